// Stand-in for the game's screen base class.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

public class Screen {
	public final List<Object> children = new ArrayList<>();
}
