/*
 * Displays the help page and its back button, whose hit area is the button's width around x 240
 * and the band y 700 to 742. A tap only raises returnToMenu. upData performs the exit on the next
 * tick by releasing both bitmaps, asking for collection, resetting and initialising the menu and
 * selecting scene 0.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class HelpScene {
    MC gameCanvas;
    Bitmap bgIm;
    Bitmap btnIm;
    boolean returnToMenu;

    public HelpScene(MC gc) {
        gameCanvas = gc;
    }

    public void free() {
        btnIm = null;
        bgIm = null;
    }

    public void init() {
        bgIm = Tools
                .getImageFromAssetsFile("help/help.png", MID.mid);
        btnIm = Tools.getImageFromAssetsFile("help/btn.png", MID.mid);
    }

    public void render(Canvas canvas, Paint paint) {
        canvas.drawBitmap(bgIm, 0, 0, paint);
        canvas.drawBitmap(btnIm, 240 - (btnIm.getWidth() / 2), 700, paint);
    }

    public void reset() {
    }

    public void touchDown(float x, float y) {
        if (x > 240 - (btnIm.getWidth() / 2) && x < btnIm.getWidth() / 2 + 240
                && y > 700 && y < 742)
            returnToMenu = true;
    }

    public void upData() {
        if (returnToMenu) {
            // Bitmaps are dropped before the menu loads its own, so init must run again before the
            // help scene is drawn.
            free();
            System.gc();
            gameCanvas.menu.reset();
            gameCanvas.menu.init();
            MC.canvasIndex = 0;
            returnToMenu = false;
        }
    }
}
