// Stand-in for the nutrition mod's client config: the order of the diet bars.
package dev.maire.nourished.config;

import java.util.ArrayList;
import java.util.List;

public final class NourishedClientConfig {
	private static final NourishedClientConfig INSTANCE = new NourishedClientConfig();
	public List<String> dietBarOrder = new ArrayList<>();
	public static NourishedClientConfig get() { return INSTANCE; }
	public List<String> effectiveDietBarOrder() { return dietBarOrder; }
}
