/*
 * Runs a standalone shop panel: touches on five item rows call MID.mid.buy, and a touch on the
 * exit button only sets leaveRequested. The next upData then frees the bitmaps and sets
 * MC.canvasIndex to 30, so the shop is left between frames rather than inside the touch handler.
 * init must run before render.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Shop {
	Bitmap shopIm,buyyesIm,buynoIm,tsIm;
	MC gameCanvas;
	Bitmap[] levelIm=new Bitmap[10];
	int t;
	int tsIndex;
	int t_ts;
	/**
	 * Set by touchDown and cleared by upData once the exit has been handled.
	 */
	boolean leaveRequested;
	
	public Shop(MC gameCanvas)
	{
		this.gameCanvas=gameCanvas;
	}
	public void free()
	{
		tsIm=null;
		buynoIm=null;
		buyyesIm=null;
		shopIm=null;
		for(int i=0;i<10;i++)
		{
			levelIm[i]=null;
		}
	}
	public void init()
	{
		for(int i=0;i<10;i++)
		{
			levelIm[i]=Tools.getImageFromAssetsFile("shop/"+i+".png", MID.mid);
		}
		shopIm=Tools.getImageFromAssetsFile("shop/shopback.png", MID.mid);
		buynoIm=Tools.getImageFromAssetsFile("shop/buyno.png", MID.mid);
		buyyesIm=Tools.getImageFromAssetsFile("shop/buyok.png", MID.mid);
		tsIm=Tools.getImageFromAssetsFile("ts.png", MID.mid);
	}
	public void render(Canvas canvas,Paint paint)
	{
		canvas.drawBitmap(shopIm,10,85, paint);
		// t is a frame countdown decremented in upData; tsIndex 0 picks the success image and 1
		// the failure image, each centred on (240, 400).
		if(t>0)
		{
			switch(tsIndex)
			{
				case 0:
					canvas.drawBitmap(buyyesIm,240-buyyesIm.getWidth()/2,400-buyyesIm.getHeight()/2, paint);
					break;
				case 1:
					canvas.drawBitmap(buynoIm,240-buynoIm.getWidth()/2,400-buynoIm.getHeight()/2, paint);
					break;
			}
		}
	}
	public void reset()
	{
		t_ts=0;
		tsIndex=0;
		t=0;
	}
	public void touchDown(float x,float y)
	{
			if(x>170&&x<310&&y>661&&y<703)
			{
				leaveRequested=true;
				
			}else
			{
				// Same layout as the shop in SelectScene: rows 54 px tall every 92 px from y 160,
				// each matched to a buy id.
				for(int i=0;i<5;i++)
				{
					if(x>30&&x<450&&y>160+92*i&&y<160+92*i+54)
					{
						switch(i)
						{
							case 0:
								MID.mid.buy(6);
								break;
							case 1:
								MID.mid.buy(2);
								break;
							case 2:
								MID.mid.buy(0);
								break;
							case 3:
								MID.mid.buy(3);
								break;
							case 4:
								MID.mid.buy(8);
								break;
						}
						break;
					}
				}
			}
	}
	public void upData()
	{
		if(t>0)
		{
			t--;
		}
		if(t_ts>0)
		{
			t_ts--;
		}
		if(leaveRequested)
		{
			free();
			System.gc();
			MC.canvasIndex=30;
			leaveRequested=false;
		}
	}
	
}
