package dev.quariza.nourishedui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PanelBoundsTest {
	@Test void widthFollowsTheRoomLeftOfTheInventory() {
		assertEquals(new PanelBounds(45, 37, 76, 166), PanelBounds.calculate(125, 37, false));
		assertEquals(new PanelBounds(2, 37, 45, 166), PanelBounds.calculate(202, 37, true));
		assertTrue(PanelBounds.calculate(30, 37, false).visible());
		assertFalse(PanelBounds.calculate(29, 37, false).visible());
		assertEquals(new PanelBounds(0, 37, 0, 166), PanelBounds.calculate(4, 37, false));
	}
}
