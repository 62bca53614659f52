/*
 * Boss enemy with 1000 hp. It descends 15 px per update until y=140, then sways sideways and fires
 * on a 141-update cycle. isHit subtracts damage for shots inside its box. dead hides the boss,
 * asks game.tm to create an effect at its position, and sets player.state to 2.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NB1 extends NPC
{
	Bitmap[] im;
	int t_zd, state;
	public NB1(Bitmap[] im, float x, float y)
	{
		this.im = im;
		this.x = x;
		this.y = y;
		hp = 1000;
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
		// Hit box runs 180 px either side of x, from 100 px above y to 50 px below it.
		if (x1 > x - 180 && x1 < x + 180 && y1 > y - 100 && y1 < y + 50)
		{
			hp -= h;
			hit = true;
		}
		return hit;
	}
	public void render(Canvas canvas, Paint paint)
	{
		canvas.drawBitmap(im[0], x - 200, y - 154, paint);
		canvas.drawBitmap(im[1], x - 80 - 17, y, paint);
		canvas.drawBitmap(im[1], x + 80 - 17, y, paint);
	}
	public void upData(Game game)
	{
		switch (state)
		{
		case 0:
			y += 15;
			// Clamping to 140 stops the entry and switches to the attack state.
			if (y > 140)
			{
				y = 140;
				state = 1;
			}
			break;
		case 1:
			t_zd++;
			// In each 120-update cycle the boss moves 60 updates left by 5 px and 60 right, so it
			// has no net drift.
			if (t_zd % 120 < 60)
			{
				x -= 5;
			}
			else
			{
				x += 5;
			}
			// At cycle steps 40 and 125, six type-7 enemies spawn at fixed x positions. At steps
			// 60, 80, 100, 120 and 140, fans fire instead.
			if (t_zd % 141 == 40 || t_zd % 141 == 125)
			{ // 出小怪
				game.nm.create(7, 230, y + 50, 0, 10);
				game.nm.create(7, 250, y + 50, 0, 10);
				game.nm.create(7, 80, y + 50, 0, 10);
				game.nm.create(7, 100, y + 50, 0, 10);
				game.nm.create(7, 380, y + 50, 0, 10);
				game.nm.create(7, 400, y + 50, 0, 10);
			}
			else if (t_zd % 141 == 60 || t_zd % 141 == 80
					|| t_zd % 141 == 100 || t_zd % 141 == 120
					|| t_zd % 141 == 140)
			{ // 扇形

				// Eighteen bullets 20 degrees apart cover a full circle from each of two paired
				// muzzles 10 px apart at x-80 and x+80, so each volley has 72 bullets.
				for (int i = 0; i < 18; i++)
				{
					game.nzm.create1(2,
							x - 80 + 5, y + 20, 28, i * 20, 0);

					game.nzm.create1(2,
									x - 80 - 5, y + 20, 28, i * 20, 0);
				}
				for (int i = 0; i < 18; i++)
				{
					game.nzm.create1(2,
									x + 80 + 5, y + 20, 28, i * 20, 0);

					game.nzm.create1(2,
									x + 80 - 5, y + 20, 28, i * 20, 0);
				}
			}
			break;
		}
	}
}
