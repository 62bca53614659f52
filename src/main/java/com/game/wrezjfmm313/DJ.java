/*
 * Represents one pickup whose motion depends on id. Ids 0 to 2 move diagonally at 10 pixels per
 * tick and bounce inside the screen. Id 3 is thrown with random speeds, falls under gravity and
 * turns invisible once it leaves the screen by more than 10 pixels. render centres the bitmap on x
 * and y.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DJ {
    Bitmap im;
    float x, y, velocityX, velocityY;
    int id;
    boolean visible;

    public DJ(int id, Bitmap im, float x, float y) {
        this.id = id;
        this.im = im;
        this.x = x;
        this.y = y;
        switch (this.id) {
            case 0:
            case 1:
            case 2:
                velocityY = 10;
                velocityX = 10;
                break;
            case 3:
                // nextInt() can be negative, so the remainder gives a horizontal speed from -5 to
                // 5 and a vertical start from 1 to 19.
                velocityX = (MC.ran.nextInt() % 6);
                velocityY = (MC.ran.nextInt() % 10) + 10;
                break;
        }
        visible = true;
    }

    public void render(Canvas canvas, Paint paint) {
        canvas.drawBitmap(im, x - (im.getWidth() / 2), y - (im.getHeight() / 2), paint);
    }

    public void upData() {
        switch (id) {
            case 0:
            case 1:
            case 2:
                x += velocityX;
                y += velocityY;
                // Because of the else-if chain, only the first edge found crossed is clamped and
                // reversed in a tick.
                if (x < 0) {
                    x = 0;
                    velocityX = -velocityX;
                } else if (x > MC.SW) {
                    x = MC.SW;
                    velocityX = -velocityX;
                } else if (y < 0) {
                    y = 0;
                    velocityY = -velocityY;
                } else if (y > MC.SH) {
                    y = MC.SH;
                    velocityY = -velocityY;
                }
                break;
            case 3:
                x += velocityX;
                y += velocityY;
                // Adds 3 pixels per tick of downward speed each tick, so an upward throw turns and
                // falls.
                velocityY += 3;
                if (x < -10 || x > MC.SW + 10 || y < -10 || y > MC.SH + 10) {
                    visible = false;
                }
                break;
        }
    }
}
