// Stand-in for the nutrition library's nutrient colours.
package dev.marie.MariesLib.client;

import java.util.HashMap;
import java.util.Map;

public final class MarieValueColors {
	public static final Map<String, Integer> BASE_COLORS = new HashMap<>();
	public static int baseColorArgb(String key) { return BASE_COLORS.getOrDefault(key, 0xFFFFFFFF); }
}
