// Stand-in for the nutrition mod's diet screen.
package dev.maire.nourished.client.screen;

import net.minecraft.client.gui.screens.Screen;

public class DietScreen extends Screen {}
