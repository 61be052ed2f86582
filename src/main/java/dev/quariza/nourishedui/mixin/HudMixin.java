/*
 * Suppresses Nourished's own HUD: both render entry points are cancelled so it never draws, and
 * the client tick handler is cut short after draining the edit-HUD key.
 */
package dev.quariza.nourishedui.mixin;

import dev.maire.nourished.client.NourishedKeys;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "dev.maire.nourished.client.hud.NourishedHUD", remap = false)
public abstract class HudMixin {
	@Inject(method = {"onRenderGuiPost", "renderForEditScreen"}, at = @At("HEAD"), cancellable = true)
	private static void hideHud(CallbackInfo info) {
		info.cancel();
	}
	@Inject(method = "onClientTick", at = @At("HEAD"), cancellable = true)
	private static void disableEditorKey(CallbackInfo info) {
		// Each queued press is consumed here so none stays pending for later.
		while (NourishedKeys.EDIT_HUD.consumeClick()) {
			// Keep the dormant keybind from opening Nourished's editor.
		}
		info.cancel();
	}
}
