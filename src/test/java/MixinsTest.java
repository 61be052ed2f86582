import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.maire.nourished.client.NourishedKeys;
import dev.maire.nourished.client.screen.DietScreen;
import dev.marie.MariesLib.config.FeatureFlagCache;
import dev.quariza.nourishedui.NutritionPanel;
import dev.quariza.nourishedui.mixin.HudEditMixin;
import dev.quariza.nourishedui.mixin.HudMixin;
import dev.quariza.nourishedui.mixin.InventoryMixin;
import dev.quariza.nourishedui.mixin.VoiceHudMixin;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.neoforged.neoforge.client.event.ScreenEvent;

import org.junit.jupiter.api.Test;

class MixinsTest {
	@Test void loaderFindsTheModAndItsFourMixins() throws Exception {
		assertEquals("nourished_inventory_ui", ExampleClient.loadMod());
		assertEquals(List.of(HudEditMixin.class, HudMixin.class, InventoryMixin.class, VoiceHudMixin.class), ExampleClient.mixins());
	}
	@Test void inventoryGetsThePanelOnlyWithTheTrackingScreenFlag() throws Exception {
		for (boolean flag : new boolean[] {true, false}) {
			FeatureFlagCache.enableTrackingScreen = flag;
			for (Screen screen : List.of(new InventoryScreen(), new DietScreen())) {
				assertTrue(ExampleClient.cancels(InventoryMixin.class, "inventoryPanel", null, new ScreenEvent.Init.Post(screen)));
				assertEquals(flag && screen instanceof InventoryScreen ? 1 : 0, screen.children.stream().filter(NutritionPanel.class::isInstance).count());
			}
		}
	}
	@Test void hudIsHiddenAndItsEditorKeyDrained() throws Exception {
		assertTrue(ExampleClient.cancels(HudMixin.class, "hideHud", null));
		NourishedKeys.EDIT_HUD.clickCount = 3;
		assertTrue(ExampleClient.cancels(HudMixin.class, "disableEditorKey", null));
		assertEquals(0, NourishedKeys.EDIT_HUD.clickCount);
	}
	@Test void editModeCanBeLeftButNotEntered() throws Exception {
		assertTrue(ExampleClient.cancels(HudEditMixin.class, "disableEditor", null, true));
		assertFalse(ExampleClient.cancels(HudEditMixin.class, "disableEditor", null, false));
	}
	@Test void voiceChatHudIsSkippedOnlyWhileTheGuiIsHidden() throws Exception {
		for (boolean hidden : new boolean[] {false, true}) {
			Minecraft.getInstance().options.hideGui = hidden;
			assertEquals(hidden, ExampleClient.cancels(VoiceHudMixin.class, "respectF1", new VoiceHudMixin() {}));
		}
	}
}
