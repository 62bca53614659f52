/*
 * Follows the same descend, hover and climb cycle as the seven-shot heavy enemy, but fires a
 * five-bullet fan every 40 ticks and alternates two animation frames each tick.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC5 extends NPC {
	int age,frameIndex;
	Bitmap[] images;
	
	public NPC5(Bitmap[] images, float x, float y) {
		super();
		this.images = images;
		this.x = x;
		this.y = y;
		vy = 15;
		hp = 180;
		visible = true;
	}
	@Override
	public void upData(Game game) {
		frameIndex ++;
		// age stays 0 until y reaches 250. After that the else branch runs every tick, and y stays
		// put until age passes 400.
		if(y < 250 && age == 0){
			y += vy;
		}else{
			age ++;
			if(age <= 400){
				// Fires at ages 40, 80 and so on up to 400, ten volleys of five bullets, spread at
				// 0, ±25 and ±50 with speeds from 18 down to 16.
				if(age % 40 == 0){
					game.nzm.create1(3, x + 4, y + 50, 18,  0, 0);
					game.nzm.create1(3, x + 4, y + 50, 17,  25, 0);
					game.nzm.create1(3, x + 4, y + 50, 17,  -25, 0);
					game.nzm.create1(3, x + 4, y + 50, 16,  50, 0);
					game.nzm.create1(3, x + 4, y + 50, 16,  -50, 0);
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
		canvas.drawBitmap(images[frameIndex % 2], x - 62, y - 68, paint);
	}
	@Override
	public boolean isHit(float x, float y, int h) {
		if(x > this.x - 55 && x < this.x + 55 && y > this.y - 65 && y < this.y + 65){
			hp -= h;
			return true;
		}
		return false;
	}
	@Override
	public void dead(Game game) {
		visible = false;
		// One random drop of type 0, 1 or 2, plus 2 to 4 drops of type 3.
		int id = Math.abs(MC.ran.nextInt() % 3);
		game.dm.create(id, x, y);
		int count = MC.ran.nextInt(3) + 2;
		for(int i = 0; i < count; i++){
			game.dm.create(3, x, y);
		}
	}

}
