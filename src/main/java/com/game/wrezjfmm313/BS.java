/*
 * Runs a bomb effect whose state is -1 when idle, 0 while the sprite climbs and 1 while it
 * strikes. Game starts it by calling reset and then setting state to 0. Each upData in state 0
 * lifts the sprite 100 pixels. In state 1 a 30-tick timer fires a strike on ticks 1, 4, … 28, ten
 * in all, and then returns to idle.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class BS {
    int state;
    MC gameCanvas;
    Bitmap im;
    float x, y;
    int timer;

    public BS(MC gc) {
        gameCanvas = gc;
        state = -1;
    }

    public void free() {
        im = null;
    }

    public void init() {
        im = Tools.getImageFromAssetsFile("bs/0.png", MID.mid);
    }

    public void render(Canvas canvas, Paint paint) {
        canvas.drawBitmap(im, x - (im.getWidth() / 2), y, paint);
    }

    public void reset() {
        x = 240;
        y = 800;
        timer = 0;
        state = -1;
    }

    public void upData(Game game) {
        switch (state) {
            case 0:
                y -= 100;
                // Starting from the y of 800 set by reset, the sprite reaches -600 after 14 ticks.
                if (y <= -600) {
                    state = 1;
                }
                break;
            case 1:
                timer++;
                if (timer <= 30) {
                    // Every third tick: hit all enemies and clear enemy bullets
                    if (timer % 3 == 1) {
                        // Effect 0 appears at a random point with x from 100 to 379 and y from 100
                        // to 699.
                        game.tm.create(0, MC.ran.nextInt(280) + 100, MC.ran.nextInt(600) + 100);
                        for (int i = 0; i < NPCManager.l; i++) {
                            // An NPC with id 1 only loses 20 hp per strike, so ten strikes remove
                            // 200. Every other NPC gets effect 1 at its position and is passed to
                            // dead.
                            if (game.nm.npc[i].id == 1) {
                                game.nm.npc[i].hp -= 20;
                            } else {
                                game.tm.create(1, game.nm.npc[i].x, game.nm.npc[i].y);
                                game.nm.npc[i].dead(game);
                            }
                        }
                        for (int i = 0; i < NZDManager.l; i++) {
                            game.nzm.nzd[i].visible = false;
                        }
                        MC.playSound(2);
                    }
                } else {
                    state = -1;
                }
                break;
        }
    }
}
