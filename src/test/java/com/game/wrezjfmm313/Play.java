package com.game.wrezjfmm313;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.velderix.zhengduxhang.cheong.anjieleixhang;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs the real start for each test and plays it: touches go through MC.onTouchEvent, and the
 * game loop is stepped a tick at a time through the screen stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Play {
	ActivityController<anjieleixhang> controller;
	MID mid;
	MC mc;
	ShadowScreen screen;

	@Before
	public void start() throws Exception {
		// Statics as a new process has them.
		MC.isSound = true;
		BG.level = 0;
		LiBao.exitRequested = false;
		OverScene.actionPending = false;
		Purchase.setPaid(false);
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		controller = Robolectric.buildActivity(anjieleixhang.class).setup();
		mid = controller.get();
		idle();
		mc = mid.mc;
		screen = Shadow.extract(mc);
		screen.park();
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void step(int ticks) throws InterruptedException {
		screen.step(ticks);
	}

	void touch(int action, float x, float y) {
		mc.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** Starts the first level from the menu and waits until the plane has flown in. */
	Game enterGame() throws InterruptedException {
		tap(240, 290);
		tap(240, 540);
		step(56 + 22);
		return mc.game;
	}

	/** An enemy shot hits the plane at its last hp, with the given spare lives; 12 ticks follow. */
	void lastHit(Game game, int spareLives) throws InterruptedException {
		SelectScene.SX[0] = spareLives;
		game.player.hp = 1;
		game.nzm.create1(0, Player.x, Player.y - 40, 35, 0, 0);
		step(12);
	}

	/** Taps and lets the loop run the tick that acts on it. */
	void tap(float x, float y) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		step(1);
	}
}
