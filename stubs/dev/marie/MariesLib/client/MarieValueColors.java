// Stand-in for the nutrition library's colours: the base colour of each nutrient, white if none is set.
package dev.marie.MariesLib.client;

import java.util.HashMap;
import java.util.Map;

public final class MarieValueColors {
	public static final Map<String, Integer> BASE_COLORS = new HashMap<>();
	public static int baseColorArgb(String key) { return BASE_COLORS.getOrDefault(key, 0xFFFFFFFF); }
}
