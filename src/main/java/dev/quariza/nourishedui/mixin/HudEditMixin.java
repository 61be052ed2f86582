/*
 * Blocks Nourished's HUD edit mode from being switched on by cancelling setActive(true);
 * setActive(false) still runs, so the mode can always be turned off.
 */
package dev.quariza.nourishedui.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "dev.maire.nourished.client.hud.HUDEditMode", remap = false)
public abstract class HudEditMixin {
	@Inject(method = "setActive", at = @At("HEAD"), cancellable = true)
	private static void disableEditor(boolean active, CallbackInfo info) {
		if (active) info.cancel();
	}
}
