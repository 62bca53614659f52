package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's screen for MC's SurfaceView: lockCanvas hands out a canvas on a bitmap of the display
 * size, and unlockCanvasAndPost keeps it as the last frame. Unless free is set, the game thread
 * gets a canvas only when a test steps it, so tests run the real loop a tick at a time and the
 * threads of earlier tests stay parked. While gone is set there is no surface, and lockCanvas
 * returns null, as it does for an app in the background.
 */
@Implements(SurfaceView.class)
public class ShadowScreen extends ShadowSurfaceView {
	static volatile boolean free;
	static volatile Bitmap frame;
	volatile boolean gone;
	private final Semaphore go = new Semaphore(0);
	private final Semaphore parked = new Semaphore(0);
	private Bitmap bitmap;

	private final SurfaceHolder holder = new FakeSurfaceHolder() {
		@Override
		public Canvas lockCanvas(Rect dirty) {
			if (!free) {
				parked.release();
				go.acquireUninterruptibly();
			}
			if (gone) {
				return null;
			}
			if (bitmap == null) {
				bitmap = Bitmap.createBitmap(MID.SW, MID.SH, Bitmap.Config.ARGB_8888);
			}
			return new Canvas(bitmap);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			frame = bitmap;
		}
	};

	@Implementation
	@Override
	protected SurfaceHolder getHolder() {
		return holder;
	}

	/** Waits until the game thread waits in lockCanvas. */
	void park() throws InterruptedException {
		if (!parked.tryAcquire(20, TimeUnit.SECONDS)) {
			throw new AssertionError("the game thread did not come back");
		}
		parked.release();
	}

	/** Lets the loop draw the current scene and run the next tick, n times. */
	void step(int n) throws InterruptedException {
		for (int i = 0; i < n; i++) {
			park();
			parked.acquire();
			go.release();
		}
		park();
	}
}
