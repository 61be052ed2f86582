// Stand-in for the recipe viewer's rectangle.
package dev.emi.emi.api.widget;

public record Bounds(int x, int y, int width, int height) {}
