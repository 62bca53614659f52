/*
 * Enemy that moves straight at its given velocity with two frames alternating each tick; on death
 * it bursts into six type-3 bullets.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC7 extends NPC {
	Bitmap[] images;
	int frameIndex;
	public NPC7(Bitmap[] images, float x, float y, float vx, float vy) {
		super();
		this.images = images;
		this.x = x;
		this.y = y;
		this.vx = vx;
		this.vy = vy;
		frameIndex = 0;
		hp = 2;
		visible = true;
	}
	@Override
	public void upData(Game game) {
		frameIndex ++;
		x += vx;
		y += vy;
		// Only the bottom edge is checked, at y 860.
		if (y > 860) {
			visible = false;
		}
	}
	@Override
	public void render(Canvas canvas, Paint paint) {
		canvas.drawBitmap(images[frameIndex % 2], x - 8, y - 58, paint);
	}
	@Override
	public boolean isHit(float x, float y, int h) {
		// The box is 18 wide by 110 tall, centred on x, y.
		if (x > this.x - 9 && x < this.x + 9 && y > this.y - 55 && y < this.y + 55) {
			hp -= h;
			return true;
		}
		return false;
	}
	@Override
	public void dead(Game game) {
		visible = false;
		// Six bullets at speed 18 head toward 0, ±35, 180 and ±145 degrees, two groups of three
		// facing opposite ways.
		game.nzm.create1(3, x, y, 18, 0, 0);
		game.nzm.create1(3, x, y, 18, 35, 0);
		game.nzm.create1(3, x, y, 18, -35, 0);
		game.nzm.create1(3, x, y, 18, 180, 0);
		game.nzm.create1(3, x, y, 18, 145, 0);
		game.nzm.create1(3, x, y, 18, -145, 0);
	}

}
