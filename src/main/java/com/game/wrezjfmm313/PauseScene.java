/*
 * Pause menu drawn over the background and game under a dark translucent layer, with three buttons
 * stacked 100 pixels apart from y 280. The sound button toggles music right away in touchDown.
 * Resume and quit are only recorded there, and upData carries them out by freeing bitmaps and
 * switching MC.canvasIndex, then clears the flag.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class PauseScene {
	Bitmap[] btnIm;
	Bitmap bgImage;
	boolean actionPending;
	MC mc;
	int btnIndex;
	
	public PauseScene(MC mainCanvas){
		btnIm=new Bitmap[4];
		mc=mainCanvas;
	}
	
	public void free(){
		bgImage=null;
		for (int i = 0; i < 4; i++) {
			btnIm[i]=null;
		}
	}
	
	public void init(){
		bgImage=Tools.getImageFromAssetsFile("pause/bg.png", MID.mid);
		for (int i = 0; i < 4; i++) {
			btnIm[i]=Tools.getImageFromAssetsFile("pause/caidan"+i+".png", MID.mid);
		}
	}
	
	public void render(Canvas cvs,Paint p){
		mc.bg.render(cvs, p);
		mc.game.render(cvs, p);
		p.setColor(Color.BLACK);
		p.setAlpha(100);
		cvs.drawRect(0, 0, MC.SW, MC.SH, p);
		p.setAlpha(255);
		cvs.drawBitmap(bgImage, 240-bgImage.getWidth()/2, 400-bgImage.getHeight()/2, p);
		for (int i = 0; i < 3; i++) {
			// The middle row shows btnIm[1] when sound is on and btnIm[3] when it is off, so
			// btnIm[3] has no row of its own.
			if(i==1){
				if(MC.isSound)
					cvs.drawBitmap(btnIm[i], 240-btnIm[i].getWidth()/2, i*100+280, p);
				else
					cvs.drawBitmap(btnIm[3], 240-btnIm[3].getWidth()/2, i*100+280, p);
			}else
				cvs.drawBitmap(btnIm[i], 240-btnIm[i].getWidth()/2, i*100+280, p);
		}
	}
	
	public void reset(){
		btnIndex=0;
	}
	
	public void touchDown(float x,float y){
		// Each band is 54 pixels tall, starting at a button's drawn top (280, 380 and 480), within
		// x 130 to 350.
		if(x>130&&x<350){
			if(y>280&&y<334){
				btnIndex=0;
				actionPending=true;
			}else if(y>380&&y<434){
				// The music restarts from its beginning when sound is turned back on, rather than
				// resuming.
				MC.isSound=!MC.isSound;
				if(MC.isSound){
					MC.gamemp.seekTo(0);
					MC.gamemp.start();
				}else{
					MC.gamemp.pause();
				}
			}else if(y>480&&y<534){
				btnIndex=2;
				actionPending=true;
			}
		}
	}
	
	public void upData(){
		if(actionPending){
			switch(btnIndex){
			case 0:
				free();
				// Resuming frees only this scene's bitmaps and sets canvasIndex 30, so the game
				// keeps its state.
				System.gc();
				MC.canvasIndex=30;
				break;
			case 2:
				// Quitting frees this scene, the game and the background, reloads the menu and
				// sets canvasIndex 0. When sound is on, it swaps the game music for the menu music
				// from its start.
				free();
				mc.game.free();
				mc.bg.free();
				System.gc();
				mc.menu.reset();
				mc.menu.init();
				MC.canvasIndex=0;
				if(MC.isSound){
					MC.gamemp.pause();
					MC.menump.seekTo(0);
					MC.menump.start();
				}
				break;
			}
			actionPending=false;
		}
	}
}
