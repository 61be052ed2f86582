// Stand-in for the nutrition mod's client config.
package dev.maire.nourished.config;

import java.util.List;

public final class NourishedClientConfig {
	private static final NourishedClientConfig INSTANCE = new NourishedClientConfig();
	public List<String> dietBarOrder = List.of();
	public static NourishedClientConfig get() { return INSTANCE; }
	public List<String> effectiveDietBarOrder() { return dietBarOrder; }
}
