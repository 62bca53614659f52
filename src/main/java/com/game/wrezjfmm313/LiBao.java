/*
 * Gift-pack popup shown at canvasIndex 33: init loads one of two images by id, and render draws it
 * over the background and game scenes, which are drawn but not updated meanwhile. touchDown either
 * starts a purchase or requests exit, and upData carries out the exit.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class LiBao {
	MC gameView;
	public LiBao(MC gv){
		this.gameView=gv;
	}
	
	int id;
	
	int btnIndex;
	
	Bitmap image;
	
	public boolean saveRequested;
	
	/**
	 * Static and shared with IAPListener, which sets it after every billing result.
	 */
	public static boolean exitRequested;
	
	public void free(){
		this.image=null;		
	}
	
	public void init(int id ){
		this.id=id;
		switch(this.id){
		case 0:
			this.image=Tools.getImageFromAssetsFile("lb/lb0.png", MID.mid);
			break;
		case 1:
			this.image=Tools.getImageFromAssetsFile("lb/lb1.png", MID.mid);
			break;
		}
	}
	
	public void render(Canvas canvas,Paint paint){
		gameView.bg.render(canvas, paint);
		gameView.game.render(canvas, paint);
		// Centres the image at (240, 400), the middle of the 480x800 logical screen. init must
		// have run first, so that image is not null.
		canvas.drawBitmap(image, 240-image.getWidth()/2,400-image.getHeight()/2, paint);		
	}
	
	public void touchDown(float x,float y){
		// Coordinates arrive already scaled to 480x800 by MC.onTouchEvent. The lower box buys item
		// 10 for id 0 or item 9 for id 1, and the upper-right box closes the popup.
		if(x>165&&x<315&&y>570&&y<643){
			if(this.id==0){
				MID.mid.buy(10);
			}
			else if(this.id==1){
				MID.mid.buy(9);
			}
		}
		else if(x>323&&x<398&&y>246&&y<306){
			LiBao.exitRequested=true;
		}	
		
	}
	
	public void upData(){
		// A save request also writes Data first. Either flag frees the image, returns to
		// canvasIndex 30 and clears itself, so the switch happens once.
		if (this.saveRequested) {
			Data.save();
			this.free();
			System.gc();
			MC.canvasIndex = 30;
			this.saveRequested = false;
		}
		if (LiBao.exitRequested) {
			this.free();
			System.gc();
			MC.canvasIndex = 30;
			LiBao.exitRequested = false;
		}
	}

}
