/*
 * Enemy with the same path as the drifting one: it falls until it passes y 150, fires once, takes
 * a vx from -9 to 9, and is hidden when off screen. It cycles through three frames, one per tick,
 * and drops 2 to 4 type-3 items on death.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC2 extends NPC {
	int state;
	Bitmap[] images;
	int frameIndex;
	public NPC2(Bitmap[] images, float x, float y) {
		super();
		this.images = images;
		this.x = x;
		this.y = y;
		vx = 0;
		vy = 20;
		frameIndex = 0;
		hp = 3;
		visible = true;
	}

	@Override
	public void upData(Game game) {
		frameIndex ++;
		switch (state) {
		case 0:
			y += vy;
			if (y > 150) {
				vx = MC.ran.nextInt() % 10;
				game.nzm.create1(MC.ran.nextInt(2), x, y, 35, 0, 0);
				state = 1;
			}
			break;
		case 1:
			y += vy;
			x += vx;
			break;
		}
		if (x < -50 || x > 530 || y > 850) {
			visible = false;
		}
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		// frameIndex rises on every upData call, so the frame changes each tick in both states.
		canvas.drawBitmap(images[frameIndex % 3], x - 50, y - 51, paint);
	}

	@Override
	public boolean isHit(float x, float y, int h) {
		if (x > this.x - 30 && x < this.x + 30 && y > this.y - 40 && y < this.y + 40) {
			hp -= h;
			return true;
		}
		return false;
	}

	@Override
	public void dead(Game game) {
		visible = false;
		int count = MC.ran.nextInt(3) + 2;
		for (int i = 0; i < count; i++) {
			game.dm.create(3, x, y);
		}
	}

}
