package com.game.wrezjfmm313;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Buying through PayAgent and the billing stand-in. */
public class PurchaseTest extends Play {
	/** Opens the shop view of level select and taps the fire row (buy 0). */
	private AlertDialog askForFire() throws Exception {
		// Menu start, then the shop view at y 630, then the fire row at y 370.
		tap(240, 290);
		tap(240, 630);
		tap(240, 370);
		assertTrue(mc.STOP);
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void press(AlertDialog prompt, int button) {
		prompt.getButton(button).performClick();
		idle();
	}

	@Test
	public void unpaidOrderGrantsNothingAndResumes() throws Exception {
		int fire = SelectScene.SX[6];
		press(askForFire(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(fire, SelectScene.SX[6]);
		assertFalse(mc.STOP);
	}

	@Test
	public void cancelResumes() throws Exception {
		press(askForFire(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(mc.STOP);
	}

	@Test
	public void paidOrderGrantsAndSaves() throws Exception {
		int fire = SelectScene.SX[6];
		Purchase.setPaid(true);
		press(askForFire(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(fire + 8, SelectScene.SX[6]);
		SelectScene.SX[6] = 0;
		// Clearing SX[6] and loading shows the +8 was saved, not only held in memory.
		Data.load();
		assertEquals(fire + 8, SelectScene.SX[6]);
	}

	@Test
	public void paidReviveReturnsToGame() throws Exception {
		Game game = enterGame();
		lastHit(game, 0);
		assertEquals(40, MC.canvasIndex);
		Purchase.setPaid(true);
		// On game over the tap at (80, 500) asks to revive; once paid, one tick later the plane
		// plays on at full hp.
		tap(80, 500);
		idle();
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		step(1);
		assertEquals(30, MC.canvasIndex);
		assertEquals(SelectScene.SX[4], game.player.hp);
	}
}
