// Stand-in for the nutrition mod's HUD editor key.
package dev.maire.nourished.client;

public final class NourishedKeys {
	public static final KeyMapping EDIT_HUD = new KeyMapping();
	public static final class KeyMapping {
		public int clickCount;
		public boolean consumeClick() {
			if (clickCount == 0) return false;
			clickCount--;
			return true;
		}
	}
}
