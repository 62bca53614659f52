/*
 * A player bullet with two behaviours chosen by id. Id 0 flies upward with growing speed while its
 * sideways speed eases, and id 1 homes on a random live NPC, turning at most 20 degrees a frame.
 * Both kinds are hidden once they pass the screen edges.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class PZD {
	final int speed=20;
	int id;
	Bitmap image;
	float x,y;
	float vx,vy;
	int hitRadius;
	int npcID;
	float rotation;
	float targetAngle;
	float heading;
	boolean visible;
	int age;
	
	public PZD(int kind,Bitmap im,float _x,float _y,float _vx,float _vy,int _hit){
		id=kind;
		image=im;
		x=_x;
		y=_y;
		vx=_vx;
		vy=_vy;
		hitRadius=_hit;
		switch (id) {
		case 1:
			npcID=NPCManager.getID();
			break;

		default:
			break;
		}
		visible=true;
	}
	
	public void render(Canvas cvs,Paint p){
		switch (id) {
		case 0:
			cvs.drawBitmap(image,x-image.getWidth()/2,y-image.getHeight()/2,p);
			break;
		case 1:
			Tools.paintRotateImage(cvs, image, x, y, rotation, 6, 30, p);
			break;

		default:
			break;
		}
	}
	
	public void upData(Game currentGame){
		++age;
		switch (id) {
		case 0:
			// vy grows by 10 each update while under 60, so a shot starting at 0 moves 10, 20 and
			// so on up to 60 pixels per frame. Because of y-=vy, positive vy means upward.
			if(vy<speed*3){
				vy+=speed*0.5f;
			}
			y-=vy;
			x+=vx;
			// For the first five updates, vx moves 2 toward zero.
			if(age<6){
				if(vx<0)vx+=2;
				else if(vx>0)vx-=2;
			}
			break;
		case 1:
			// NPC removal shrinks l, so an index at or past l is re-picked, and so is -1 (no NPC
			// when picked). An in-range index may now name a different NPC after a swap-remove.
			if(npcID==-1||npcID>=NPCManager.l){
				npcID=NPCManager.getID();
			}
			if(npcID==-1){
				targetAngle=0;
			}else{
				NPC target=currentGame.nm.npc[npcID];
				// atan2(dx, -dy) gives 0 degrees straight up and positive angles to the right, the
				// same convention as the movement below.
				heading=(float) Math.atan2(target.x-x,y-target.y);
				targetAngle=heading*180/3.1415f;
			}
			if(rotation<targetAngle){
				// Turns 20 degrees the shorter way round. On the direct path it is clamped at the
				// target, while across the ±180 seam it is wrapped below instead. For example,
				// rotation 170 heading for -170 steps to 190, which wraps to -170.
				if(targetAngle-rotation<180){
					rotation+=speed;
					if(rotation>targetAngle)rotation=targetAngle;
				}else{
					rotation-=speed;
				}
			}else if(rotation>targetAngle){
				if(rotation-targetAngle<180){
					rotation-=speed;
					if(rotation<targetAngle)rotation=targetAngle;
				}else{
					rotation+=speed;
				}
			}
			
			if(rotation<-180){
				rotation=360+rotation;
			}else if(rotation>180){
				rotation-=360;
			}
			heading=rotation*3.1415f/180;
			// Moves 40 pixels per frame along the current rotation.
			x+=(float)(2*speed*Math.sin(heading));
			y+=(float)(-2*speed*Math.cos(heading));
			break;
		default:
			break;
		}
		if(x>=MC.SW+20||x<=-20||y<-50||y>MC.SH+50){
			visible=false;
		}
	}
}
