// Stand-in for the nutrition mod's thresholds config.
package dev.maire.nourished.config;

import java.util.HashMap;
import java.util.Map;

public final class NourishedConfig {
	private static final NourishedConfig INSTANCE = new NourishedConfig();
	public double criticalThreshold, lowThreshold, excessThreshold;
	public final Map<String, Double> criticalThresholds = new HashMap<>();
	public static NourishedConfig get() { return INSTANCE; }
	public double criticalThreshold() { return criticalThreshold; }
	public double lowThreshold() { return lowThreshold; }
	public double excessThreshold() { return excessThreshold; }
	public double criticalThresholdFor(String key) { return criticalThresholds.getOrDefault(key, criticalThreshold); }
}
