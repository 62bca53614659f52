/*
 * Each test opens level select with a tap at (240, 290) on the menu, then tries the plane arrows,
 * the shop view, the start and the back button.
 */
package com.game.wrezjfmm313;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Level select with its shop view. */
public class SelectTest extends Play {
	@Test
	public void arrowsWrapPlaneChoice() throws Exception {
		tap(240, 290);
		mc.ss.playerIndex = 0;
		// The left arrow wraps 0 to 2 and the right one 2 to 0, so there are three planes.
		tap(60, 400);
		assertEquals(2, mc.ss.playerIndex);
		tap(400, 400);
		assertEquals(0, mc.ss.playerIndex);
	}

	@Test
	public void shopViewOpensAndCloses() throws Exception {
		tap(240, 290);
		tap(240, 630);
		assertEquals(1, mc.ss.state);
		tap(240, 680);
		assertEquals(0, mc.ss.state);
		assertEquals(10, MC.canvasIndex);
	}

	@Test
	public void startLoadsTheGame() throws Exception {
		tap(240, 290);
		tap(240, 540);
		assertEquals(20, MC.canvasIndex);
		step(55);
		assertEquals(30, MC.canvasIndex);
		assertEquals(0, mc.game.nm.zl.t);
		assertTrue(MC.gamemp.isPlaying());
	}

	@Test
	public void backReturnsToMenu() throws Exception {
		tap(240, 290);
		tap(240, 720);
		assertEquals(0, MC.canvasIndex);
	}
}
