/*
 * Stops the voice chat HUD from drawing while the GUI is hidden with F1; @Pseudo lets the mixin
 * target a class that may not be present.
 */
package dev.quariza.nourishedui.mixin;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "de.maxhenkel.voicechat.voice.client.RenderEvents", remap = false)
public abstract class VoiceHudMixin {
	@Inject(method = "onRenderHUD", at = @At("HEAD"), cancellable = true)
	private void respectF1(CallbackInfo info) {
		if (Minecraft.getInstance().options.hideGui) info.cancel();
	}
}
