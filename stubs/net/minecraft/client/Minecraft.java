// Stand-in for the game client, its options, player and effects.
package net.minecraft.client;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Options options = new Options();
	public final Font font = new Font();
	public Player player;
	public Screen screen;
	public static Minecraft getInstance() { return INSTANCE; }
	/**
	 * Only stores the screen here, unlike the game, which also notifies the old screen and
	 * initialises the new one.
	 */
	public void setScreen(Screen screen) { this.screen = screen; }
	public static final class Options {
		public boolean hideGui;
	}
	public record Player(List<Effect> effects) {
		public List<Effect> getActiveEffects() { return effects; }
	}
	public record Effect(String name, int amplifier) {
		public Effect getEffect() { return this; }
		public Effect value() { return this; }
		public Component getDisplayName() { return Component.literal(name); }
		public int getAmplifier() { return amplifier; }
	}
}
