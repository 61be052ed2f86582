package dev.quariza.nourishedui;

public record PanelBounds(int x, int y, int width, int height) {
	/**
	 * The right edge sits 4 pixels left of the GUI, 151 more with the recipe book, leaving 2
	 * pixels from the screen edge; width is at most 76 and never negative.
	 */
	public static PanelBounds calculate(int guiLeft, int guiTop, boolean recipeBookVisible) {
		// Shift left past the recipe book when it is open
		int panelRight = guiLeft - 4 - (recipeBookVisible ? 151 : 0);
		int width = Math.max(0, Math.min(76, panelRight - 2));
		return new PanelBounds(panelRight - width, guiTop, width, 166);
	}
	/**
	 * Below 24 pixels the panel is treated as hidden.
	 */
	public boolean visible() { return width >= 24; }
}
