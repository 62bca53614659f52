/*
 * Each test taps the main menu through Play.tap, which sends a down and an up at one point and
 * then runs one tick, and checks MC.canvasIndex: 0 menu, 1 help, 2 about, 10 level select.
 */
package com.game.wrezjfmm313;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The main menu, the help and about screens. */
public class MenuTest extends Play {
	@Test
	public void soundIconTogglesSound() throws Exception {
		tap(440, 750);
		assertFalse(MC.isSound);
		assertFalse(MC.menump.isPlaying());
		tap(440, 750);
		assertTrue(MC.isSound);
		assertTrue(MC.menump.isPlaying());
		assertEquals(0, MC.canvasIndex);
	}

	@Test
	public void helpAndAboutLeadBackToMenu() throws Exception {
		tap(240, 390);
		assertEquals(1, MC.canvasIndex);
		tap(240, 720);
		assertEquals(0, MC.canvasIndex);
		tap(240, 490);
		assertEquals(2, MC.canvasIndex);
		tap(240, 720);
		assertEquals(0, MC.canvasIndex);
	}

	@Test
	public void startLeadsToLevelSelect() throws Exception {
		tap(240, 290);
		assertEquals(10, MC.canvasIndex);
	}

	@Test
	public void exitFinishesActivity() throws Exception {
		tap(240, 590);
		assertTrue(mid.isFinishing());
	}

	@Test
	public void tapBetweenButtonsDoesNothing() throws Exception {
		// y 338 lies between the start tap at 290 and the help tap at 390, so no screen changes.
		tap(240, 338);
		step(1);
		assertEquals(0, MC.canvasIndex);
	}
}
