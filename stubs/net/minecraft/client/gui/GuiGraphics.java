// Stand-in for the game's renderer and pose stack: records one line per draw call.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public final class GuiGraphics {
	public final List<String> lines = new ArrayList<>();
	/**
	 * Returns itself, and push, pop, translate and scale do nothing here, so coordinates are
	 * recorded untransformed, unlike in the game.
	 */
	public GuiGraphics pose() { return this; }
	public void pushPose() {}
	public void popPose() {}
	public void translate(float x, float y, float z) {}
	public void scale(float x, float y, float z) {}
	public void fill(int x1, int y1, int x2, int y2, int color) { lines.add("fill " + x1 + "," + y1 + " " + x2 + "," + y2 + " " + Integer.toHexString(color)); }
	public void renderOutline(int x, int y, int width, int height, int color) { lines.add("outline " + x + "," + y + " " + width + "x" + height + " " + Integer.toHexString(color)); }
	public void renderItem(ItemStack stack, int x, int y) { lines.add("item " + stack.item().id()); }
	public void drawString(Font font, String text, int x, int y, int color, boolean shadow) { lines.add("text " + Integer.toHexString(color) + " " + text); }
}
