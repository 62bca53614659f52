/*
 * Player ship for a vertical shooter, keeping position in the static x and y, touch-drag state,
 * frame timers and sprites. upData drives a state machine: 0 flies in from below, 1 plays, 2 flies
 * off at level end, 3 is destroyed. In state 1 it fires through fire and firelj into game.pzm,
 * follows the finger and counts timers down. render draws the wingmen, ship, shield and damage
 * flash from the same fields. init loads bitmaps and free drops them. reset restores start values
 * from SelectScene.SX.
 */
package com.game.wrezjfmm313;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class Player {
	MC mc;
	Bitmap[] playerIm = new Bitmap[3];
	Bitmap ljIm;
	Bitmap[] bhIm = new Bitmap[4];
	/**
	 * Static, so the position is shared by every Player and readable without an instance.
	 */
	static float x, y;
	/**
	 * Latest touch point, while ox/oy is the point the ship has already caught up to.
	 */
	float mx, my;
	float ox, oy;
	float vx, vy;
	/**
	 * Largest step in pixels the ship moves per frame while dragging.
	 */
	float v = 50;
	/**
	 * Extra horizontal spread of the wingmen: 500 is fully out, 0 is docked at ±70 and ±45 from
	 * the ship.
	 */
	float px_lj;
	/**
	 * Sprite frame: 0 level, 1 banking left, 2 banking right.
	 */
	int fi;
	int state;
	int t;
	int t_zd;
	int t_red;
	/**
	 * Shield frames left; while above zero, hits cost no hp.
	 */
	int t_hd;
	/**
	 * Frames the wingmen stay docked before sliding back out.
	 */
	int t_lj;
	int hp;
	/**
	 * Frames of temporary maximum fire, overriding hl.
	 */
	int t_hl;
	int hl;
	/**
	 * When 1, a second, closer wingman pair is drawn and fires.
	 */
	int num_lj;
	boolean isDown;
	
	public Player(MC mc) {
		this.mc = mc;
	}
	
	public void fire(Game game) {
		PZDManager playerBulletManager = game.pzm;
		// One tick per call. Main guns fire on even ticks and firelj on multiples of 4, so ticks 1
		// to 4 give main shots at 2 and 4 and wingman shots at 4.
		t_zd++;
		firelj(game);
		int playerIndex = mc.ss.playerIndex;
		if (t_hl > 0) {
			t_hl--;
		}
		switch (playerIndex) {
		case 0:
			if (t_zd % 2 == 0) {
				if (t_hl > 0) {
					// Ship 0's five shots form a V with the centre shot lowest (y-15) and the
					// outer ones highest (y-35). Every main shot passes SelectScene.SX[2] as the
					// last argument.
					playerBulletManager.create(playerIndex, x - 20, y - 35, 0, 0, SelectScene.SX[2]);
					playerBulletManager.create(playerIndex, x - 10, y - 25, 0, 0, SelectScene.SX[2]);
					playerBulletManager.create(playerIndex, x, y - 15, 0, 0, SelectScene.SX[2]);
					playerBulletManager.create(playerIndex, x + 10, y - 25, 0, 0, SelectScene.SX[2]);
					playerBulletManager.create(playerIndex, x + 20, y - 35, 0, 0, SelectScene.SX[2]);
				} else {
					switch (hl) {
					case 0:
						playerBulletManager.create(playerIndex, x - 10, y - 20, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x + 10, y - 20, 0, 0, SelectScene.SX[2]);
						break;
					case 1:
						playerBulletManager.create(playerIndex, x - 10, y - 30, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x, y - 20, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x + 10, y - 30, 0, 0, SelectScene.SX[2]);
						break;
					case 2:
						playerBulletManager.create(playerIndex, x - 20, y - 35, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x - 10, y - 25, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x, y - 15, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x + 10, y - 25, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x + 20, y - 35, 0, 0, SelectScene.SX[2]);
						break;
					}
				}
			}
			break;
		case 1:
			if (t_zd % 2 == 0) {
				if (t_hl > 0) {
					// Ship 1 inverts ship 0's pattern, with the centre shot highest (y-35).
					playerBulletManager.create(playerIndex, x - 20, y - 15, 0, 0, SelectScene.SX[2]);
					playerBulletManager.create(playerIndex, x - 10, y - 25, 0, 0, SelectScene.SX[2]);
					playerBulletManager.create(playerIndex, x, y - 35, 0, 0, SelectScene.SX[2]);
					playerBulletManager.create(playerIndex, x + 10, y - 25, 0, 0, SelectScene.SX[2]);
					playerBulletManager.create(playerIndex, x + 20, y - 15, 0, 0, SelectScene.SX[2]);
				} else {
					switch (hl) {
					case 0:
						playerBulletManager.create(playerIndex, x - 10, y - 20, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x + 10, y - 20, 0, 0, SelectScene.SX[2]);
						break;
					case 1:
						playerBulletManager.create(playerIndex, x - 10, y - 20, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x, y - 30, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x + 10, y - 20, 0, 0, SelectScene.SX[2]);
						break;
					case 2:
						playerBulletManager.create(playerIndex, x - 20, y - 15, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x - 10, y - 25, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x, y - 35, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x + 10, y - 25, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x + 20, y - 15, 0, 0, SelectScene.SX[2]);
						break;
					}
				}
			}
			break;
		case 2:
			if (t_zd % 2 == 0) {
				if (t_hl > 0) {
					playerBulletManager.create(playerIndex, x - 15, y - 15, 0, 0, SelectScene.SX[2]);
					playerBulletManager.create(playerIndex, x + 15, y - 15, 0, 0, SelectScene.SX[2]);
					// Ship 2's outer pairs pass opposite-signed values (±13, ±20) in the fourth
					// argument where the straight shots pass 0.
					playerBulletManager.create(playerIndex, x - 20, y - 10, -13, 0, SelectScene.SX[2]);
					playerBulletManager.create(playerIndex, x + 20, y - 10, 13, 0, SelectScene.SX[2]);
					playerBulletManager.create(playerIndex, x - 30, y - 5, -20, 0, SelectScene.SX[2]);
					playerBulletManager.create(playerIndex, x + 30, y - 5, 20, 0, SelectScene.SX[2]);
				} else {
					switch (hl) {
					case 0:
						playerBulletManager.create(playerIndex, x - 15, y - 15, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x + 15, y - 15, 0, 0, SelectScene.SX[2]);
						break;
					case 1:
						playerBulletManager.create(playerIndex, x - 15, y - 15, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x + 15, y - 15, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x - 20, y - 10, -10, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x + 20, y - 10, 10, 0, SelectScene.SX[2]);
						break;
					case 2:
						playerBulletManager.create(playerIndex, x - 15, y - 15, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x + 15, y - 15, 0, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x - 20, y - 10, -13, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x + 20, y - 10, 13, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x - 30, y - 5, -20, 0, SelectScene.SX[2]);
						playerBulletManager.create(playerIndex, x + 30, y - 5, 20, 0, SelectScene.SX[2]);
						break;
					}
				}
			}
			break;
		}
	}

	public void firelj(Game game) {
		PZDManager playerBulletManager = game.pzm;
		if (t_zd % 4 == 0) {
			switch (mc.ss.playerIndex) {
			case 0:
				// Shots start at the same x∓70∓px_lj anchors render uses, so they follow the
				// wingmen as they slide. Each ship passes its own first argument (0, 3 or 2).
				playerBulletManager.create(0, x - 70 - px_lj, y - 10, 0, 10, 1);
				playerBulletManager.create(0, x + 70 + px_lj, y - 10, 0, 10, 1);
				if (num_lj == 1) {
					playerBulletManager.create(0, x - 45 - px_lj, y + 20, 0, 10, 1);
					playerBulletManager.create(0, x + 45 + px_lj, y + 20, 0, 10, 1);
				}
				break;
			case 1:
				playerBulletManager.create(3, x - 70 - px_lj, y - 10, 0, 0, 1);
				playerBulletManager.create(3, x + 70 + px_lj, y - 10, 0, 0, 1);
				if (num_lj == 1) {
					playerBulletManager.create(3, x - 45 - px_lj, y + 20, 0, 0, 1);
					playerBulletManager.create(3, x + 45 + px_lj, y + 20, 0, 0, 1);
				}
				break;
			case 2:
				playerBulletManager.create(2, x - 70 - px_lj, y - 10, -24, 0, 1);
				playerBulletManager.create(2, x + 70 + px_lj, y - 10, 24, 0, 1);
				if (num_lj == 1) {
					playerBulletManager.create(2, x - 45 - px_lj, y + 20, 0, 10, 1);
					playerBulletManager.create(2, x + 45 + px_lj, y + 20, 0, 10, 1);
				}
				break;
			}
		}
	}

	/**
	 * Drops the bitmap references. render needs init to run again afterwards.
	 */
	public void free() {
		for (int i = 0; i < 3; i++) {
			playerIm[i] = null;
		}
		for (int i = 0; i < 4; i++) {
			bhIm[i] = null;
		}
		ljIm = null;
	}

	public void init() {
		for (int i = 0; i < 3; i++) {
			// For example, ship 1's first frame loads "player/p1_1.png".
			playerIm[i] = Tools.getImageFromAssetsFile(
					"player/p" + mc.ss.playerIndex + "_" + (i + 1) + ".png", MID.mid);
		}
		for (int i = 0; i < 4; i++) {
			bhIm[i] = Tools.getImageFromAssetsFile("player/bh" + (i + 1) + ".png", MID.mid);
		}
		ljIm = Tools.getImageFromAssetsFile("player/lj.png", MID.mid);
	}	
	
	public boolean isHit(float px, float py) {
		boolean isHit = false;
		// Hits land in a 60×60 box around the centre and count only in state 1.
		if (px > x - 30 && px < x + 30 && py > y - 30 && py < y + 30 && state == 1) {
			isHit = true;
			// A shielded hit still returns true but costs no hp and shows no flash.
			if (t_hd == 0) {
				hp--;
				if (hp <= 0) {
					mc.game.tm.create(1, x, y);
					// SX[0] acts as spare lives: one is spent to restart with the fly-in,
					// otherwise the ship enters state 3.
					if (SelectScene.SX[0] > 0) {
						SelectScene.SX[0]--;
						reset();
					} else {
						state = 3;
					}
					MC.playSound(2);
				}
				// Four frames of red overlay after each unshielded hit.
				t_red = 4;
			}
		}
		return isHit;
	}

	public boolean isHitDJ(float px, float py) {
		boolean isHit = false;
		// Same box, but it counts in every state except 3, so pickups also land during fly-in and
		// fly-off.
		if (px > x - 30 && px < x + 30 && py > y - 30 && py < y + 30 && state != 3) {
			isHit = true;
		}
		return isHit;
	}

	public void render(Canvas canvas, Paint paint) {
		// Drawn at the same anchors firelj fires from, shifted left by 28.
		canvas.drawBitmap(ljIm, x - 70 - 28 - px_lj, y - 10, paint);
		canvas.drawBitmap(ljIm, x + 70 - 28 + px_lj, y - 10, paint);
		if (num_lj == 1) {
			canvas.drawBitmap(ljIm, x - 45 - 28 - px_lj, y + 20, paint);
			canvas.drawBitmap(ljIm, x + 45 - 28 + px_lj, y + 20, paint);
		}
		if (state != 3) {
			canvas.drawBitmap(playerIm[fi], x - playerIm[fi].getWidth() / 2,
					y - playerIm[fi].getHeight() / 2, paint);
		}
		if (t_hd > 0) {
			// Cycles the four shield frames as t_hd counts down.
			canvas.drawBitmap(bhIm[t_hd % 4], x - 66, y - 63, paint);
		}
		paint.setColor(Color.RED);
		paint.setAlpha(80);
		if (t_red > 0) {
			canvas.drawRect(0, 0, MC.SW, MC.SH, paint);
		}
		// Alpha is restored for later draws, but the paint colour stays red.
		paint.setAlpha(255);
	}

	public void reset() {
		// SX[6] equal to 1 starts the ship at full fire level.
		if (SelectScene.SX[6] == 1) {
			hl = 2;
		} else {
			hl = 0;
		}
		// Starts below y=640, where state 0's climb ends.
		x = 240;
		y = 850;
		isDown = false;
		state = 0;
		t = 0;
		t_zd = 0;
		t_red = 0;
		t_hd = 0;
		t_lj = 0;
		px_lj = 500;
		num_lj = 0;
		hp = SelectScene.SX[4];
		fi = 0;
		t_hl = 0;
	}

	/**
	 * Setting ox/oy to the touch point makes the first drag delta zero, so the ship does not jump.
	 */
	public void touchDown(float x, float y) {
		if (state == 1) {
			isDown = true;
			mx = x;
			ox = x;
			my = y;
			oy = y;
		}
	}

	public void touchMove(float x, float y) {
		if (isDown == true) {
			mx = x;
			my = y;
		}
	}

	public void touchUp(float x, float y) {
		isDown = false;
	}

	public void upData(Game game) {
		switch (state) {
		case 0:
			// Climbing 10 per frame from 850 reaches 640 after 21 frames, then play starts.
			if (y > 640) {
				y -= 10;
			} else {
				state = 1;
			}
			break;
		case 1:
			// Wingmen slide 20 per frame, so going from 500 to docked takes 25 frames, and they
			// slide back out at the same rate once t_lj runs out.
			if (t_lj > 0) {
				t_lj--;
				if (px_lj > 0) {
					px_lj -= 20;
				}
			} else {
				if (px_lj < 500) {
					px_lj += 20;
				}
			}
			fire(game);
			if (isDown == true) {
				float vx = mx - ox;
				float vy = my - oy;
				float v = (float) Math.sqrt(vx * vx + vy * vy);
				// Follow the finger directly while the step is short, else move at most this.v per frame
				if (v < this.v) {
					if (Math.abs(vx) < 2) {
						fi = 0;
					} else if (vx < 0) {
						fi = 1;
					} else {
						fi = 2;
					}
					x += vx;
					y += vy;
					ox = mx;
					oy = my;
				} else {
					// A drag of (60,80) has length 100, so the step is scaled to (30,40). ox/oy
					// advance only that far, and the rest is covered on later frames.
					this.vx = this.v * vx / v;
					this.vy = this.v * vy / v;
					x += this.vx;
					y += this.vy;
					ox += this.vx;
					oy += this.vy;
					if (this.vx < 0) {
						fi = 1;
					} else {
						fi = 2;
					}
				}
			} else {
				fi = 0;
			}
			// Clamps the centre to the screen, 0..MC.SW by 0..MC.SH.
			if (x < 0) {
				x = 0;
			} else if (x > MC.SW) {
				x = MC.SW;
			}
			if (y < 0) {
				y = 0;
			} else if (y > MC.SH) {
				y = MC.SH;
			}
			if (t_red > 0) {
				t_red--;
			}
			if (t_hd > 0) {
				t_hd--;
			}
			break;
		case 2:
			// Leaves at 40 per frame. Above y=-100 it frees the level and advances BG.level,
			// wrapping from 5 back to 0, then rebuilds the background and selection scene.
			y -= 40;
			if (y < -100) {
				mc.game.free();
				mc.bg.free();
				System.gc();
				BG.level++;
				if (BG.level > 5) {
					BG.level = 0;
				}
				mc.bg.reset();
				mc.bg.init();
				mc.ss.reset();
				mc.ss.init();
				MC.canvasIndex = 10;
			}
			break;
		case 3:
			if (t_red > 0) {
				t_red--;
			}
			t++;
			// Waits 10 frames after destruction before switching to canvas 40.
			if (t >= 10) {
				mc.os.reset();
				mc.os.init();
				MC.canvasIndex = 40;
				t = 0;
			}
			break;
		}
	}
}
