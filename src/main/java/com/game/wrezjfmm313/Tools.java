package com.game.wrezjfmm313;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

/**
 * Image loading from the assets and the drawing helpers the scenes share.
 */
public class Tools {
	/**
	 * Returns the asset decoded as a Bitmap, or null when it cannot be read.
	 */
	public static Bitmap getImageFromAssetsFile(String fileName, Context context) {
		Bitmap image = null;
		try {
			InputStream is = context.getAssets().open(fileName);
			image = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return image;
	}

	/**
	 * Draws the part (sx, sy, w, h) of the image with its top left at (x, y). An empty part draws
	 * nothing.
	 */
	public static void paintImage(Canvas canvas, Bitmap image, int x, int y, int sx, int sy, int w, int h, Paint paint) {
		if (w <= 0 || h <= 0) {
			return;
		}
		canvas.drawBitmap(image, new Rect(sx, sy, sx + w, sy + h), new Rect(x, y, x + w, y + h), paint);
	}

	/**
	 * Draws num with the digit strip numIm (ten equal cells, 0 to 9), centred on x, with space
	 * pixels between digits.
	 */
	public static void paintNum1(Canvas canvas, Bitmap numIm, int x, int y, int num, int space, Paint paint) {
		String s = String.valueOf(num);
		int w = numIm.getWidth() / 10;
		paintNum2(canvas, numIm, x - (s.length() * (w + space) - space) / 2, y, num, space, paint);
	}

	/**
	 * Draws num with the digit strip numIm, its first digit starting at x.
	 */
	public static void paintNum2(Canvas canvas, Bitmap numIm, int x, int y, int num, int space, Paint paint) {
		String s = String.valueOf(num);
		int w = numIm.getWidth() / 10;
		int h = numIm.getHeight();
		for (int i = 0; i < s.length(); i++) {
			int d = s.charAt(i) - '0';
			paintImage(canvas, numIm, x + i * (w + space), y, d * w, 0, w, h, paint);
		}
	}

	/**
	 * Draws the image turned by angle degrees (clockwise on screen, the sense of
	 * NZDManager.create1) about its point (px, py), which is placed at (x, y).
	 */
	public static void paintRotateImage(Canvas canvas, Bitmap image, float x, float y, float angle, float px, float py, Paint paint) {
		canvas.save();
		canvas.rotate(angle, x, y);
		canvas.drawBitmap(image, x - px, y - py, paint);
		canvas.restore();
	}
}
