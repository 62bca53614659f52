/*
 * Scrolls a background downward by drawing one level image twice, 1600 pixels apart, and moving
 * both by 5 pixels each tick. init picks the image from the static level and must run before
 * render.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class BG {
    Bitmap bgIm;
    MC gameCanvas;
    float y;
    public static int level = 0;

    public BG(MC gc) {
        gameCanvas = gc;
    }

    public void free() {
        bgIm = null;
    }

    public void init() {
        bgIm = Tools.getImageFromAssetsFile("bg/bg" + (level + 1) + ".png",
                MID.mid);
    }

    public void render(Canvas canvas, Paint paint) {
        canvas.drawBitmap(bgIm, 0, -1600 + y, paint);
        canvas.drawBitmap(bgIm, 0, y, paint);
    }

    public void reset() {
        y = 0;
    }

    public void upData() {
        y += 5;
        // Wrapping at 1600 keeps the two copies stacked edge to edge: y runs 0, 5, … 1595, then
        // returns to 0.
        if (y >= 1600)
            y -= 1600;
    }
}
