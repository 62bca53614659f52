/*
 * Keeps live pickups packed in the first l slots of a fixed array, with l static and so shared by
 * all instances. init must load the four bitmaps before create, since each item takes im[id].
 * upData moves each item, applies its effect when the player touches it and removes hidden items.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DJManager {
    Bitmap[] im = new Bitmap[4];
    DJ[] items;
    public static int l = 0;

    public DJManager(int count) {
        items = new DJ[count];
    }

    public void create(int id, float x, float y) {
        // When all slots are taken, further pickups are dropped silently.
        if (l < items.length) {
            items[l] = new DJ(id, im[id], x, y);
            l++;
        }
    }

    public void free() {
        for (int i = 0; i < im.length; i++) {
            im[i] = null;
        }
    }

    public void init() {
        for (int i = 0; i < im.length; i++) {
            im[i] = Tools.getImageFromAssetsFile("dj/dj" + i + ".png",
                    MID.mid);
        }
    }

    public void render(Canvas canvas, Paint paint) {
        for (int i = 0; i < l; i++) {
            items[i].render(canvas, paint);
        }
    }

    public void reset() {
        for (int i = 0; i < items.length; i++) {
            items[i] = null;
        }
        l = 0;
    }

    public void upData(Game game) {
        for (int i = 0; i < l; i++) {
            items[i].upData();
            if (game.player.isHitDJ(items[i].x, items[i].y)) {
                switch (items[i].id) {
                    case 0:
                        // Id 0 raises hl by one, up to a cap of 2.
                        if (game.player.hl < 2)
                            game.player.hl++;
                        break;
                    case 1:
                        // Id 1 is ignored while a timer from the skill button is running, since
                        // that sets num_lj to 1. Otherwise it sets a 200-tick timer with num_lj 0.
                        if (game.player.t_lj > 0 && game.player.num_lj == 1) {
                            break;
                        }
                        game.player.t_lj = 200;
                        game.player.num_lj = 0;
                        break;
                    case 2:
                        // Id 2 refills hp to the maximum stored in SX[4].
                        game.player.hp = SelectScene.SX[4];
                        break;
                    case 3:
                        // Id 3 adds 4 to 8 to the counter in SX[5].
                        SelectScene.SX[5] += (MC.ran
                                .nextInt(5) + 4);
                        break;
                }
                items[i].visible = false;
            }
            // Remove by moving the last item into this slot
            if (!items[i].visible) {
                items[i] = items[l - 1];
                items[l - 1] = null;
                l--;
                // Stepping i back makes the loop examine the moved item in this same pass. For
                // example, with l = 3 and item 0 hidden, item 2 moves to slot 0, l becomes 2 and
                // slot 0 is checked again.
                i--;
            }
        }
    }
}
