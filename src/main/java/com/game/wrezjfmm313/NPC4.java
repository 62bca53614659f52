/*
 * Heavy enemy that descends to y 250, hovers for 400 ticks firing a seven-bullet fan every 40
 * ticks, then climbs away. age stays 0 during the descent, so once y first reaches 250 the else
 * branch runs on every later tick.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC4 extends NPC {
	int age;
	Bitmap image;
	
	public NPC4(Bitmap image, float x, float y) {
		super();
		this.image = image;
		this.x = x;
		this.y = y;
		vy = 15;
		hp = 180;
		visible = true;
	}

	@Override
	public void upData(Game game) {
		// Moves 15 per tick until y is at least 250; an age of 0 marks the descent.
		if(y < 250 && age == 0){
			y += vy;
		}else{
			age ++;
			if(age <= 400){
				// Fires 10 volleys at ages 40 to 400; the centre bullet is the fastest (18) and
				// the ±75 ones the slowest (15).
				if(age % 40 == 0){
					game.nzm.create1(3, x + 4, y + 50, 18,  0, 0);
					game.nzm.create1(3, x + 4, y + 50, 17,  25, 0);
					game.nzm.create1(3, x + 4, y + 50, 17,  -25, 0);
					game.nzm.create1(3, x + 4, y + 50, 16,  50, 0);
					game.nzm.create1(3, x + 4, y + 50, 16,  -50, 0);
					game.nzm.create1(3, x + 4, y + 50, 15,  75, 0);
					game.nzm.create1(3, x + 4, y + 50, 15, -75, 0);
				}
			}else if(age > 400){
				y -= vy;
				// Hidden once it has climbed off the top.
				if(y < -100){
					visible = false;
				}
			}
		}
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		canvas.drawBitmap(image, x - 77, y - 65, paint);
	}

	@Override
	public boolean isHit(float x, float y, int h) {
		if(x > this.x - 75 && x < this.x + 75 && y > this.y - 50 && y < this.y + 50){
			hp -= h;
			return true;
		}
		return false;
	}
	@Override
	public void dead(Game game) {
		visible = false;
		// Math.abs of nextInt() % 3 picks one drop of type 0, 1 or 2, which comes with 2 to 4
		// drops of type 3.
		int id = Math.abs(MC.ran.nextInt() % 3);
		game.dm.create(id, x, y);
		int count = MC.ran.nextInt(3) + 2;
		for(int i = 0; i < count; i++){
			game.dm.create(3, x, y);
		}
	}

}
