/*
 * Replaces Nourished's screen-init handler: inventory screens get a NutritionPanel listener when
 * the tracking screen feature is on, and the original handler is cancelled for every screen.
 */
package dev.quariza.nourishedui.mixin;

import dev.marie.MariesLib.config.FeatureFlagCache;
import dev.quariza.nourishedui.NutritionPanel;

import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.neoforged.neoforge.client.event.ScreenEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "dev.maire.nourished.client.ClientEvents", remap = false)
public abstract class InventoryMixin {
	@Inject(method = "onScreenInit", at = @At("HEAD"), cancellable = true)
	private static void inventoryPanel(ScreenEvent.Init.Post event, CallbackInfo info) {
		if (event.getScreen() instanceof InventoryScreen inventory && FeatureFlagCache.enableTrackingScreen()) {
			// Each init creates a new panel, bound to that screen instance.
			event.addListener(new NutritionPanel(inventory));
		}
		info.cancel(); // Skip Nourished's own screen-init handling
	}
}
