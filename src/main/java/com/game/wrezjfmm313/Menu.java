/*
 * Draws and drives the main menu. init loads the bitmaps from assets, render draws them at fixed
 * coordinates centred on x=240, and free drops them. A tap on the sound icon toggles MC.isSound
 * and the menu music at once. A tap on a button only records it and sets into to 2. The next
 * upData then frees the menu, prepares the chosen scene and switches MC.canvasIndex.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Menu
{
	Bitmap bgIm, titleIm, suoIm, sound0Im, sound1Im;
	Bitmap[] btnIm = new Bitmap[4];
	int btnIndex, into;
	MC mc;
	public Menu(MC mc){
		this.mc = mc;
	}
	public void free()
	{
		sound1Im = null;
		sound0Im = null;
		suoIm = null;
		titleIm = null;
		bgIm = null;
		for (int i = 0; i < btnIm.length; i++)
			btnIm[i] = null;
	}
	public void init()
	{
		bgIm = Tools.getImageFromAssetsFile("menu/menuback.png", MID.mid);
		titleIm = Tools.getImageFromAssetsFile("menu/title.png", MID.mid);
		suoIm = Tools.getImageFromAssetsFile("menu/suolian.png", MID.mid);
		sound0Im = Tools.getImageFromAssetsFile("menu/unmusic.png", MID.mid);
		sound1Im = Tools.getImageFromAssetsFile("menu/music.png", MID.mid);
		// 按钮
		for (int i = 0; i < btnIm.length; i++)
		{
			btnIm[i] = Tools.getImageFromAssetsFile("menu/menubar" + (i + 1) + ".png", MID.mid);
		}
	}
	public void render(Canvas canvas, Paint paint)
	{
		// 背景
		canvas.drawBitmap(bgIm, 0, 0, paint);
		// Subtracting half the width centres the bitmap on x=240.
		canvas.drawBitmap(suoIm, 240 - suoIm.getWidth() / 2, 170, paint);
		// 按钮
		for (int i = 0; i < btnIm.length; i++)
		{
			// Buttons are stacked 100 px apart from y=250, so button 2 is drawn at y=450.
			canvas.drawBitmap(btnIm[i], 91, 250 + i
					* 100, paint);
		}
		canvas.drawBitmap(titleIm, 240 - titleIm.getWidth() / 2, 100, paint);
		if (MC.isSound)
		{
			canvas.drawBitmap(sound0Im, 417, 732, paint);
		}
		else
		{
			canvas.drawBitmap(sound1Im, 417, 732, paint);
		}
	}
	public void reset()
	{
		btnIndex = 0;
		into = 0;
	}
	public void touchDown(float x, float y)
	{
		// Hit box of the sound icon drawn at (417, 732), about 56 by 46 px.
		if (x > 417 && x < 473 && y > 732 && y < 778)
		{
			MC.isSound = !MC.isSound;
			// 播放音乐
			if (MC.isSound)
			{
				MC.playSound(0);
				MC.menump.seekTo(0);
				MC.menump.start();
			}
			else
			{
				MC.menump.pause();
			}
			return;
		}
		// A tap hits button i when x is within 90 to 390 and y is within 250+100i to 327+100i. For
		// example, y=460 selects i=2, while y=340 falls in a gap and selects nothing.
		for (int i = 0; i < 4; i++)
		{
			if (x > 90 && x < 390)
			{
				if (y > 250 + i * 100 && y < 327 + i * 100)
				{
					btnIndex = i;
					into = 2;
					MC.playSound(0);
					return;
				}
			}
		}
	}
	public void upData()
	{
		switch (into)
		{
		case 2:
			switch (btnIndex)
			{
			// Buttons 0 to 2 free the menu bitmaps, reset and init their target scene, and set
			// canvasIndex to 10, 1 or 2. Button 3 finishes the activity.
			case 0:
				free();
				System.gc();
				
				mc.bg.reset();
				mc.bg.init();
				
				mc.ss.reset();
				mc.ss.init();
				MC.canvasIndex = 10;
				break;
			case 1:
				free();
				System.gc();
				
				mc.hs.reset();
				mc.hs.init();
				MC.canvasIndex = 1;
				break;
			case 2:
				free();
				System.gc();

				mc.gy.reset();
				mc.gy.init();
				
				MC.canvasIndex = 2;
				break;
			case 3:
				MID.mid.finish();
				break;
			}
			break;
		}
	}
}
