/*
 * Boss that slides down into place, then attacks on fixed tick cycles while turning its turret
 * toward the player and sweeping two arms. upData runs a two-state machine and spawns bullets
 * through game.nzm. render draws the body plus three rotated parts, using the angle fields that
 * upData keeps up to date. isHit only subtracts hp inside its box, and dead hides the boss, makes
 * an explosion and sets the player's state to 2.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NB3 extends NPC{
	/**
	 * Defaults to 0, so the boss always begins with the descent.
	 */
	int state;//0,show out;1,battle.
	int attackTimer;
	Bitmap[] images;
	float angle;
	float leftArmAngle;
	float rightArmAngle;
	
	public NB3(Bitmap[] images, float x, float y){
		super();
		this.images = images;
		this.x = x;
		this.y = y;
		hp = 2000;
		rightArmAngle = 0;
		leftArmAngle = 0;
		angle = 0;
		id = 1;
		visible = true;
	}

	@Override
	public void upData(Game game) {
		switch(state){
		case 0:
			// Descends 15 per tick until it passes y 130, then snaps to exactly 130 and switches
			// to attacking.
			y += 15;
			if(y > 130){
				y = 130;
				state = 1;
			}
			// atan2 takes the horizontal gap first, so 0 degrees means the player is straight
			// below; dividing by 3.1415 approximates pi for the degree conversion.
			angle = (float) (Math.atan2((x - Player.x),(Player.y - y)) * 180 / 3.1415); // 算出需要旋转的角度
			break;
		case 1:
			attackTimer ++;
			angle = (float) (Math.atan2((x - Player.x),(Player.y - y)) * 180 / 3.1415); // 算出需要旋转的角度
			// An aimed turret shot fires every 30 ticks, and two straight shots fire from below
			// the body every 50 ticks.
			if(attackTimer % 30 == 0){
				game.nzm.create1(5, x, y - 36, 24, angle, 0);
			}
			if(attackTimer % 50 == 0){
				game.nzm.create1(7, x - 30, y + 100, 20, 0, 0);
				game.nzm.create1(7, x + 30, y + 100, 20, 0, 0);
			}
			// Within each 132-tick cycle, ticks 60–71 swing the left arm by -8 per tick down to
			// -96, and ticks 80–91 bring it back to 0. Ticks 100–111 and 120–131 do the same for
			// the right arm, up to +96 and back. Firing only on multiples of 16 gives 6 shots per
			// swing.
			if(attackTimer % 132 >= 60 && attackTimer % 132 < 72){
				leftArmAngle -= 8;
				if(leftArmAngle % 16 == 0){
					game.nzm.create1(2, x - 80, y + 20, 24, leftArmAngle, 0);
				}
			}			
			else if(attackTimer % 132 >= 80 && attackTimer % 132 < 92){
				leftArmAngle += 8;
				if(leftArmAngle % 16 == 0){
					game.nzm.create1(2, x - 80, y + 20, 24, leftArmAngle, 0);
				}
			}
			else if(attackTimer % 132 >= 100 && attackTimer % 132 < 112){
				rightArmAngle += 8;
				if(rightArmAngle % 16 == 0){
					game.nzm.create1(2, x + 80, y + 20, 24, rightArmAngle, 0);
				}
			}
			else if(attackTimer % 132 >= 120 && attackTimer % 132 < 132){
				rightArmAngle -= 8;
				if(rightArmAngle % 16 == 0){
					game.nzm.create1(2, x + 80, y + 20, 24, rightArmAngle, 0);
				}
			}
			break;

		}
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		canvas.drawBitmap(images[0], x - 191, y - 122, paint);
		Tools.paintRotateImage(canvas, images[1], x ,y - 36, angle, 10, 8, paint);
		Tools.paintRotateImage(canvas, images[2], x - 80, y + 20, leftArmAngle, 15, 18, paint);
		Tools.paintRotateImage(canvas, images[2], x + 80, y + 20, rightArmAngle, 15, 18, paint);
	}

	@Override
	public boolean isHit(float x, float y, int h) {
		// The hit box is 380 wide and 70 tall around the body, and every hit inside it removes h
		// hp.
		if(x > (this.x - 190) && x <(this.x + 190)&& y > this.y - 30 && y < this.y + 40){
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
