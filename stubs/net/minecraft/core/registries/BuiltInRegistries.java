// Stand-in for the game's item registry: looks ids up among Items.
package net.minecraft.core.registries;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

public final class BuiltInRegistries {
	public static final BuiltInRegistries ITEM = new BuiltInRegistries();
	public Optional<Items.Item> getOptional(ResourceLocation id) { return Optional.ofNullable(Items.BY_ID.get(id)); }
}
