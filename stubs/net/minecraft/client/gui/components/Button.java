// Stand-in for the game's button widget and its base class.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
	protected static final Object DEFAULT_NARRATION = null;
	public boolean active = true;
	private int x, y, width;
	private final int height;
	private final OnPress onPress;
	private Tooltip tooltip;
	protected Button(int x, int y, int width, int height, Component message, OnPress onPress, Object narration) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.onPress = onPress;
	}
	public int getX() { return x; }
	public int getY() { return y; }
	public void setX(int x) { this.x = x; }
	public void setY(int y) { this.y = y; }
	public void setWidth(int width) { this.width = width; }
	public Tooltip getTooltip() { return tooltip; }
	public void setTooltip(Tooltip tooltip) { this.tooltip = tooltip; }
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { renderWidget(graphics, mouseX, mouseY, partialTick); }
	protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
	public boolean isMouseOver(double mouseX, double mouseY) { return active && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
	/**
	 * Any mouse button presses it here, whereas the game's widgets accept only valid buttons, by
	 * default the left one, and play a click sound.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (!isMouseOver(mouseX, mouseY)) return false;
		onPress.onPress(this);
		return true;
	}
	public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) { return false; }
	public interface OnPress {
		void onPress(Button button);
	}
}
