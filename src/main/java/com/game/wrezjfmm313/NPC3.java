/*
 * Enemy that moves in a straight line at the velocity given to its constructor. It fires one
 * bullet of type 0 or 1 at its 20th tick and drops 2 to 4 type-3 items on death.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC3 extends NPC {
	int age;
	Bitmap image;
	public NPC3(Bitmap image, float x, float y, float vx, float vy) {
		super();
		this.image = image;
		this.x = x;
		this.y = y;
		this.vx = vx;
		this.vy = vy;
		hp = 3;
		visible = true;
	}

	@Override
	public void upData(Game game) {
		x += vx;
		y += vy;
		age ++;
		if(age == 20){
			game.nzm.create1(MC.ran.nextInt(2), x, y,34, 0, 0);
		}
		// Only the side it is heading toward is checked, and the vertical position is never
		// checked; with vx 0 it is never hidden here.
		if(vx > 0){
			if(x > 530){
				visible = false;
			}
		}else if(vx < 0){
				if(x < -50){
					visible = false;
				}
		}
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		canvas.drawBitmap(image, x - 43, y - 50, paint);
	}

	@Override
	public boolean isHit(float x, float y, int h) {
		if (x > this.x - 35 && x < this.x + 35 && y > this.y - 50 && y < this.y + 40) {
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
