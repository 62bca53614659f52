/*
 * Transition screen shown at canvasIndex 20. It cycles three loading frames for 30 updates, then
 * slides two door halves apart by 10 pixels per update. At an offset of 260 it frees its images,
 * resets and initialises the game, switches to canvasIndex 30, and swaps menu music for game music
 * when sound is on.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Loading {
	MC gameView;
	
	public Loading(MC gv){
		this.gameView=gv;
	}
	
	Bitmap[] menImages=new Bitmap[2];
	
	int scrollOffset;
	
	Bitmap[] loadIm=new Bitmap[3];
	
	int timer;
	
	public void free(){
		for(int i=0;i<2;i++){
			this.menImages[i]=null;
		}
		for(int i=0;i<3;i++){
			this.loadIm[i]=null;
		}
	}
	
	public void init(){
		for(int i=0;i<2;i++){
			menImages[i]=Tools.getImageFromAssetsFile("loading/men"+i+".png",MID.mid);
		}
		for(int i=0;i<3;i++){
			this.loadIm[i]=Tools.getImageFromAssetsFile("loading/loading"+i+".png",MID.mid);
		}
	}
	
	public void render(Canvas canvas,Paint paint){
		canvas.drawBitmap(menImages[0], 0-scrollOffset, 0, paint);
		canvas.drawBitmap(menImages[1], 240+scrollOffset, 0, paint);
		// timer%3 cycles through frames 0, 1 and 2, so the 30 ticks show the cycle ten times. The
		// frame vanishes once the doors start opening.
		if(timer<30){
			canvas.drawBitmap(loadIm[timer%3], 90, 368, paint);
		}
	}
	
	public void reset(){
		this.timer=0;
		this.scrollOffset=0;
	}
	
	public void upData(){
		if(timer<30)this.timer++;
		if(timer>=30)this.scrollOffset+=10;
		// The offset reaches 260 after 26 scroll updates, 56 ticks after reset. The right half,
		// drawn at 240+260=500, is then past the 480-wide screen.
		if(scrollOffset>=260){
			this.free();
			System.gc();
			gameView.game.reset();
			gameView.game.init();
			MC.canvasIndex=30;
			if(MC.isSound){
				MC.menump.pause();
				MC.gamemp.seekTo(0);
				MC.gamemp.start();
			}
		}			
	}
}
