/*
 * Each test starts level 0 with Play.enterGame and then plays it through taps, drags and single
 * ticks of the real loop. Screens are told apart by MC.canvasIndex: 30 in play, 31 paused, 32 the
 * mid-level shop, 33 a gift pack, 40 game over, 10 level select, 0 the menu.
 */
package com.game.wrezjfmm313;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Play, skills, level flow, pause, gift packs and game over. */
public class GameTest extends Play {
	@Test
	public void dragMovesPlaneAndShotsKillEnemyForCoins() throws Exception {
		Game game = enterGame();
		touch(MotionEvent.ACTION_DOWN, 240, 700);
		touch(MotionEvent.ACTION_MOVE, 300, 700);
		// Two ticks let the loop act on the touches; the plane then sits at the drag's x and its
		// shots are already in the pool.
		step(2);
		assertEquals(300, Player.x, 0.01f);
		assertTrue(PZDManager.l > 0);
		int coins = SelectScene.SX[5];
		// A still enemy right on the plane: shots hit it at once and its coins fall onto the plane.
		game.nm.create(2, 300, 640, 0, 0);
		// create appends, so the new enemy is the pool's last live entry, at index l - 1.
		NPC enemy = game.nm.npc[NPCManager.l - 1];
		step(6);
		assertFalse(enemy.visible);
		// Only a lower bound, since RulesTest shows a coin pickup paying a varying amount, from 4
		// to 8.
		assertTrue(SelectScene.SX[5] >= coins + 4);
	}

	@Test
	public void skillsSpendOneAndSaveOrOfferPurchase() throws Exception {
		Game game = enterGame();
		// SX slots spent by the four skill rows, tapped at x 424 and y 384, 474, 564 and 654.
		int[] counter = { 6, 7, 1, 3 };
		for (int k = 0; k < 4; k++) {
			SelectScene.SX[counter[k]] = 2;
			tap(424, 384 + 90 * k);
			assertEquals(1, SelectScene.SX[counter[k]]);
		}
		assertTrue(game.player.t_hl > 0 && game.player.t_lj > 0 && game.player.t_hd > 0);
		assertTrue(game.bs.state != -1);
		// Setting SX[6] to 9 and loading again brings back 1, so the spend was saved.
		SelectScene.SX[6] = 9;
		Data.load();
		assertEquals(1, SelectScene.SX[6]);
		// With a counter at 0 the same tap stops the loop and asks to buy; prompt k shows
		// PayAgent.msgstr[k], and declining lets the loop run again.
		for (int k = 0; k < 4; k++) {
			SelectScene.SX[counter[k]] = 0;
			tap(424, 384 + 90 * k);
			idle();
			assertTrue(mc.STOP);
			AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(PayAgent.msgstr[k], shadowOf(prompt).getMessage().toString());
			prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			idle();
			assertFalse(mc.STOP);
		}
	}

	@Test
	public void shopAtTick3060ThenBossThenNextLevel() throws Exception {
		Game game = enterGame();
		// The timeline's next tick is 3060, which opens the shop; the boss follows at 3130, and
		// with hp 1 it falls to the next shots, ending the level.
		game.nm.zl.t = 3059;
		step(1);
		assertEquals(32, MC.canvasIndex);
		tap(240, 680);
		assertEquals(30, MC.canvasIndex);
		game.nm.zl.t = 3129;
		step(1);
		NPC boss = game.nm.npc[NPCManager.l - 1];
		assertTrue(boss instanceof NB1);
		boss.hp = 1;
		for (int i = 0; i < 60 && MC.canvasIndex == 30; i++) {
			step(1);
		}
		assertEquals(10, MC.canvasIndex);
		assertEquals(1, BG.level);
	}

	@Test
	public void pauseResumesTogglesSoundAndLeavesToMenu() throws Exception {
		enterGame();
		tap(440, 30);
		assertEquals(31, MC.canvasIndex);
		tap(240, 400);
		assertFalse(MC.isSound);
		assertFalse(MC.gamemp.isPlaying());
		tap(240, 300);
		assertEquals(30, MC.canvasIndex);
		tap(440, 30);
		tap(240, 500);
		assertEquals(0, MC.canvasIndex);
	}

	@Test
	public void giftPackBuysOrCloses() throws Exception {
		enterGame();
		tap(30, 760);
		assertEquals(33, MC.canvasIndex);
		tap(240, 600);
		idle();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(PayAgent.msgstr[10], shadowOf(prompt).getMessage().toString());
		prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		step(1);
		assertEquals(30, MC.canvasIndex);
		tap(450, 760);
		assertEquals(33, MC.canvasIndex);
		assertEquals(1, mc.lb.id);
		tap(360, 270);
		assertEquals(30, MC.canvasIndex);
	}

	@Test
	public void killingHitWithoutSpareLifeEndsGame() throws Exception {
		Game game = enterGame();
		lastHit(game, 0);
		assertEquals(40, MC.canvasIndex);
		tap(390, 500);
		assertEquals(10, MC.canvasIndex);
	}

	@Test
	public void spareLifeIsSpentInsteadOfGameOver() throws Exception {
		Game game = enterGame();
		// The one spare life is used up in place of game over, and hp goes back to SX[4].
		lastHit(game, 1);
		assertEquals(30, MC.canvasIndex);
		assertEquals(0, SelectScene.SX[0]);
		assertEquals(SelectScene.SX[4], game.player.hp);
	}
}
