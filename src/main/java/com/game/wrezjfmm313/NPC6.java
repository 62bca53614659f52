/*
 * Enemy that flies at its given velocity for 25 ticks, then reverses both components, fires one
 * bullet of type 0 or 1 and heads back. Its frame follows the sign of vx, and it drops 2 to 4
 * type-3 items on death.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC6 extends NPC {
	int age;
	Bitmap[] images;
	public NPC6(Bitmap[] images, float x, float y, float vx, float vy) {
		super();
		this.images = images;
		this.x = x;
		this.y = y;
		this.vx = vx;
		this.vy = vy;
		hp = 3;
		visible = true;
	}

	@Override
	public void upData(Game game) {
		age ++;
		x += vx;
		y += vy;
		if(age == 25){
			vx = -vx;
			vy = -vy;
			game.nzm.create1(MC.ran.nextInt(2), x, y, 30, 0, 0);
		}
		// Only the top edge hides it, so it leaves only while moving up; for example, vy 10
		// carries it 250 down and then back up.
		if (y < -50) {
			visible = false;
		}
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		if(vx < 0){
			canvas.drawBitmap(images[0], x - 39, y - 34, paint);
		}else{
			canvas.drawBitmap(images[1], x - 39, y - 34, paint);
		}
	}

	@Override
	public boolean isHit(float x, float y, int h) {
		if (x > this.x - 35 && x < this.x + 35 && y > this.y - 30 && y < this.y + 30) {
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
