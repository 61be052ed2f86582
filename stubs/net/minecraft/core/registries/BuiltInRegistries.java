// Stand-in for the game's registries: the item registry looks ids up among the items that Items registers.
package net.minecraft.core.registries;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

public final class BuiltInRegistries {
	public static final ItemRegistry ITEM = new ItemRegistry();
	public static final class ItemRegistry {
		public Optional<Items.Item> getOptional(ResourceLocation id) { return Optional.ofNullable(Items.BY_ID.get(id)); }
	}
}
