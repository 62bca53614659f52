/*
 * Tests check what the start shows, the save file kept by Data, the back key, the activity's pause
 * and resume, and the loop without a surface.
 */
package com.game.wrezjfmm313;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.KeyEvent;

import com.velderix.zhengduxhang.cheong.anjieleixhang;

import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start, save and load, the back key and the activity's pause. */
public class StartTest extends Play {
	@Test
	public void startShowsMenuWithMusicAndReadyBilling() throws Exception {
		// After one tick the menu plays its music, and billing init has already gone through
		// IAPHandler's INIT_FINISH case: the wait dialog is closed and the result toast shown.
		step(1);
		assertEquals(0, MC.canvasIndex);
		assertTrue(MC.menump.isPlaying());
		Dialog wait = ShadowDialog.getShownDialogs().get(0);
		assertTrue(wait instanceof ProgressDialog);
		assertFalse(wait.isShowing());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("初始化结果"));
	}

	@Test
	public void savedCountersComeBackAtTheNextStart() throws Exception {
		SelectScene.SX[3] = 7;
		Data.save();
		SelectScene.SX[3] = 0;
		// A second activity start reads the saved counter back into SX.
		Robolectric.buildActivity(anjieleixhang.class).setup();
		assertEquals(7, SelectScene.SX[3]);
	}

	@Test
	public void shortSaveFileGivesDefaults() throws Exception {
		SelectScene.SX[5] = 99;
		try (OutputStream out = mid.openFileOutput(Data.fileName, Context.MODE_PRIVATE)) {
			// Six bytes are too few for 4 per counter, so load falls back to the defaults in
			// Data.sx and writes a full-length file.
			out.write(new byte[] { 0, 0, 0, 9, 0, 0 });
		}
		Data.load();
		assertArrayEquals(Data.sx, SelectScene.SX);
		try (InputStream in = mid.openFileInput(Data.fileName)) {
			assertEquals(4 * Data.sx.length, in.available());
		}
	}

	@Test
	public void backKeyAsksToGiveUp() {
		assertTrue(mid.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("英雄请留步，您真的要放弃拯救世界么？", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void pauseStopsAndResumeRestartsLoopAndMusic() {
		// Pause sets mc.STOP and stops the menu music; resume undoes both.
		controller.pause();
		assertTrue(mc.STOP);
		assertFalse(MC.menump.isPlaying());
		controller.resume();
		assertFalse(mc.STOP);
		assertTrue(MC.menump.isPlaying());
	}

	@Test
	public void loopWaitsOutTheFrameWhileThereIsNoSurface() throws Exception {
		// With no surface lockCanvas returns null, yet ten ticks still take at least ten WITE_TIME
		// waits; frame is cleared so a non-null one afterwards shows drawing resumed.
		screen.gone = true;
		ShadowScreen.frame = null;
		long t = System.currentTimeMillis();
		step(10);
		assertTrue(System.currentTimeMillis() - t >= 10 * MC.WITE_TIME);
		screen.gone = false;
		step(1);
		assertNotNull(ShadowScreen.frame);
	}
}
