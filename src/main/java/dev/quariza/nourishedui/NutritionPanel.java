/*
 * Draws a nutrition summary beside the player inventory as a button that opens the diet screen
 * when clicked. Each frame renderWidget places itself via PanelBounds, reads cached tracking data
 * and the configured nutrient order, then draws either a narrow percentage-only layout or a wide
 * layout with bars, icons and a scrollable five-row list. firstRow is the scroll position shared
 * with mouseScrolled, and tooltipText caches the last tooltip so it is rebuilt only when the
 * summary changes.
 */
package dev.quariza.nourishedui;

import dev.maire.nourished.client.screen.DietScreen;
import dev.maire.nourished.config.NourishedClientConfig;
import dev.maire.nourished.config.NourishedConfig;
import dev.maire.nourished.core.nutrition.NutrientRegistry;
import dev.marie.MariesLib.client.MarieClientCache;
import dev.marie.MariesLib.client.MarieValueColors;
import dev.marie.MariesLib.config.FeatureFlagCache;
import dev.marie.MariesLib.tracking.TrackingData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class NutritionPanel extends Button {
	private static final int WIDTH = 76;
	private static final int HEIGHT = 166;
	private final InventoryScreen inventory;
	/**
	 * This is the index of the first nutrient shown in the wide layout; scrolling changes it, and
	 * it is re-clamped on every render.
	 */
	private int firstRow;
	private String tooltipText;
	public NutritionPanel(InventoryScreen inventory) {
		super(0, 0, WIDTH, HEIGHT, Component.translatable("nourished_inventory_ui.title"), button -> Minecraft.getInstance().setScreen(new DietScreen()), DEFAULT_NARRATION);
		this.inventory = inventory;
	}
	@Override protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		PanelBounds bounds = PanelBounds.calculate(inventory.getGuiLeft(), inventory.getGuiTop(), inventory.getRecipeBookComponent().isVisible());
		int width = bounds.width();
		// active follows visibility, so a hidden panel takes no clicks or scrolls. Clearing
		// tooltipText makes the next visible frame set a fresh tooltip.
		active = bounds.visible();
		if (!active) {
			setTooltip(null);
			tooltipText = null;
			return;
		}
		setWidth(width);
		setX(bounds.x());
		setY(bounds.y());
		TrackingData data = MarieClientCache.get();
		// Without synced tracking data the panel is positioned but draws nothing and keeps its
		// previous tooltip.
		if (data == null) return;
		List<String> order = NourishedClientConfig.get().effectiveDietBarOrder();
		int x = getX(), y = getY();
		graphics.fill(x, y, x + width, y + HEIGHT, 0xEE191919);
		graphics.renderOutline(x, y, width, HEIGHT, 0xFF656565);
		// Narrow layout: only percentages, details go into the tooltip
		if (width < 60) {
			label(graphics, tr("nourished_inventory_ui.title"), x + 3, y + 7, width - 6, 0xFFABD66B);
			// Shows at most six nutrients, one per 18-pixel row starting 23 pixels down; the rest
			// appear only in the tooltip.
			for (int i = 0; i < Math.min(6, order.size()); i++) {
				String key = order.get(i);
				label(graphics, pct(data.values.getOrDefault(key, 0F)), x + 3, y + 23 + i * 18, width - 6, MarieValueColors.baseColorArgb(key));
			}
			updateTooltip(summary(data, order));
			return;
		}
		label(graphics, tr("nourished_inventory_ui.title"), x + 5, y + 5, width - 10, 0xFFABD66B);
		if (FeatureFlagCache.enableTotalTracking()) {
			label(graphics, (int) data.total + " / " + (int) data.maxTotal + " " + tr("nourished_inventory_ui.kcal"), x + 5, y + 17, width - 10, 0xFFEEEEEE);
		}
		NourishedConfig config = NourishedConfig.get();
		// The state is low if any nutrient is under the critical threshold, else excess if any is
		// over the excess threshold, else balanced; low wins when both apply.
		String state = data.values.values().stream().anyMatch(v -> v < config.criticalThreshold()) ? "low" : data.values.values().stream().anyMatch(v -> v > config.excessThreshold()) ? "excess" : "balanced";
		int stateColor = state.equals("balanced") ? 0xFF55FF55 : state.equals("low") ? 0xFFFFAA00 : 0xFFFF5555;
		label(graphics, tr("nourished.screen.diet.balance_state." + state), x + 5, y + 27, width - 10, stateColor);
		// The balance score is clamped to 0..1 and mapped to 0..5 lit pips, e.g. 0.55 gives
		// round(2.75) = 3.
		int litPips = Math.round(Mth.clamp(MarieClientCache.getBalanceScore(), 0F, 1F) * 5F);
		// Pip step is capped at 13: at width 76, (76-4)/5 = 14, so step is 13, and each pip is 11
		// pixels wide with a 2-pixel gap.
		for (int i = 0, step = Math.min(13, (width - 4) / 5); i < 5; i++) graphics.fill(x + 5 + i * step, y + 36, x + 3 + (i + 1) * step, y + 39, i < litPips ? stateColor : 0xFF303030);
		// Re-clamped because the order list can shrink after scrolling; with 8 nutrients firstRow
		// ranges 0..3.
		firstRow = Mth.clamp(firstRow, 0, Math.max(0, order.size() - 5));
		for (int row = 0; row < Math.min(5, order.size() - firstRow); row++) {
			String key = order.get(firstRow + row);
			float value = data.values.getOrDefault(key, 0F);
			int rowY = y + 43 + row * 18;
			// Bar color is red under the nutrient's own critical threshold, orange under the
			// general low threshold, and otherwise the nutrient's base color.
			int color = value < config.criticalThresholdFor(key) ? 0xFFFF5555 : value < config.lowThreshold() ? 0xFFFFAA00 : MarieValueColors.baseColorArgb(key);
			// A malformed icon id (null from tryParse) or an unregistered item both fall back to
			// an apple.
			ResourceLocation id = ResourceLocation.tryParse(NutrientRegistry.getIcon(key));
			graphics.pose().pushPose();
			graphics.pose().translate(x + 4, rowY, 0);
			graphics.pose().scale(0.75F, 0.75F, 1F);
			graphics.renderItem(new ItemStack(id == null ? Items.APPLE : BuiltInRegistries.ITEM.getOptional(id).orElse(Items.APPLE)), 0, 0);
			graphics.pose().popPose();
			label(graphics, NutrientRegistry.getLabelComponent(key).getString(), x + 18, rowY, width - 43, 0xFFEDEDED);
			label(graphics, pct(value), x + width - 24, rowY, 21, MarieValueColors.baseColorArgb(key));
			// The value maps to 0..10 filled segments, e.g. 0.37 gives 4; at width 76 each segment
			// is 4 pixels with a 1-pixel gap.
			int fill = Math.round(Mth.clamp(value, 0F, 1F) * 10F);
			for (int i = 0, step = Math.min(5, (width - 18) / 10); i < 10; i++) graphics.fill(x + 18 + i * step, rowY + 9, x + 17 + (i + 1) * step, rowY + 14, i < fill ? color : 0xFF303030);
		}
		List<String> neglected = MarieClientCache.getNeglectedCategories();
		label(graphics, tr("nourished_inventory_ui.more"), x + 5, y + 136, 31, 0xFFAAAAAA);
		// Up to two neglected categories get icons; unlike the rows, an unparsable id is skipped
		// rather than drawn as an apple.
		for (int i = 0; i < Math.min(2, neglected.size()); i++) {
			ResourceLocation id = ResourceLocation.tryParse(NutrientRegistry.getIcon(neglected.get(i)));
			if (id != null) graphics.renderItem(new ItemStack(BuiltInRegistries.ITEM.getOptional(id).orElse(Items.APPLE)), x + 37 + i * Math.min(16, width - 54), y + 131);
		}
		int effects = Minecraft.getInstance().player == null ? 0 : Minecraft.getInstance().player.getActiveEffects().size();
		label(graphics, tr("nourished_inventory_ui.effects") + ": " + effects, x + 5, y + 149, width - 10, 0xFFAAAAAA);
		label(graphics, tr(order.size() > 5 ? "nourished_inventory_ui.scroll" : "nourished_inventory_ui.details"), x + 5, y + 159, width - 10, 0xFFABD66B);
		updateTooltip(summary(data, order));
	}
	@Override public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
		// The scroll is consumed only when the panel is active and under the cursor; one notch
		// moves one row, and scrolling up (positive scrollY) moves toward the first nutrient.
		if (!active || !isMouseOver(mouseX, mouseY) || scrollY == 0) return false;
		firstRow = Mth.clamp(firstRow - (int) Math.signum(scrollY), 0, Math.max(0, NourishedClientConfig.get().effectiveDietBarOrder().size() - 5));
		return true;
	}
	/**
	 * Builds a header, every nutrient with its percentage, the critical/low/excess thresholds, any
	 * neglected categories, and each active effect with level amplifier+1.
	 */
	private String summary(TrackingData data, List<String> order) {
		List<String> lines = new ArrayList<>();
		lines.add(tr("nourished_inventory_ui.details"));
		for (String key : order) lines.add(NutrientRegistry.getLabelComponent(key).getString() + ": " + pct(data.values.getOrDefault(key, 0F)));
		NourishedConfig config = NourishedConfig.get();
		lines.add(tr("nourished_inventory_ui.legend") + ": " + pct((float) config.criticalThreshold()) + " / " + pct((float) config.lowThreshold()) + " / " + pct((float) config.excessThreshold()));
		if (!MarieClientCache.getNeglectedCategories().isEmpty()) lines.add(tr("nourished_inventory_ui.more") + " " + String.join(", ", MarieClientCache.getNeglectedCategories().stream().map(key -> NutrientRegistry.getLabelComponent(key).getString()).toList()));
		if (Minecraft.getInstance().player != null) {
			Minecraft.getInstance().player.getActiveEffects().forEach(effect -> lines.add(effect.getEffect().value().getDisplayName().getString() + " " + (effect.getAmplifier() + 1)));
		}
		return String.join("\n", lines);
	}
	private static String tr(String key) { return Component.translatable(key).getString(); }
	private void updateTooltip(String text) {
		if (!text.equals(tooltipText)) {
			tooltipText = text;
			setTooltip(Tooltip.create(Component.literal(text)));
		}
	}
	/**
	 * Rounds a 0..1 fraction to a whole percent, e.g. 0.456 becomes 46%.
	 */
	private static String pct(float value) { return Math.round(value * 100F) + "%"; }
	private static void label(GuiGraphics graphics, String text, int x, int y, int width, int color) {
		Font font = Minecraft.getInstance().font;
		// The scale shrinks text toward width but stays within 0.6..0.75; max(1, ...) keeps empty
		// text from dividing by zero.
		float scale = Math.max(0.6F, Math.min(0.75F, (float) width / Math.max(1, font.width(text))));
		// The text is cut to width/scale unscaled pixels so it fits once scaled, e.g. width 66
		// with a 120-pixel string gives scale 0.6 and a 110-pixel cut.
		String fitted = font.plainSubstrByWidth(text, (int) (width / scale));
		graphics.pose().pushPose();
		graphics.pose().translate(x, y, 0);
		graphics.pose().scale(scale, scale, 1F);
		graphics.drawString(font, fitted, 0, 0, color, false);
		graphics.pose().popPose();
	}
}
