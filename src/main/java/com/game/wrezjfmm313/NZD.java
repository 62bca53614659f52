/*
 * One enemy shot that moves by a fixed velocity each frame and is drawn rotated by its angle once
 * older than t_max. It is hidden after leaving the screen by more than 20 pixels, and shots whose
 * bitmap halves to 10 pixels burst at age 12 into six new shots.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NZD {
	
	int id;
	Bitmap image;
	float x,y;
	float vx,vy;
	float angle;
	boolean visible;
	int age;
	int t_max;
	
	public NZD(int kind,Bitmap im,float _x,float _y,float _vx,float _vy,float a,int t){
		id=kind;
		image=im;
		x=_x;
		y=_y;
		vx=_vx;
		vy=_vy;
		angle=a;
		t_max=t;
		visible=true;
	}
	
	public void dead(Game currentGame){
		visible=false;
	}

	public void render(Canvas cvs,Paint p){
		if(age>t_max){
			// With t_max 0, the shot shows once age reaches 1.
			Tools.paintRotateImage(cvs, image, x, y, angle, image.getWidth()/2, image.getHeight()/2, p);
		}
	}

	public void upData(Game currentGame){
		++age;
		//爆炸弹
		if(age>=12){
			// getWidth()/2 is integer division, so images 20 or 21 pixels wide both match. The six
			// children fly at 15 per frame in two fans, around 0 and 180 degrees, 35 degrees
			// either side.
			if(image.getWidth()/2==10){
				dead(currentGame);
				currentGame.nzm.create1(3, x, y, 15, 0, 0);
				currentGame.nzm.create1(3, x, y, 15, 35, 0);
				currentGame.nzm.create1(3, x, y, 15, -35, 0);
				currentGame.nzm.create1(3, x, y, 15, 180, 0);
				currentGame.nzm.create1(3, x, y, 15, 145, 0);
				currentGame.nzm.create1(3, x, y, 15, -145, 0);
			}
		}
		
		x+=vx;
		y+=vy;
		if(x<-20||x>MC.SW+20||y<-20||y>MC.SH+20){
			visible=false;
		}
	}
}
