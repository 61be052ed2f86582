/*
 * Tells EMI to keep its overlay out of the nutrition panel's area on the player inventory screen.
 */
package dev.quariza.nourishedui;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.widget.Bounds;
import dev.marie.MariesLib.config.FeatureFlagCache;

import net.minecraft.client.gui.screens.inventory.InventoryScreen;

@EmiEntrypoint
public final class EmiIntegration implements EmiPlugin {
	@Override public void register(EmiRegistry registry) {
		registry.addExclusionArea(InventoryScreen.class, (screen, consumer) -> {
			InventoryScreen inv = (InventoryScreen) screen;
			// This is the same bounds calculation the panel uses, so the excluded area matches it;
			// nothing is excluded when the panel is hidden or the feature flag is off.
			PanelBounds bounds = PanelBounds.calculate(inv.getGuiLeft(), inv.getGuiTop(), inv.getRecipeBookComponent().isVisible());
			if (bounds.visible() && FeatureFlagCache.enableTrackingScreen()) {
				consumer.accept(new Bounds(bounds.x(), bounds.y(), bounds.width(), bounds.height()));
			}
		});
	}
}
