/*
 * Pools player bullets with a static live count. Kinds 0 to 2 build straight shots and kind 3
 * builds the homing shot, from four bitmaps loaded in init. Each upDate moves a bullet and tests
 * it against the live NPCs. The bullet is swap-removed once it is hidden, by a hit or by leaving
 * the screen.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class PZDManager {
	Bitmap[] images;
	PZD[] bullets;
	public static int l=0;
	MC mc;
	//0~2-->直射子弹
	//3-->追击炮弹
	
	public PZDManager(int maxCount,MC mainCanvas){
		images=new Bitmap[4];
		mc=mainCanvas;
		bullets=new PZD[maxCount];
	}
	
	public void create(int kind,float x,float y,float vx,float vy,int hit){
		if(l<bullets.length){
			switch (kind) {
			case 0:
				bullets[l]=new PZD(0, images[0], x, y, vx, vy, hit);
				break;
			case 1:
				bullets[l]=new PZD(0, images[1], x, y, vx, vy, hit);
				break;
			case 2:
				bullets[l]=new PZD(0, images[2], x, y, vx, vy, hit);
				break;
			case 3:
				bullets[l]=new PZD(1, images[3], x, y, vx, vy, hit);
				break;

			default:
				break;
			}
			++l;
		}
	}

	public void free(){
		for (int i = 0; i < 4; i++) {
			images[i]=null;
		}
	}
	
	public void init(){
		for (int i = 0; i < 4; i++) {
			images[i]=Tools.getImageFromAssetsFile("pzd/zd"+i+".png", MID.mid);
		}
	}
	
	public void render(Canvas cvs,Paint p){
		for (int i = 0; i < l; i++) {
			bullets[i].render(cvs, p);
		}
	}
	
	public void reset(){
		for (int i = 0; i < bullets.length; i++) {
			bullets[i]=null;
		}
		l=0;
	}
	
	public void upDate(Game currentGame){
		for (int i = 0; i < l; i++) {
			bullets[i].upData(currentGame);
			// Only NPC slots below NPCManager.l are tested, and the break after the first hit
			// means one bullet hits at most one NPC.
			for (int j = 0; j < NPCManager.l; j++) {
				if(currentGame.nm.npc[j].visible&&
						currentGame.nm.npc[j].isHit(bullets[i].x, bullets[i].y, bullets[i].hitRadius)){
					bullets[i].visible=false;
					currentGame.tm.create(2, bullets[i].x, bullets[i].y);
					// hp is read after isHit returns. At zero or below, tm.create with kind 1 is
					// called at the NPC's position, the NPC's dead method runs and sound 2 plays.
					if(currentGame.nm.npc[j].hp<=0){
						currentGame.tm.create(1, currentGame.nm.npc[j].x, currentGame.nm.npc[j].y);
						currentGame.nm.npc[j].dead(currentGame);
						
						MC.playSound(2);
					}
					break;
				}
			}
			if(!bullets[i].visible){
				// The bullet swapped into slot i is processed next, because i steps back.
				bullets[i]=bullets[l-1];
				bullets[l-1]=null;
				--l;
				--i;
			}
		}
	}
}
