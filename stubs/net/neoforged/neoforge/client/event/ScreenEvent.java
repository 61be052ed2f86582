// Stand-in for the loader's screen init event.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.Screen;

public interface ScreenEvent {
	interface Init {
		record Post(Screen screen) {
			public Screen getScreen() { return screen; }
			public void addListener(Object widget) { screen.children.add(widget); }
		}
	}
}
