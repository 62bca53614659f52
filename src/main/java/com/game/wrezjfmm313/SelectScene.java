/*
 * Drives the screen where the player cycles through three character images and can open a shop
 * panel, with one state field shared by render, touchDown and upData. Touches only set fields, and
 * upData, run each frame, does the rest: it animates the arrows and counts down the message
 * timers. When into is 2, upData also frees this screen's bitmaps and sets MC.canvasIndex to the
 * level or menu scene. init must run before render, since render draws the loaded bitmaps.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class SelectScene {
		/**
		 * Indexed by playerIndex; render shows the current image at x 75 and its two neighbours at
		 * the sides.
		 */
		Bitmap[] playerIm=new Bitmap[3];
		int playerIndex;
		Bitmap[] jianIm=new Bitmap[2];
		/**
		 * Arrow offset, cycled by upData through 0, 3, ..., 18.
		 */
		int scrollX;
		Bitmap[] levelIm=new Bitmap[10];
		Bitmap shopIm,buyokIm,buynoIm,tsIm;
		int state;// 0选选中 1商店
		MC gameCanvas;
		int btnIndex;
		/**
		 * Frames left to show the purchase result; render draws it only while this is positive.
		 */
		int t;
		int tsIndex;// 0已购买 1没有成功
		/**
		 * Set to 2 by a start or exit touch; upData then performs the switch chosen by btnIndex.
		 */
		int into;
		int t_ts;
		/**
		 * Shown as five text rows, where row 2 shows index 6, row 4 shows index 7 and the rest
		 * show their own index.
		 */
		public static int SX[]=new int[]{1,1,1,1,4,0,0,1,0};
		
		public SelectScene(MC gameCanvas)
		{
			this.gameCanvas=gameCanvas;
		}
		public void free()
		{
			tsIm=null;
			buyokIm=null;
			buynoIm=null;
			shopIm=null;
			for(int i=0;i<3;i++)
			{
				playerIm[i]=null;
			}
			for(int i=0;i<2;i++)
			{
				jianIm[i]=null;
			}
			for(int i=0;i<10;i++)
			{
				levelIm[i]=null;
			}
		}
		//初始化加载图片
		public void init()
		{
			for(int i=0;i<3;i++)
			{
				playerIm[i]=Tools.getImageFromAssetsFile("select/jt"+(i+1)+".png", MID.mid);
			}
			for(int i=0;i<2;i++)
			{
				jianIm[i]=Tools.getImageFromAssetsFile("select/jian"+i+".png", MID.mid);
			}
			for(int i=0;i<10;i++)
			{
				levelIm[i]=Tools.getImageFromAssetsFile("shop/"+i+".png", MID.mid);
			}
			shopIm=Tools.getImageFromAssetsFile("shop/shopback.png", MID.mid);
			buynoIm=Tools.getImageFromAssetsFile("shop/buyno.png", MID.mid);
			buyokIm=Tools.getImageFromAssetsFile("shop/buyok.png", MID.mid);
			tsIm=Tools.getImageFromAssetsFile("ts.png", MID.mid);
		}
		//渲染方法
		public void render(Canvas canvas,Paint paint)
		{
			switch(state)
			{
			case 0:
				// The previous image goes at x -300 and the next at 450, wrapping the same way the
				// arrows do; for playerIndex 0, image 2 is on the left and image 1 on the right.
				switch(playerIndex)
				{
					case 0:
						canvas.drawBitmap(playerIm[0],75,22, paint);
						canvas.drawBitmap(playerIm[2],-300,22, paint);
						canvas.drawBitmap(playerIm[1],450,22, paint);
						break;
					case 1:
						canvas.drawBitmap(playerIm[1],75,22, paint);
						canvas.drawBitmap(playerIm[0],-300,22, paint);
						canvas.drawBitmap(playerIm[2],450,22, paint);
						break;
					case 2:
						canvas.drawBitmap(playerIm[2],75,22, paint);
						canvas.drawBitmap(playerIm[1],-300,22, paint);
						canvas.drawBitmap(playerIm[0],450,22, paint);
						break;
				}
				paint.setColor(Color.WHITE);
					paint.setTextSize(35);
				// Rows are 67 px apart starting at y 208, so row 4 is drawn at 476.
				for(int i=0;i<5;i++)
				{
					if(i==2)
					{
						canvas.drawText(""+SX[6],270,208+i*67, paint);

					}else if(i==4)
					{
						canvas.drawText(""+SX[7],270,208+i*67, paint);
						
					}else
					{
						canvas.drawText(""+SX[i],270,208+i*67, paint);
					}
					
				}
				// The arrows move in opposite directions as scrollX grows; at scrollX 9 the right
				// arrow is at x 389 and the left at 41.
				canvas.drawBitmap(jianIm[0],380+scrollX,368, paint);
				canvas.drawBitmap(jianIm[1],50-scrollX,368, paint);
				break;
			case 1:
				canvas.drawBitmap(shopIm,10,85, paint);
				if(t>0)
				{
					switch(tsIndex)
					{
						case 0:
							canvas.drawBitmap(buyokIm,240-buyokIm.getWidth()/2,400-buyokIm.getHeight()/2, paint);
							break;
						case 1:
							canvas.drawBitmap(buynoIm,240-buynoIm.getWidth()/2,400-buynoIm.getHeight()/2, paint);
							break;
					}
				}
				if(t_ts>0)
				{
					canvas.drawBitmap(tsIm,240-tsIm.getWidth()/2,400-tsIm.getHeight()/2, paint);
				}
				break;
			}
		}
		//重置数据
		public void reset()
		{
			t_ts=0;
			t=0;
			tsIndex=0;
			state=0;
			into=0;
			btnIndex=0;
			scrollX=0;
		}
		//触屏处理
		public void touchDown(float x,float y)
		{
			switch(state)
			{
			case 0:
				//左右箭头点击处理
				if(x>35&&x<100&&y>368&&y<432)
				{
					playerIndex--;
					if(playerIndex<0)
					{
						playerIndex=2;
					}
					MC.playSound(1);
				}else if(x>365&&x<445&&y>368&&y<432)
				{
					playerIndex++;
					if(playerIndex>2)
					{
						playerIndex=0;
					}
					MC.playSound(1);
				}else if(x>130&&x<350)
				{
					if(y>510&&y<570)
					{
						btnIndex=0;
						into=2;
						MC.playSound(0);
					}else if(y>600&&y<660)
					{
						state=1;
						MC.playSound(0);
					}else if(y>690&&y<750)
					{
						btnIndex=2;
						into=2;
						MC.playSound(0);
					}
				}
				break;
			case 1:
				//退出按钮
				if(x>170&&x<310&&y>661&&y<703)
				{
					state=0;
					t=0;
				}else
				{
					//各个道具按钮点击处理
					for(int i=0;i<5;i++)
					{
						// Each item row is 54 px tall and starts 92 px below the one before, so
						// row 2 covers y 344 to 398; the break after the switch stops at the first
						// matching row.
						if(x>30&&x<450&&y>160+92*i&&y<160+92*i+54)
						{
							// Rows map to the ids 6, 2, 0, 3 and 8 passed to MID.mid.buy.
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
				break;
			}
		}
		//逻辑更新
		public void upData()
		{
			// scrollX runs 0, 3, ..., 18 and then returns to 0, a seven-frame cycle.
			if(scrollX<18)
			{
				scrollX+=3;
			}else
			{
				scrollX=0;
			}
			if(t>0)
			{
				t--;
			}
			if(t_ts>0)
			{
				t_ts--;
			}
			// into is not cleared here; reset sets it back to 0 before this screen is used again.
			if(into==2)//进入场景处理
			{
				switch(btnIndex)
				{
					case 0://开始按钮
						// The bitmaps are freed before the next scene loads its own, so render
						// must not run again until init reloads them.
						free();
						System.gc();
						gameCanvas.ld.reset();
						gameCanvas.ld.init();
						MC.canvasIndex=20;
						break;
					case 2://退出
						free();
						// Exit also frees gameCanvas.bg, which the start path leaves loaded.
						gameCanvas.bg.free();
						System.gc();
						gameCanvas.menu.reset();
						gameCanvas.menu.init();
						MC.canvasIndex=0;
						break;
				}
			}
		}

		
}
