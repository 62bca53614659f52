/*
 * Plays a one-shot frame animation centred on (x, y). upData advances one frame and marks the
 * effect invisible after the last one, after which render must not be called because the index is
 * past the end.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TX {
	public TX(Bitmap[] frames,float x,float y)
	{
		this.frames=frames;
		this.x=x;
		this.y=y;
		frameIndex=0;
		visible=true;
	}
	Bitmap[] frames;
	int frameIndex;
	boolean visible;
	float x,y;
	public void render(Canvas canvas,Paint paint)
	{
		canvas.drawBitmap(frames[frameIndex],x-frames[frameIndex].getWidth()/2,y-frames[frameIndex].getHeight()/2, paint);
	}
	public void upData()
	{
		frameIndex++;
		if(frameIndex>=frames.length)
		{
			visible=false;
		}
	}
	
	
}
