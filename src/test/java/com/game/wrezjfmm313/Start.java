package com.game.wrezjfmm313;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velderix.zhengduxhang.cheong.anjieleixhang;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start (README): runs the real start under Robolectric, lets the game loop run two seconds,
 * writes the last frame to target/screen.png and prints MC.canvasIndex. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		ShadowScreen.free = true;
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		Robolectric.buildActivity(anjieleixhang.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(2000);
		ShadowScreen.free = false;
		ShadowScreen screen = Shadow.extract(MID.mid.mc);
		screen.park();
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			ShadowScreen.frame.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("MC.canvasIndex = " + MC.canvasIndex);
	}
}
