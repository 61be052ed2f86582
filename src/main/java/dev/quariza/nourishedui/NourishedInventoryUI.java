/*
 * Client-side-only mod class registered under id nourished_inventory_ui; it holds no code.
 */
package dev.quariza.nourishedui;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

@Mod(value = "nourished_inventory_ui", dist = Dist.CLIENT)
public final class NourishedInventoryUI {
}
