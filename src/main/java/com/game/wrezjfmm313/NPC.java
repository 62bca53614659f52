/*
 * Abstract base for enemies, holding shared position, velocity, visibility and hp, plus the
 * update, draw, hit-test and death hooks that subclasses implement.
 */
package com.game.wrezjfmm313;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class NPC {
	float x,y,w,h,vx,vy;
	boolean visible;
	int t,level;
	int hp,id;
	public abstract void upData(Game game);
	public abstract void render(Canvas canvas,Paint paint);
	public abstract boolean isHit(float x,float y,int h);
	public abstract void dead(Game game);
	
}
