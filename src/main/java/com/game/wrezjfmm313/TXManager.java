/*
 * Keeps a fixed pool of TX effects drawn from three frame sets that init loads. create appends an
 * effect at slot l. upData advances each live effect and removes finished ones by moving the last
 * live effect into the gap, so slots 0 to l-1 stay filled for render. l is static, so all
 * instances share one count.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TXManager {
	TX[] effects;
	public static int l=0;
	Bitmap[][] frames=new Bitmap[3][];
	int[] imLength=new int[]{10,15,6};
	final String[] imName=new String[]{"bs/","tx1/","tx2/huoxing"};
	
	public TXManager(int maxCounts)
	{
		effects=new TX[maxCounts];
		for(int i=0;i<frames.length;i++)
		{
			frames[i]=new Bitmap[imLength[i]];
		}
	}
public void create(int imIndex,float x,float y)
{
	// When the pool is full, the new effect is dropped without notice.
	if(l<effects.length)
	{
		effects[l]=new TX(frames[imIndex],x,y);
		l++;
	}
}
public void free()
{
	for(int i=0;i<frames.length;i++)
	{
		for(int j=0;j<frames[i].length;j++)
		{
			frames[i][j]=null;
		}
	}
}	
public void init()
{
	for(int i=0;i<frames.length;i++)
	{
		for(int j=0;j<frames[i].length;j++)
		{
			// Frames are numbered from 1; for example, set 2 at index 0 loads tx/tx2/huoxing1.png.
			frames[i][j]=Tools.getImageFromAssetsFile("tx/"+imName[i]+(j+1)+".png", MID.mid);
		}
	}
	
}
	public void render(Canvas canvas,Paint paint)
	{
		for(int i=0;i<l;i++)
		{
			effects[i].render(canvas, paint);
		}
	}
	public void reset()
	{
		for(int i=0;i<effects.length;i++)
		{
			effects[i]=null;
		}
		l=0;
	}
	public void upData()
	{
		for(int i=0;i<l;i++)
		{
			effects[i].upData();
			if(effects[i].visible==false)
			{
				//用最后一个特效填补空位
				effects[i]=effects[l-1];
				effects[l-1]=null;
				l--;
				// Stepping i back means the moved effect is updated in the same pass; with l 3 and
				// slot 0 finished, slot 2 moves to 0 and is updated next.
				i--;
			}
		}
	}
}
