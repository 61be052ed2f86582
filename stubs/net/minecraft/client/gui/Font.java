// Stand-in for the game's font: six pixels a character.
package net.minecraft.client.gui;

public final class Font {
	private static final int CHARACTER_WIDTH = 6;
	public int width(String text) { return text.length() * CHARACTER_WIDTH; }
	public String plainSubstrByWidth(String text, int width) { return text.substring(0, Math.min(text.length(), Math.max(0, width / CHARACTER_WIDTH))); }
}
