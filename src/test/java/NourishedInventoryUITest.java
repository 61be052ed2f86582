/*
 * Drives the panel and mixins through ExampleClient's stubbed client, then checks the recorded
 * draw calls and callback cancellations. setUp refills the shared static caches and configs before
 * each test and places the inventory at 125, 37. Rendering returns one line per draw call, such as
 * "text <argb> <string>" or "fill x1,y1 x2,y2 <argb>", so layouts are compared as strings.
 * ExampleClient.cancels reports whether a handler cancelled its callback.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.emi.emi.api.widget.Bounds;
import dev.maire.nourished.client.NourishedKeys;
import dev.maire.nourished.client.screen.DietScreen;
import dev.maire.nourished.config.NourishedClientConfig;
import dev.maire.nourished.core.nutrition.NutrientRegistry;
import dev.marie.MariesLib.client.MarieClientCache;
import dev.marie.MariesLib.config.FeatureFlagCache;
import dev.quariza.nourishedui.EmiIntegration;
import dev.quariza.nourishedui.NutritionPanel;
import dev.quariza.nourishedui.PanelBounds;
import dev.quariza.nourishedui.mixin.HudEditMixin;
import dev.quariza.nourishedui.mixin.HudMixin;
import dev.quariza.nourishedui.mixin.InventoryMixin;
import dev.quariza.nourishedui.mixin.VoiceHudMixin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.neoforged.neoforge.client.event.ScreenEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NourishedInventoryUITest {
	/**
	 * JUnit's default lifecycle makes a new screen and panel for each test, but the statics the
	 * panel reads carry over between tests.
	 */
	private final InventoryScreen screen = new InventoryScreen();
	private final NutritionPanel panel = new NutritionPanel(screen);
	@BeforeEach void setUp() {
		ExampleClient.setData();
		screen.leftPos = 125;
		screen.topPos = 37;
	}
	@Test void loaderFindsTheModAndItsFourMixins() throws Exception {
		assertEquals("nourished_inventory_ui", ExampleClient.loadMod());
		// The order is that of the client array in the mixin config.
		assertEquals(List.of(HudEditMixin.class, HudMixin.class, InventoryMixin.class, VoiceHudMixin.class), ExampleClient.mixins());
	}
	@Test void inventoryGetsThePanelOnlyWithTheTrackingScreenFlag() throws Exception {
		for (boolean flag : new boolean[] {true, false}) {
			FeatureFlagCache.enableTrackingScreen = flag;
			for (Screen target : List.of(new InventoryScreen(), new DietScreen())) {
				// The handler cancels in every case, so only the widget list tells the cases
				// apart.
				assertTrue(ExampleClient.cancels(InventoryMixin.class, "inventoryPanel", null, new ScreenEvent.Init.Post(target)));
				assertEquals(flag && target instanceof InventoryScreen, target.children.stream().anyMatch(NutritionPanel.class::isInstance));
			}
		}
	}
	@Test void hudIsHiddenItsEditorKeyDrainedAndEditModeOnlyLeft() throws Exception {
		assertTrue(ExampleClient.cancels(HudMixin.class, "hideHud", null));
		NourishedKeys.EDIT_HUD.clickCount = 3;
		assertTrue(ExampleClient.cancels(HudMixin.class, "disableEditorKey", null));
		assertEquals(0, NourishedKeys.EDIT_HUD.clickCount);
		assertTrue(ExampleClient.cancels(HudEditMixin.class, "disableEditor", null, true));
		assertFalse(ExampleClient.cancels(HudEditMixin.class, "disableEditor", null, false));
	}
	@Test void voiceChatHudIsSkippedOnlyWhileTheGuiIsHidden() throws Exception {
		for (boolean hidden : new boolean[] {false, true}) {
			Minecraft.getInstance().options.hideGui = hidden;
			assertEquals(hidden, ExampleClient.cancels(VoiceHudMixin.class, "respectF1", new VoiceHudMixin() {}));
		}
	}
	@Test void boundsHideANarrowPanelAndNeverGoNegative() {
		// A left edge of 30 shows the panel and 29 hides it; at 4 the width is clamped to 0.
		assertTrue(PanelBounds.calculate(30, 37, false).visible());
		assertFalse(PanelBounds.calculate(29, 37, false).visible());
		assertEquals(0, PanelBounds.calculate(4, 37, false).width());
	}
	@Test void wideLayoutShowsStateRowsAndIcons() {
		NutrientRegistry.ICONS.put("grains", "minecraft:diamond");
		NutrientRegistry.ICONS.put("protein", "Not An Id");
		NutrientRegistry.ICONS.put("broken", "Not An Id");
		MarieClientCache.neglectedCategories = List.of("broken", "vegetables");
		List<String> lines = render();
		// Only five of the seven rows fit, and labels are cut to fit, so Vegetables appears as
		// Vegetable; substring(14) drops "text ffededed ".
		assertEquals(List.of("Grains", "Protein", "Vegetable", "Fruit", "Dairy"), lines.stream().filter(line -> line.startsWith("text ffededed ")).map(line -> line.substring(14)).toList());
		// Row markers sit 18 apart from y 89. Grains at 0.55 is red against its own 0.6 critical
		// threshold, dairy at 0.3 is orange between 0.2 and 0.4, and fruit at 0.46 uses its base
		// colour.
		assertTrue(lines.containsAll(List.of("text ffabd66b Nutrition", "text ffeeeeee 1450 / 2200 kcal", "fill 76,73 87,76 ffffaa00", "fill 89,73 100,76 ff303030", "fill 63,89 67,94 ffff5555", "fill 63,161 67,166 ffffaa00", "fill 63,143 67,148 ff8844cc", "text ffabd66b Scroll for more")));
		// Both the unregistered diamond and the unparsable id fall back to apple; substring(15)
		// drops "item minecraft:".
		assertEquals(List.of("apple", "apple", "carrot", "apple", "milk_bucket", "carrot"), lines.stream().filter(line -> line.startsWith("item ")).map(line -> line.substring(15)).toList());
		FeatureFlagCache.enableTotalTracking = false;
		// Five nutrients exactly fill the rows, so the Click for details hint is expected, and
		// with total tracking off no calorie text appears.
		NourishedClientConfig.get().dietBarOrder = NourishedClientConfig.get().dietBarOrder.subList(0, 5);
		lines = render();
		assertTrue(lines.contains("text ffabd66b Click for details"));
		assertFalse(lines.stream().anyMatch(line -> line.startsWith("text ffeeeeee")));
		screen.leftPos = 70;
		assertTrue(render().containsAll(List.of("fill 55,73 65,76 ff303030", "fill 56,89 59,94 ff303030")));
	}
	@Test void narrowLayoutShowsTheTitleAndSixPercentages() {
		screen.recipeBook.visible = true;
		screen.leftPos = 202;
		List<String> lines = render();
		// After two leading lines come the title and the percentages of the first six nutrients,
		// so water is left out.
		assertEquals(List.of("Nutrition", "55%", "95%", "10%", "46%", "30%", "70%"), lines.subList(2, lines.size()).stream().map(line -> line.substring(14)).toList());
	}
	@Test void hiddenPanelOrMissingDataDrawsNothing() {
		// A first render at the normal position means the later null tooltip shows that hiding
		// clears it.
		render();
		screen.leftPos = 20;
		assertTrue(render().isEmpty());
		assertTrue(!panel.active && panel.getTooltip() == null);
		assertFalse(panel.mouseClicked(50, 50, 0) || panel.mouseScrolled(50, 50, 0, -1));
		screen.leftPos = 125;
		MarieClientCache.data = null;
		assertTrue(render().isEmpty() && panel.active);
	}
	@Test void tooltipListsEverythingAndIsRebuiltOnlyOnChange() {
		render();
		Object tooltip = panel.getTooltip();
		// Speed at amplifier 1 shows as level 2, and the thresholds line gives the global 0.2, 0.4
		// and 0.9 as percentages.
		assertEquals("Click for details\nGrains: 55%\nProtein: 95%\nVegetables: 10%\nFruit: 46%\nDairy: 30%\nSugar: 70%\nWater: 80%\nThresholds: 20% / 40% / 90%\nEat more Vegetables, Dairy\nSpeed 2", panel.getTooltip().message().getString());
		render();
		assertTrue(tooltip == panel.getTooltip());
	}
	@Test void clickOpensTheDietScreen() {
		Minecraft.getInstance().setScreen(null);
		assertTrue(panel.mouseClicked(50, 50, 0));
		assertTrue(Minecraft.getInstance().screen instanceof DietScreen);
	}
	@Test void scrollMovesOneRowPerEventWithinTheRows() {
		assertFalse(panel.mouseScrolled(50, 50, 0, 0));
		// Each event moves one row whatever its size, clamped between 0 and 2 for seven rows with
		// five shown. So every set ends on row 1: five downs from 1 stick at 2, then one up gives
		// 1.
		for (double[] events : new double[][] {{-3}, {-1, -1, -1, -1, -1, 1}, {1, 1, 1, 1, 1, -1}}) {
			for (double scroll : events) assertTrue(panel.mouseScrolled(50, 50, 0, scroll));
			List<String> lines = render();
			assertTrue(lines.contains("text ffededed Protein") && !lines.contains("text ffededed Grains"));
		}
	}
	@Test void emiKeepsClearOfThePanelOnlyWhileItShows() {
		List<Bounds> bounds = new ArrayList<>();
		new EmiIntegration().register((type, area) -> {
			// Only left edge 125 with the flag on adds bounds; a left edge of 20 hides the panel.
			for (int leftPos : new int[] {125, 20}) for (boolean flag : new boolean[] {true, false}) {
				screen.leftPos = leftPos;
				FeatureFlagCache.enableTrackingScreen = flag;
				area.addExclusionArea(screen, bounds::add);
			}
		});
		assertEquals(List.of(new Bounds(45, 37, 76, 166)), bounds);
	}
	private List<String> render() { return ExampleClient.render(panel); }
}
