// Stand-in for the game's inventory screen and its recipe book.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;

public class InventoryScreen extends Screen {
	/**
	 * These are public and set directly here, whereas the game computes them when the screen
	 * initialises.
	 */
	public int leftPos, topPos;
	public final RecipeBook recipeBook = new RecipeBook();
	public int getGuiLeft() { return leftPos; }
	public int getGuiTop() { return topPos; }
	public RecipeBook getRecipeBookComponent() { return recipeBook; }
	public static final class RecipeBook {
		public boolean visible;
		public boolean isVisible() { return visible; }
	}
}
