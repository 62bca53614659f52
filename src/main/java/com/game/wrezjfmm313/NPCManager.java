/*
 * Keeps a fixed-size pool of enemy objects, loads their bitmaps and drives them each frame. create
 * fills the next free slot by kind from the bitmap arrays filled in init. upDate advances zl, then
 * each live entry, and compacts out invisible ones, while render draws slots 0 to l-1. The live
 * count l is static, so every instance shares it, and PZD and PZDManager read it directly to pick
 * targets and test hits. init has to run before create, because the bitmaps and boss rows that
 * create passes on are only filled there.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPCManager {
	/**
	 * Number of live entries. Slots 0 to l-1 hold objects, and slots from l up are null after a
	 * removal or reset.
	 */
	public static int l=0;
	Bitmap[] npc0Images;
	Bitmap[] npc1Images;
	Bitmap[] npc2Images;
	Bitmap[] npc4Images;
	Bitmap[] npc5Images;
	Bitmap[] npc6Images;
	/**
	 * The rows are only allocated in init, with 2, 3, 3 and 2 frames for kinds 10 to 13.
	 */
	Bitmap[][] bossImages;
	Bitmap npc3Image;
	NPC[] npc;
	MC mc;
	//0-->NPC1
	//1-->NPC2
	//2-->NPC3
	//3-->NPC3
	//4-->NPC4
	//5-->NPC5
	//6-->NPC6
	//7-->NPC7
	ZL zl;
	
	public NPCManager(int maxCount,MC mainCanvas){
		npc0Images=new Bitmap[3];
		npc1Images=new Bitmap[3];
		npc2Images=new Bitmap[2];
		npc4Images=new Bitmap[2];
		npc5Images=new Bitmap[2];
		npc6Images=new Bitmap[2];
		bossImages=new Bitmap[4][];
		mc=mainCanvas;
		npc=new NPC[maxCount];
		zl=new ZL(mc);
	}

	public static int getID(){
		// % keeps the sign of nextInt, so the remainder lies in -(l-1) to l-1, and abs maps it
		// into 0 to l-1. For example, nextInt -7 with l 5 gives -2, then 2. Returns -1 when no
		// entry is live.
		return (l>0)?Math.abs(MC.ran.nextInt()%l):-1;
	}
	
	public void create(int NPCKind,float x,float y,float vx,float vy){
		// When the pool is full, the request is dropped without notice.
		if(l<npc.length){
			switch(NPCKind){
			case 0:
				npc[l]=new NPC1(npc0Images,x,y);
				break;
			case 1:
				npc[l]=new NPC2(npc1Images,x,y);
				break;
			// Kinds 2 and 3 both build NPC3 and differ only in which frame of npc2Images they get.
			// From kind 4 on, the bitmap number is one less than the kind.
			case 2:
				npc[l]=new NPC3(npc2Images[0],x,y,vx,vy);
				break;
			case 3:
				npc[l]=new NPC3(npc2Images[1],x,y,vx,vy);
				break;
			case 4:
				npc[l]=new NPC4(npc3Image,x,y);
				break;
			case 5:
				npc[l]=new NPC5(npc4Images,x,y);
				break;
			case 6:
				npc[l]=new NPC6(npc5Images,x,y,vx,vy);
				break;
			case 7:
				npc[l]=new NPC7(npc6Images,x,y,vx,vy);
				break;
			case 10:
				npc[l]=new NB1(bossImages[0],x,y);
				break;
			case 11:
				npc[l]=new NB2(bossImages[1],x,y);
				break;
			case 12:
				npc[l]=new NB3(bossImages[2],x,y);
				break;
			case 13:
				npc[l]=new NB4(bossImages[3],x,y);
				break;
			}
			l++;
		}
	}
	
	public void free(){
		// npc0Images and npc1Images share this loop because both hold three frames.
		for (int i = 0; i < npc0Images.length; i++) {
			npc0Images[i]=null;
			npc1Images[i]=null;
		}
		for (int i = 0; i < 2; i++) {
			npc2Images[i]=null;
			npc4Images[i]=null;
			npc5Images[i]=null;
			npc6Images[i]=null;
		}
		npc3Image=null;
	}
	
	public void init(){
		for (int i = 0; i < npc0Images.length; i++) {
			npc0Images[i]=Tools.getImageFromAssetsFile("npc/npc0_"+i+".png", MID.mid);
			npc1Images[i]=Tools.getImageFromAssetsFile("npc/npc1_"+i+".png", MID.mid);
		}
		for (int i = 0; i < 2; i++) {
			npc2Images[i]=Tools.getImageFromAssetsFile("npc/npc2_"+i+".png", MID.mid);
			npc4Images[i]=Tools.getImageFromAssetsFile("npc/npc4_"+i+".png", MID.mid);
			npc5Images[i]=Tools.getImageFromAssetsFile("npc/npc5_"+i+".png", MID.mid);
			npc6Images[i]=Tools.getImageFromAssetsFile("npc/npc6_"+i+".png", MID.mid);
		}
		npc3Image=Tools.getImageFromAssetsFile("npc/npc3.png", MID.mid);
		bossImages[0]=new Bitmap[2];
		bossImages[0][0]=Tools.getImageFromAssetsFile("npc/boss0_0.png", MID.mid);
		bossImages[0][1]=Tools.getImageFromAssetsFile("npc/boss0_1.png", MID.mid);
		bossImages[1]=new Bitmap[3];
		for (int i = 0; i < bossImages[1].length; i++) {
			bossImages[1][i]=Tools.getImageFromAssetsFile("npc/boss1_"+i+".png", MID.mid);
		}
		bossImages[2]=new Bitmap[3];
		for (int i = 0; i < bossImages[2].length; i++) {
			bossImages[2][i]=Tools.getImageFromAssetsFile("npc/boss2_"+i+".png", MID.mid);
		}
		bossImages[3]=new Bitmap[2];
		bossImages[3][0]=Tools.getImageFromAssetsFile("npc/boss3.png", MID.mid);
		bossImages[3][1]=Tools.getImageFromAssetsFile("npc/ji.png", MID.mid);
	}
	
	public void render(Canvas cvs,Paint p){
		for (int i = 0; i < l; i++) {
			npc[i].render(cvs, p);
		}
	}
	
	public void reset(){
		// Clears every slot, not just the live ones, so no stale reference is left past l.
		for (int i = 0; i < npc.length; i++) {
			npc[i]=null;
		}
		l=0;
		zl.reset();
	}
	
	public void upDate(Game currentGame){
		// The timeline advances before the NPCs each frame.
		zl.upData(currentGame);
		for (int i = 0; i < l; i++) {
			npc[i].upData(currentGame);
			// Swap-remove: the last live entry moves into slot i, and i steps back so that the
			// moved entry is updated in this same pass. For example, with l 4 and slot 1
			// invisible, slot 3 moves to 1, l becomes 3 and slot 1 is processed next. Array order
			// is not kept.
			if(!npc[i].visible){
				npc[i]=npc[l-1];
				npc[l-1]=null;
				l--;
				i--;
			}
		}
	}
	
}
