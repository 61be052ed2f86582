// Stand-in for the game's items: APPLE and a few food icons.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class Items {
	/**
	 * Only these six items exist here, unlike the game's full registry.
	 */
	public static final Map<ResourceLocation, Item> BY_ID = new HashMap<>();
	public static final Item APPLE = register("apple");
	static {
		for (String path : new String[] {"bread", "carrot", "cooked_beef", "milk_bucket", "sugar"}) register(path);
	}
	private static Item register(String path) {
		Item item = new Item(new ResourceLocation("minecraft", path));
		BY_ID.put(item.id(), item);
		return item;
	}
	public record Item(ResourceLocation id) {}
}
