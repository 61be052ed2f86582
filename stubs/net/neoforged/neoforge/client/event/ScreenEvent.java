// Stand-in for the loader's screen events: the one fired after a screen's init.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.Screen;

public abstract class ScreenEvent {
	public static final class Init {
		public static final class Post {
			private final Screen screen;
			public Post(Screen screen) { this.screen = screen; }
			public Screen getScreen() { return screen; }
			public void addListener(Object widget) { screen.children.add(widget); }
		}
	}
}
