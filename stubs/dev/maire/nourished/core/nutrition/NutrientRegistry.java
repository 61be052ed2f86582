// Stand-in for the nutrition mod's nutrient icons and names.
package dev.maire.nourished.core.nutrition;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;

public final class NutrientRegistry {
	public static final Map<String, String> ICONS = new HashMap<>(), LABELS = new HashMap<>();
	public static String getIcon(String key) { return ICONS.getOrDefault(key, ""); }
	public static Component getLabelComponent(String key) { return Component.literal(LABELS.getOrDefault(key, key)); }
}
