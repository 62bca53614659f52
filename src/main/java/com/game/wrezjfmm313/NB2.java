/*
 * Second boss with 1500 hp. It descends to y=170 while its turret angle follows the player. After
 * that it sways 4 px per update, fires a type-4 shot along the turret angle every 30 updates, and
 * sweeps two side cannons that fire mirrored bursts. The collision and death handling match the
 * first boss apart from a smaller hit box.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NB2 extends NPC
{
	int t_zd;
	Bitmap[] im;
	int state;
	float angle, a_pao;
	public NB2(Bitmap[] im, float x, float y)
	{
		this.im = im;
		this.x = x;
		this.y = y;
		// Starting the counter at 30 shifts every cycle, so the first aimed shot comes when t_zd
		// reaches 60, thirty updates into the attack state.
		t_zd = 30;
		hp = 1500;
		id = 1;
		visible = true;
	}
	public void dead(Game game)
	{
		visible = false;
		game.tm.create(0, x, y);
		game.player.state = 2;
	}
	public boolean isHit(float x1, float y1, int h)
	{
		boolean hit = false;
		if (x1 > x - 140 && x1 < x + 140 && y1 > y - 80 && y1 < y + 20)
		{
			hp -= h;
			hit = true;
		}
		return hit;
	}
	public void render(Canvas canvas, Paint paint)
	{
		canvas.drawBitmap(im[0], x - 144, y - 172, paint);
		Tools.paintRotateImage(canvas,im[1], x, y, angle, 15, 57, paint);
		Tools.paintRotateImage(canvas,im[2], x - 110, y + 10, -a_pao, 26, 22, paint);
		Tools.paintRotateImage(canvas,im[2], x + 110, y + 10, a_pao, 26, 22, paint);
	}
	public void upData(Game game)
	{
		switch (state)
		{
		case 0:
			// Degrees from atan2 of (x offset, y offset), using 3.1415 for pi. The angle is 0 when
			// the player is straight below the boss.
			angle = (float) (Math.atan2((x - game.player.x),
					(game.player.y - y)) * 180 / 3.1415);
			y += 15;
			if (y > 170)
			{
				y = 170;
				state = 1;
			}
			break;
		case 1:
			t_zd++;
			if (t_zd % 120 < 60)
			{
				x -= 4;
			}
			else
			{
				x += 4;
			}
			angle = (float) (Math.atan2((x - game.player.x),
					(game.player.y - y)) * 180 / 3.1415);
			if (t_zd % 30 == 0)
			{ // 跟踪
				game.nzm.create1(4,
						x, y, 24, angle, 2);
			}
			// During cycle steps 40 to 58, a_pao grows by 5 per update, 19 times for +95 degrees.
			// Steps 60 to 78 take it back down by 95, so the sweep returns to its start. Every
			// fifth update in either window fires four bullets, with the left pair using -a_pao.
			if (t_zd % 130 >= 40 && t_zd % 130 < 59)
			{// 斜线
				if (t_zd % 5 == 0)
				{
					game.nzm.create1(2,
							x - 110 - 5, y + 10, 25, -a_pao, 1);
					game.nzm.create1(2,
							x - 110 + 5, y + 10, 25, -a_pao, 1);
					game.nzm.create1(2,
									x + 110 - 5, y + 10, 25, a_pao, 1);
					game.nzm.create1(2,
									x + 110 + 5, y + 10, 25, a_pao, 1);
				}
				a_pao += 5;
			}
			else if (t_zd % 130 >= 60 && t_zd % 130 < 79)
			{
				if (t_zd % 5 == 0)
				{
					game.nzm.create1(2,
							x - 110 - 5, y + 10, 25, -a_pao, 1);
					game.nzm.create1(2,
							x - 110 + 5, y + 10, 25, -a_pao, 1);
					game.nzm.create1(2,
									x + 110 - 5, y + 10, 25, a_pao, 1);
					game.nzm.create1(2,
									x + 110 + 5, y + 10, 25, a_pao, 1);
				}
				a_pao -= 5;
			}
			break;
		}
	}
}
