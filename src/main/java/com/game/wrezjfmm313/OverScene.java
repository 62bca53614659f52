/*
 * Game-over screen drawn over the background and game under a translucent red layer. touchDown
 * only records a choice in static fields. upData then carries it out once, frees bitmaps and
 * switches MC.canvasIndex before clearing the flag.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class OverScene {
	Bitmap overIm,loseIm;
	MC mc;
	static int btnIndex;
	static boolean actionPending;
	
	public OverScene(MC mainCanvas){
		mc=mainCanvas;
	}
	
	public void free(){
		loseIm=null;
		overIm=null;
	}
	
	public void init(){
		overIm=Tools.getImageFromAssetsFile("over/over.png", MID.mid);
		loseIm=Tools.getImageFromAssetsFile("over/lose.png", MID.mid);
	}
	
	public void render(Canvas cvs,Paint p){
		mc.bg.render(cvs, p);
		mc.game.render(cvs, p);
		p.setColor(Color.RED);
		p.setAlpha(80);
		cvs.drawRect(0, 0, MC.SW, MC.SH, p);
		p.setAlpha(255);
		cvs.drawBitmap(overIm, 240-overIm.getWidth()/2, 400-overIm.getHeight()/2, p);
	}
	
	public void reset(){
		btnIndex=0;
	}
	
	public void touchDown(float x,float y){
		// The left box calls MID.mid.buy(11) at once, and the right box queues action 1 for
		// upData.
		if(x>35&&x<140&&y>460&&y<540){
			MID.mid.buy(11);
		}else if(x>340&&x<445&&y>460&&y<540){
			btnIndex=1;
			actionPending=true;
		}
	}
	
	public void upData(){
		if(actionPending){
			switch(btnIndex){
			case 0:
				// Index 0 frees only this scene's bitmaps, resets the player and sets canvasIndex
				// 30, leaving the game's bitmaps loaded.
				free();
				System.gc();
				mc.game.player.reset();
				MC.canvasIndex=30;
				break;
			case 1:
				// Index 1 frees this scene and the game, reloads the scene held in mc.ss and sets
				// canvasIndex 10. When sound is on, it swaps the game music for the menu music
				// from its start.
				free();
				mc.game.free();
				System.gc();
				mc.ss.reset();
				mc.ss.init();
				MC.canvasIndex=10;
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
