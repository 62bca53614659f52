/*
 * Small enemy that falls at 20 per tick until it passes y 150, then fires once, takes a random
 * sideways speed and keeps drifting. Its sprite follows the sign of that speed, and on death it
 * drops 2 to 4 items of type 3.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC1 extends NPC {
	int state;
	Bitmap[] images;

	public NPC1(Bitmap[] images, float x, float y) {
		super();
		this.images = images;
		this.x = x;
		this.y = y;
		vx = 0;
		vy = 20;
		hp = 3;
		visible = true;
	}

	@Override
	public void upData(Game game) {
		switch (state) {
		case 0:
			y += vy;
			if (y > 150) {
				// nextInt() % 10 can be negative, so vx ranges from -9 to 9; a value of 0 keeps it
				// falling straight and shows the centre frame.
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
		// Hidden once it is off either side or below the screen.
		if (x < -50 || x > 530 || y > 850) {
			visible = false;
		}
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		if (vx == 0) {
			canvas.drawBitmap(images[0], x - 39, y - 34, paint);
		} else if (vx < 0) {
			canvas.drawBitmap(images[1], x - 39, y - 34, paint);
		} else if (vx > 0) {
			canvas.drawBitmap(images[2], x - 39, y - 34, paint);
		}
	}

	@Override
	public boolean isHit(float x, float y, int h) {
		if (x > this.x - 30 && x < this.x + 30 && y > this.y - 30 && y < this.y + 30) {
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
