/*
 * Holds one play session: the player, the managers nm, pzm, nzm, tm and dm built with capacity
 * 100, the bomb bs, and the HUD bitmaps. Each tick upData advances them in a fixed order and
 * counts down timers. Driven by nm.zl.t, it also scrolls the backdrop and switches MC.canvasIndex
 * to the shop or the pause scene. render draws the backdrop, then sprites, then the HUD. touchDown
 * maps fixed screen rectangles to pause, four skills, two gift packs or the player. Skill counts
 * live in SelectScene.SX, and each use is saved at once through Data.save.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Game {
    MC mc;
    Player player;
    NPCManager nm;
    PZDManager pzm;
    NZDManager nzm;
    TXManager tm;
    DJManager dm;
    BS bs;
    /**
     * Index 0 is drawn clipped to show hp, and index 1 is drawn over it at the same spot.
     */
    Bitmap[] planeIcons = new Bitmap[2];
    Bitmap[] skillIcons = new Bitmap[4];
    /**
     * Holds six images, p1 to p6; render picks one by BG.level.
     */
    Bitmap[] levelnameIm = new Bitmap[3 * 2];
    Bitmap pauseIm, xIm, warningImage, numIm, toastImage;

    /**
     * Drawn centred on x 240 and y 1020, then raised by scrollY.
     */
    Bitmap[] backgroundImages = new Bitmap[2];
    Bitmap[] giftPackIcons = new Bitmap[2];
    /**
     * Reset sets it to 0. It grows by 10 per tick while nm.zl.t is 3000 to 3060 and by 30 per tick
     * from 3061 to 3089.
     */
    float scrollY;
    /**
     * Counts down once per upData; the toast image is drawn while it is positive.
     */
    int t_ts;
    /**
     * Set by a tap and cleared in upData, so the scene switch happens during the update rather
     * than inside touch handling.
     */
    boolean isPause;

    public Game(MC gc) {
        mc = gc;
        player = new Player(mc);
        nm = new NPCManager(100, mc);
        pzm = new PZDManager(100, mc);
        nzm = new NZDManager(100, mc);
        tm = new TXManager(100);
        dm = new DJManager(100);
        bs = new BS(mc);
    }

    public void free() {
        toastImage = null;
        numIm = null;
        warningImage = null;
        xIm = null;
        pauseIm = null;
        for (int i = 0; i < planeIcons.length; i++) {
            planeIcons[i] = null;
        }
        for (int i = 0; i < skillIcons.length; i++) {
            skillIcons[i] = null;
        }
        for (int i = 0; i < levelnameIm.length; i++) {
            levelnameIm[i] = null;
        }
        for (int i = 0; i < backgroundImages.length; i++) {
            backgroundImages[i] = null;
            giftPackIcons[i] = null;
        }
        player.free();
        nm.free();
        pzm.free();
        nzm.free();
        tm.free();
        dm.free();
        bs.free();
    }

    public void init() {
        pauseIm = Tools.getImageFromAssetsFile("ui/zt.png", MID.mid);
        xIm = Tools.getImageFromAssetsFile("ui/x.png", MID.mid);
        warningImage = Tools.getImageFromAssetsFile("ui/qiangdi.png", MID.mid);
        numIm = Tools.getImageFromAssetsFile("ui/num.png", MID.mid);
        toastImage = Tools.getImageFromAssetsFile("ts.png", MID.mid);
        for (int i = 0; i < planeIcons.length; i++) {
            planeIcons[i] = Tools.getImageFromAssetsFile("ui/feiji" + i + ".png", MID.mid);
        }
        for (int i = 0; i < skillIcons.length; i++) {
            skillIcons[i] = Tools.getImageFromAssetsFile("ui/jn" + i + ".png", MID.mid);
        }
        for (int i = 0; i < levelnameIm.length; i++) {
            levelnameIm[i] = Tools.getImageFromAssetsFile("ui/p" + (i + 1) + ".png", MID.mid);
        }
        for (int i = 0; i < backgroundImages.length; i++) {
            backgroundImages[i] = Tools.getImageFromAssetsFile("ui/bj" + i + ".png", MID.mid);
            giftPackIcons[i] = Tools.getImageFromAssetsFile("ui/lb" + i + ".png", MID.mid);
        }
        player.init();
        nm.init();
        pzm.init();
        nzm.init();
        tm.init();
        dm.init();
        bs.init();
    }

    public void render(Canvas canvas, Paint paint) {
        for (int i = 0; i < backgroundImages.length; i++) {
            canvas.drawBitmap(backgroundImages[i], 240 - (backgroundImages[i].getWidth() / 2), 1020 - (backgroundImages[i].getHeight() / 2) - scrollY, paint);
        }
        nm.render(canvas, paint);
        nzm.render(canvas, paint);
        pzm.render(canvas, paint);
        player.render(canvas, paint);
        tm.render(canvas, paint);
        dm.render(canvas, paint);
        bs.render(canvas, paint);
        // Health bar clipped to the player's share of maximum hp
        Tools.paintImage(canvas, planeIcons[0], 12, 18, 0, 0, (int) (104 * ((float) (player.hp) / SelectScene.SX[4])), 31, paint);
        // For example, hp 2 with SX[4] at 4 clips the bar to 52 of 104 pixels.
        canvas.drawBitmap(planeIcons[1], 12, 18, paint);
        canvas.drawBitmap(xIm, 122, 24, paint);
        Tools.paintNum2(canvas, numIm, 142, 24, SelectScene.SX[0], 0, paint);
        Tools.paintNum2(canvas, numIm, 20, 58, SelectScene.SX[5], 0, paint);
        // Each skill icon sits in a 68-pixel square that touchDown tests, with its count from
        // SX[6], SX[7], SX[1] or SX[3] drawn beside it.
        canvas.drawBitmap(skillIcons[0], 390, 350, paint);
        Tools.paintNum1(canvas, numIm, 450, 395, SelectScene.SX[6], 0, paint);
        canvas.drawBitmap(skillIcons[1], 390, 440, paint);
        Tools.paintNum1(canvas, numIm, 450, 485, SelectScene.SX[7], 0, paint);
        canvas.drawBitmap(skillIcons[2], 390, 530, paint);
        canvas.drawBitmap(skillIcons[3], 386, 620, paint);
        Tools.paintNum1(canvas, numIm, 450, 575, SelectScene.SX[1], 0, paint);
        Tools.paintNum1(canvas, numIm, 450, 665, SelectScene.SX[3], 0, paint);
        canvas.drawBitmap(giftPackIcons[0], 10, 736, paint);
        canvas.drawBitmap(giftPackIcons[1], 402, 736, paint);
        canvas.drawBitmap(pauseIm, 415, 10, paint);
        // Shows the level name only during the first 40 ticks of nm.zl.t.
        if (nm.zl.t < 40) {
            canvas.drawBitmap(levelnameIm[BG.level], 240 - (levelnameIm[0].getWidth() / 2), 374, paint);
        }
        // The warning shows only between ticks 3091 and 3129, just after the scroll phase ends.
        if (nm.zl.t > 3090 && nm.zl.t < 3130) {
            canvas.drawBitmap(warningImage, 240 - (warningImage.getWidth() / 2), 400 - (warningImage.getHeight() / 2), paint);
        }
        if (t_ts > 0) {
            canvas.drawBitmap(toastImage, 240 - (toastImage.getWidth() / 2), 400 - (toastImage.getHeight() / 2), paint);
        }
    }

    public void reset() {
        scrollY = 0;
        t_ts = 0;
        player.reset();
        nm.reset();
        pzm.reset();
        nzm.reset();
        tm.reset();
        dm.reset();
        bs.reset();
    }

    public void touchDown(float x, float y) {
        if (x > 415 && x < 470 && y > 10 && y < 65) {
            isPause = true;
        } else if (x > 390 && x < 458 && y > 350 && y < 418) {
            // With no charges left, or with t_hl still running, the tap opens purchase 0 instead.
            // Otherwise it starts an 1100-tick timer.
            if (SelectScene.SX[6] <= 0 || player.t_hl != 0) {
                MID.mid.buy(0);
            } else {
                player.t_hl = 1100;
                SelectScene.SX[6]--;
                Data.save();
            }
        } else if (x > 390 && x < 458 && y > 440 && y < 508) {
            // A zero count or a running t_lj opens purchase 1. A negative count with t_lj at 0
            // matches neither branch, so the tap does nothing.
            if (SelectScene.SX[7] != 0 && player.t_lj == 0) {
                if (SelectScene.SX[7] > 0) {
                    SelectScene.SX[7]--;
                    player.t_lj = 1200;
                    player.num_lj = 1;
                    Data.save();
                }
            } else {
                MID.mid.buy(1);
            }
        } else if (x > 390 && x < 458 && y > 530 && y < 598) {
            // Same rule as the first skill, but with t_hd and a 200-tick timer.
            if (SelectScene.SX[1] <= 0 || player.t_hd != 0) {
                MID.mid.buy(2);
            } else {
                player.t_hd = 200;
                SelectScene.SX[1]--;
                Data.save();
            }
        } else if (x > 390 && x < 458 && y > 620 && y < 688) {
            // With charges left, the tap only fires when the bomb is idle, so tapping while it
            // runs costs nothing. reset puts the sprite at y 800 before state 0 starts the climb.
            if (SelectScene.SX[3] <= 0) {
                MID.mid.buy(3);
            } else if (bs.state == -1 && SelectScene.SX[3] > 0) {
                bs.reset();
                bs.state = 0;
                SelectScene.SX[3]--;
                Data.save();
            }
        } else if (x < 70 && y > 730) {
            mc.lb.init(0);
            MC.canvasIndex = 33;
        } else if (x > 400 && y > 730) {
            mc.lb.init(1);
            MC.canvasIndex = 33;
        } else {
            // Any tap outside the HUD rectangles goes to the player.
            player.touchDown(x, y);
        }
    }

    public void touchMove(float x, float y) {
        player.touchMove(x, y);
    }

    public void touchUp(float x, float y) {
        player.touchUp(x, y);
    }

    public void upData() {
        nm.upDate(this);
        nzm.upDate(this);
        pzm.upDate(this);
        player.upData(this);
        tm.upData();
        dm.upData(this);
        bs.upData(this);
        if (t_ts > 0) {
            t_ts--;
        }
        // Over ticks 3000 to 3060 the backdrop rises 610 pixels. On tick 3060 the shop is reset,
        // initialised and made the active scene 32.
        if (nm.zl.t >= 3000 && nm.zl.t <= 3060) {
            scrollY += 10;
            if (nm.zl.t == 3060) {
                mc.shop.reset();
                mc.shop.init();
                MC.canvasIndex = 32;
            }
        } else if (nm.zl.t > 3060 && nm.zl.t < 3090) {
            scrollY += 30;
        }
        // The pause scene is reset and initialised before it becomes scene 31, and the flag is
        // cleared so the switch happens once per tap.
        if (isPause) {
            mc.ps.reset();
            mc.ps.init();
            MC.canvasIndex = 31;
            isPause = false;
        }
    }
}
