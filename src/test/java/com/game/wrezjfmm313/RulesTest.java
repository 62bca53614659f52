/*
 * Tests call the game's update methods directly on mc.game while the loop thread stays parked in
 * ShadowScreen, so no tick runs between calls; game() resets and re-inits it first.
 */
package com.game.wrezjfmm313;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** The game's rules, run on the started program's game while its loop waits. */
public class RulesTest extends Play {
	/** The game as Loading prepares it. */
	private Game game() {
		mc.game.reset();
		mc.game.init();
		return mc.game;
	}

	@Test
	public void playerHitBoxShieldAndHp() {
		Player player = game().player;
		player.state = 1;
		Player.x = 240;
		Player.y = 640;
		player.hp = 3;
		// The plane is at (240, 640): 30 px off misses and 29 px off on both axes hits, so the box
		// reaches under 30 px each way; a hit costs 1 hp and sets t_red to 4.
		assertFalse(player.isHit(270, 640));
		assertTrue(player.isHit(269, 669));
		assertEquals(2, player.hp);
		assertEquals(4, player.t_red);
		// A shield timer still reports the hit but keeps hp; state 0 takes no hits.
		player.t_hd = 5;
		assertTrue(player.isHit(240, 640));
		assertEquals(2, player.hp);
		player.state = 0;
		assertFalse(player.isHit(240, 640));
	}

	@Test
	public void poolsRemoveBySwapAndStillUpdateTheMovedEntry() {
		Game game = game();
		for (int i = 0; i < 3; i++) {
			game.nm.create(2, 100 + i * 100, 300, 0, 0);
		}
		NPC3 last = (NPC3) game.nm.npc[2];
		game.nm.npc[0].visible = false;
		game.nm.upDate(game);
		assertEquals(2, NPCManager.l);
		// Removing slot 0 moves the last entry into it, and that entry is still updated in the
		// same pass, so its age is 1.
		assertEquals(last, game.nm.npc[0]);
		assertEquals(1, last.age);
	}

	@Test
	public void bombPulsesKillEnemiesWoundBossAndClearShots() {
		Game game = game();
		game.nm.create(10, 240, 140, 0, 0);
		game.nm.create(0, 100, 300, 0, 0);
		game.nzm.create1(0, 240, 300, 0, 0, 0);
		NPC boss = game.nm.npc[0];
		NPC enemy = game.nm.npc[1];
		NZD shot = game.nzm.nzd[0];
		game.bs.reset();
		game.bs.state = 0;
		for (int i = 0; i < 14 + 31; i++) {
			game.bs.upData(game);
		}
		// 45 bomb ticks leave the boss at 800, written as 1000 - 10 * 20, while the small enemy
		// and the enemy shot are gone and the bomb is back at -1.
		assertEquals(1000 - 10 * 20, boss.hp);
		assertTrue(boss.visible);
		assertFalse(enemy.visible);
		assertFalse(shot.visible);
		assertEquals(-1, game.bs.state);
	}

	@Test
	public void pickupsGiveFireWingmenHpAndCoins() {
		Game game = game();
		Player player = game.player;
		player.state = 1;
		Player.x = 240;
		Player.y = 640;
		player.hl = 1;
		player.hp = 1;
		int coins = SelectScene.SX[5];
		for (int id = 0; id < 4; id++) {
			game.dm.create(id, 240, 630);
		}
		game.dm.create(0, 240, 630);
		game.dm.create(3, 100, 100);
		game.dm.upData(game);
		assertEquals(2, player.hl);
		assertEquals(200, player.t_lj);
		assertEquals(SelectScene.SX[4], player.hp);
		assertTrue(SelectScene.SX[5] >= coins + 4 && SelectScene.SX[5] <= coins + 8);
		assertEquals(1, DJManager.l);
		player.t_lj = 1200;
		player.num_lj = 1;
		game.dm.create(1, 240, 630);
		game.dm.upData(game);
		// A wingman pickup does not cut a longer timer: 1200 stays.
		assertEquals(1200, player.t_lj);
	}

	@Test
	public void burstShotSplitsIntoSix() {
		Game game = game();
		game.nzm.create1(7, 240, 100, 0, 0, 0);
		game.nzm.create1(3, 300, 100, 0, 0, 0);
		for (int i = 0; i < 12; i++) {
			game.nzm.upDate(game);
		}
		// The id 7 shot becomes six id 3 shots, seven with the other one.
		assertEquals(7, NZDManager.l);
		for (int i = 0; i < NZDManager.l; i++) {
			assertEquals(3, game.nzm.nzd[i].id);
		}
	}

	@Test
	public void timelineSendsEveryKindThenQuietThenTheLevelsBoss() {
		Game game = game();
		ZL zl = game.nm.zl;
		Set<Class<?>> kinds = new HashSet<Class<?>>();
		// At level 0 gap is 70, so ticks 70 to 490 send kinds 0 to 6 once each; nothing leaves the
		// pool without an npc update, and six classes mean two kinds share one.
		while (zl.t < 7 * 70) {
			zl.upData(game);
		}
		for (int i = 0; i < NPCManager.l; i++) {
			kinds.add(game.nm.npc[i].getClass());
		}
		assertEquals(6, kinds.size());
		game.nm.reset();
		zl.t = 2999;
		while (zl.t < 3129) {
			zl.upData(game);
		}
		assertEquals(0, NPCManager.l);
		// Level 2 gives kind 10 + 2 % 4 = 12, an NB3; level 5 gives 10 + 1 = 11, an NB2, in slot 1
		// since the NB3 stays.
		BG.level = 2;
		zl.upData(game);
		assertTrue(game.nm.npc[0] instanceof NB3);
		BG.level = 5;
		zl.t = 3129;
		zl.upData(game);
		assertTrue(game.nm.npc[1] instanceof NB2);
	}
}
