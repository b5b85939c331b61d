/*
 * Plain JUnit checks of KeyInputProcessor's keyStates slots, with no Android or harness: mapped
 * keys set and clear their slot, unmapped keys set none, reset keeps slots 0 and 1, and jump keys
 * reach slot 4 only while touchActive is true.
 */
package com.fenritro.runcatrun.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;

import org.junit.Test;

public class KeyInputProcessorTest {
	private final KeyInputProcessor keys = new KeyInputProcessor();

	@Test
	public void keysDriveTheirSlotsAndResetKeepsSlotsZeroAndOne() {
		// Each pair is a key code and its slot; MENU, F1 and BACK all share slot 6.
		int[][] slots = { { Keys.LEFT, 2 }, { Keys.RIGHT, 3 }, { Keys.Z, 4 }, { Keys.MENU, 6 }, { Keys.F1, 6 }, { Keys.BACK, 6 } };
		for (int[] slot : slots) {
			keys.keyDown(slot[0]);
			assertTrue(keys.keyStates[slot[1]]);
			keys.keyUp(slot[0]);
			assertFalse(keys.keyStates[slot[1]]);
		}
		keys.keyDown(Keys.SPACE);
		for (boolean state : keys.keyStates) {
			assertFalse("an unmapped key sets no slot", state);
		}
		// No tested key maps to slots 0, 1 or 5, so they are set by hand.
		keys.keyStates[0] = keys.keyStates[1] = keys.keyStates[5] = true;
		keys.resetKeyStates();
		assertTrue(keys.keyStates[0] && keys.keyStates[1]);
		assertFalse(keys.keyStates[5]);
	}

	@Test
	public void upAndGamepadButtonsJumpOnlyWhileTouchActive() {
		int[] jumpKeys = { Keys.UP, Keys.BUTTON_L1, Keys.BUTTON_R1, Keys.BUTTON_A, Keys.BUTTON_B, Keys.BUTTON_X, Keys.BUTTON_Y };
		for (int key : jumpKeys) {
			keys.touchActive = false;
			keys.keyDown(key);
			assertFalse(keys.keyStates[4]);
			keys.touchActive = true;
			keys.keyDown(key);
			assertTrue(keys.keyStates[4]);
			keys.keyUp(key);
			assertFalse(keys.keyStates[4]);
		}
	}
}
