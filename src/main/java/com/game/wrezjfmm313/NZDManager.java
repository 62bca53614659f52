/*
 * Pools enemy shots in an array with a static live count l, creating them by type from ten bitmaps
 * loaded in init. upDate moves each shot and checks player.isHit against it. On a hit it vibrates
 * for 200 ms and hides the shot, then it swap-removes every hidden shot.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NZDManager {
	Bitmap[] images;
	NZD[] nzd;
	public static int l=0;
	MC mc;
	
	public NZDManager(int maxCount,MC mainCanvas){
		images=new Bitmap[10];
		mc=mainCanvas;
		nzd=new NZD[maxCount];
	}
	
	public void create(int type,float x,float y,float vx,float vy,float angle,int t){
		if(l<nzd.length){
			nzd[l]=new NZD(type, images[type], x, y, vx, vy, angle, t);
			++l;
		}
	}

	public void create1(int kind,float x0,float y0,float v,float deg,int t){
		// Converts degrees to radians with 3.1415 as pi. At 0 degrees, vx is 0 and vy is v, moving
		// down the canvas, and 180 degrees gives vy -v.
		float rad=(float)(3.1415*deg/180);
		float vx=(float) (-v*Math.sin(rad));
		float vy=(float) (v*Math.cos(rad));
		create(kind, x0, y0, vx, vy, deg, t);
	}
	
	public void free(){
		for (int i = 0; i < images.length; i++) {
			images[i]=null;
		}
	}
	
	public void init(){
		for (int i = 0; i < images.length; i++) {
			images[i]=Tools.getImageFromAssetsFile("nzd/nzd"+i+".png", MID.mid);
		}
	}
	
	public void render(Canvas cvs,Paint p){
		for (int i = 0; i < l; i++) {
			nzd[i].render(cvs, p);
		}
	}
	
	public void reset(){
		for (int i = 0; i < nzd.length; i++) {
			nzd[i]=null;
		}
		l=0;
	}
	
	public void upDate(Game currentGame){
		for (int i = 0; i < l; i++) {
			nzd[i].upData(currentGame);
			if(currentGame.player.isHit(nzd[i].x, nzd[i].y)){
				MC.Vibrate(MID.mid, 200L);
				nzd[i].visible=false;
			}
			if(!nzd[i].visible){
				// The last shot fills slot i, and i steps back so that shot is still checked this
				// frame.
				nzd[i]=nzd[l-1];
				nzd[l-1]=null;
				--l;
				--i;
			}
		}
	}
}
