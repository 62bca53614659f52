/*
 * Boss that drops into place, then sways side to side, fires bullet volleys and periodically
 * projects a downward beam that drains the player's hp while they stand under it. upData runs the
 * descend and attack states. render draws the body and, in the same timer window that upData uses
 * for damage, the beam.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NB4 extends NPC {
	int attackTimer;
	Bitmap[] images;
	int state;
	
	public NB4(Bitmap[] images, float x, float y){
		super();
		this.images = images;
		this.x = x;
		this.y = y;
		hp = 2500;
		// Starting at 30 shifts where the 120-tick sway cycle and the 70-tick attack cycle begin.
		attackTimer = 30;
		id = 1;
		visible = true;
	}
	@Override
	public void upData(Game game) {
		switch(state){
		case 0:
			y += 15;
			if(y > 120){
				y = 120;
				state ++;
			}
			break;
		case 1:
			attackTimer ++;
			// Moves left for 60 ticks and then right for 60, at 5 per tick, a 300-unit sweep.
			if(attackTimer % 120 < 60){
				x -= 5;
			}else{
				x += 5;
			}
			// In the last 22 ticks of each 70-tick cycle, four bullets fire every 4th tick.
			if(attackTimer % 70 >= 48){
				if(attackTimer % 4 == 0){
					game.nzm.create1(5, x - 50, y + 94, 30, 0, 0);
					game.nzm.create1(5, x + 50, y + 94, 30, 0, 0);
					game.nzm.create1(5, x - 86, y + 94, 30, 0, 0);
					game.nzm.create1(5, x + 86, y + 94, 30, 0, 0);
				}
			}
			// The beam removes 1 hp per tick only while timer % 70 < 20, the player is below the
			// boss and within 30 of its centre, and t_hd is 0.
			if(attackTimer % 70 < 20 && y < Player.y && x > Player.x - 30 && x < Player.x + 30 && game.player.t_hd == 0){
				game.player.hp --;
				if(game.player.hp <= 0){
					game.tm.create(1, Player.x, Player.y);
					// One SX[0] is spent to reset the player; when none are left, the player's
					// state becomes 3.
					if(SelectScene.SX[0] > 0){
						SelectScene.SX[0] --;
						game.player.reset();
					}else{
						game.player.state = 3;
					}
					MC.playSound(2);
				}
				game.player.t_red = 4;
			}
			break;
		}
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		canvas.drawBitmap(images[0], x - 154, y - 122, paint);
		if(attackTimer % 70 < 20 && state == 1){
			// Draws 20 paired segments spaced 30 apart, from y+120 to y+690.
			for(int i = 0; i < 20; i++){
				canvas.drawBitmap(images[1], x - 17, y + 120 + i * 30, paint);
				canvas.drawBitmap(images[1], x + 17, y + 120 + i * 30, paint);
			}
		}
	}

	@Override
	public boolean isHit(float x, float y, int h) {
		if(x > (this.x - 190) && x <(this.x + 190)&& y > this.y - 20 && y < this.y + 80){
			hp -= h;
			return true;
		}
		return false;
	}

	@Override
	public void dead(Game game) {
		visible = false;
		//生成爆炸特效。
		game.tm.create(0, x, y);
		game.player.state = 2;
	}
}
