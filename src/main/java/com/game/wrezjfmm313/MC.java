/*
 * Game surface and main loop. The constructor builds every scene, loads audio and saved data, and
 * starts a thread that, every 55 ms, updates and draws the scene chosen by the static canvasIndex.
 * Scenes change screen by writing canvasIndex, and touches are routed by the same value. When the
 * device size equals the 480x800 logical size, drawing goes straight to the surface. Otherwise it
 * goes into an offscreen bitmap stretched to MID.SW x MID.SH, and touch coordinates are scaled
 * back the other way.
 */
package com.game.wrezjfmm313;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.inputmethod.InputMethodManager;

import java.util.Random;

public class MC extends SurfaceView implements Runnable {
	/**
	 * Target frame period in milliseconds. run sleeps off whatever remains of it, so the loop runs
	 * at about 18 frames per second at most.
	 */
	public static final int WITE_TIME = 55;

	public static final int UPDATA_NUM = 18;

	/**
	 * Logical screen size that every scene draws and hit-tests in.
	 */
	public static final int SW = 480;
	public static final int SH = 800;
		
	public static Paint hui;
	
	public static Paint bai;

	public static Paint black;

	public static Paint red;
	
	public static Context context;

	public static MC mc;

	public static Random ran = new Random();

	Bitmap buf;

	Canvas bufg;
	
	SurfaceHolder surfaceHolder;

	/**
	 * When true, run skips scene updates but keeps repainting. IAPListener clears it after a
	 * billing result.
	 */
	boolean STOP;

	int fps;

	/**
	 * Current screen, per the labels in paint: 0 menu, 1 help, 2 about, 10 level select, 20
	 * transition, 30 game, 31 pause, 32 shop, 33 gift pack, 40 game over.
	 */
	public static byte canvasIndex = 0;

	InputMethodManager input;
	
	Resources res;

	Bitmap logo;
	
	public static MediaPlayer menump, gamemp, cgmp;//menump背景音乐 gamemp游戏音乐

	public static SoundPool spool; //音效

	public static MediaPlayer leimp;

	public static MediaPlayer yump;

	public static MediaPlayer fxqmp;

	public static MediaPlayer levelmp, losemp;

	public static MediaPlayer motuomp;

	public static boolean isSound = true;//游戏是否开启音效

	public static boolean isZhendong = true;//游戏是否震动

	/**
	 * initMic fills only slots 0 to 2, and the remaining slots keep the default 0.
	 */
	public static int[] soundID = new int[23];

	/**
	 * Does nothing when vibration is turned off through isZhendong.
	 */
	public static void Vibrate(MID midlet, long milliseconds) {
		if (isZhendong == true) {
			Vibrator vib = (Vibrator) midlet.getSystemService(midlet.VIBRATOR_SERVICE);
			vib.vibrate(milliseconds);
		}
	}

	public static int JiaSu = 1;

	public static void gameSound(int id) {
	}

	public static AudioManager mgr;

	/**
	 * Indices outside 0 to 22 are ignored. The current music-stream volume from AudioManager is
	 * passed as both the left and right volume.
	 */
	public static void playSound(int soundID) {
		if (isSound) {
			if(soundID<0) return;
			if(soundID>=MC.soundID.length) return;
			int volume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
			spool.play(MC.soundID[soundID], volume, volume, 1, 0, 1f);
		}
	}
	
	public MC(MID context) {
		super(context);
		
		MC.context=context;
		
		surfaceHolder = this.getHolder();

		ran = new Random();

		// An offscreen buffer is created only when the device size differs from 480x800, and buf
		// and bufg stay null otherwise. run and onTouchEvent apply the same test, so the three
		// places must agree.
		if (SW != MID.SW || SH != MID.SH) {
			buf = Bitmap.createBitmap(SW, SH, Bitmap.Config.ARGB_8888);
			bufg = new Canvas(buf);
			bufg.setDrawFilter(new PaintFlagsDrawFilter(0,
					Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
		}

		this.res=context.getResources();

		mc = this;
		red = new Paint();
		ColorMatrix cm = new ColorMatrix();
		// Adds 200 to each pixel's red channel, clamped at 255, and leaves green, blue and alpha
		// unchanged. Anything drawn with the red paint is tinted red.
		cm.set(new float[] { 1, 0, 0, 0, 200, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0 });
		ColorMatrixColorFilter cmcf = new ColorMatrixColorFilter(cm);
		red.setColorFilter(cmcf);
		
		menu = new Menu(this);
		
		hs = new HelpScene(this);
		
		ss=new SelectScene(this);
		
		bg=new BG(this);
		
		ld=new Loading(this);
		
		game = new Game(this);
		
		ps = new PauseScene(this);
		
		os=new OverScene(this);
		
		shop = new Shop(this);
		
		gy = new GuanYu(this);
		
		lb = new LiBao(this);
		
		menu.init();

		initMic();

		Data.load();
		
		MC.canvasIndex = 0;// 主菜单
		
		this.frame = 0;
		
		// The thread starts last, after every scene field is assigned, so run and paint never see
		// a null scene.
		Thread gameThread = new Thread(this);
		
		gameThread.start();
	}
	
	public void initMic() {
		MC.mgr = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		MC.menump = MediaPlayer.create(MID.mid,R.raw.title);
		MC.menump.setLooping(true);
		MC.gamemp = MediaPlayer.create(MID.mid,R.raw.bg1);
		MC.gamemp.setLooping(true);
		MC.menump.start();
		//音效
		MC.spool = new SoundPool(6, AudioManager.STREAM_MUSIC, 100);
		 //通用按钮
		MC.soundID[0] = MC.spool.load(MID.mid, R.raw.anniu2, 1);
		MC.soundID[1] = MC.spool.load(MID.mid, R.raw.anniu3, 1);
		MC.soundID[2] = MC.spool.load(MID.mid, R.raw.baozha, 1);
	}
	
	/**
	 * Returns true only for Back and Home, which are handled here. Back opens MID's dialog, and
	 * Home pauses the activity.
	 */
	public boolean keyDown(int keyCode) {
		boolean b = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MID.mid.showButtonDialog();
			b = true;
		}else if (keyCode == KeyEvent.KEYCODE_HOME) {
			MID.mid.onPause();
			b = true;
		}
		return b;		
	}

	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		// Maps device pixels to logical pixels. For example, on a 720x1280 device a touch at (360,
		// 640) becomes (240, 400).
		if (SW != MID.SW || SH!= MID.SH) {
			x = (x * SW) / MID.SW;
			y = (y * SH) / MID.SH;
		}

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			switch (MC.canvasIndex) {
			case 0:
				this.menu.touchDown(x, y);
				break;
			case 1:
				this.hs.touchDown(x, y);
				break;
			case 2:
				this.gy.touchDown(x, y);
				break;
			case 10:
				this.ss.touchDown(x, y);
				break;
			case 30:
				this.game.touchDown(x, y);
				break;
			case 31:
				this.ps.touchDown(x, y);
				break;	
			case 32:
				this.shop.touchDown(x, y);
				break;
			case 33:
				this.lb.touchDown(x, y);
				break;
			case 40:
				this.os.touchDown(x, y);
				break;	
			default:
				break;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (MC.canvasIndex) {
			case 30:
				this.game.touchUp(x, y);
				break;
			default:
				break;
			}

		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			switch (MC.canvasIndex) {
			case 30:
				this.game.touchMove(x, y);
				break;
			default:
				break;
			}
		}

		return true;
	}
	
	BG bg;
	
	public void paint(Canvas cs, int canvasIndex) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		switch (canvasIndex) {
		case 0://主菜单
			this.menu.render(cs, paint);
			break;
		case 1://帮助说明
			this.hs.render(cs, paint);
			break;
		case 2://关于
			this.gy.render(cs, paint);
			break;
		case 10://选关界面
			this.bg.render(cs, paint);
			this.ss.render(cs, paint);
			break;
		case 20://过渡阶段
			this.bg.render(cs, paint);
			this.ld.render(cs, paint);
			break;
		case 30://游戏过程界面
			this.bg.render(cs, paint);
			this.game.render(cs, paint);
			break;
		case 31://暂停界面
			this.ps.render(cs, paint);
			break;	
		case 32://商店
			this.bg.render(cs, paint);
			this.shop.render(cs, paint);
			break;
		case 33://礼包
			this.lb.render(cs, paint);
			break;	
		case 40://游戏结束界面
			this.os.render(cs, paint);
			break;	
		default:
			break;
		}
	}
	
	Menu menu;
	
	HelpScene hs;
	
	SelectScene ss;
	
	Loading ld;
	
	int frame;

	public void run() {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// The loop never exits. Every pass updates unless STOP is set, then draws and sleeps.
		while (true) {
			try {
				long t = System.currentTimeMillis();
				if (this.STOP == false) {
					switch (MC.canvasIndex) {
					case 0:
						this.menu.upData();
						break;
					case 1:
						this.hs.upData();
						break;
					case 2:
						this.gy.upData();
						break;
					case 10:
						this.bg.upData();
						this.ss.upData();
						break;
					case 20:
						this.bg.upData();
						this.ld.upData();
						break;
					case 30:
						this.bg.upData();
						this.game.upData();
						break;
					case 31:
						this.ps.upData();
						break;
					case 32:
						this.bg.upData();
						this.shop.upData();
						break;	
					case 33:
						this.lb.upData();
						break;	
					case 40:
						this.os.upData();
						break;	
					}
				}
				Canvas surfaceCanvas = surfaceHolder.lockCanvas(null);
				// No surface while the app is in the background: the frame is skipped, the wait kept.
				if (surfaceCanvas == null) {
					Thread.sleep(MC.WITE_TIME);
					continue;
				}
				// The same size test as in the constructor decides whether to draw directly or
				// through buf.
				if (SW == MID.SW && SH == MID.SH) {
					this.paint(surfaceCanvas, MC.canvasIndex);
				} else {
					this.paint(bufg, MC.canvasIndex);
					// A null source rect takes the whole 480x800 buffer and stretches it over the
					// full device surface.
					surfaceCanvas.drawBitmap(buf, null, new Rect(0, 0, MID.SW, MID.SH), paint);
				}
				surfaceHolder.unlockCanvasAndPost(surfaceCanvas);
				long t2 = System.currentTimeMillis();
				// A frame that took 20 ms sleeps for 35 ms. A frame that took 55 ms or more does
				// not sleep.
				if (t2 - t < MC.WITE_TIME) {
					Thread.sleep(MC.WITE_TIME - (t2 - t));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	Shop shop;
	
	Game game;
	
	GuanYu gy;
	
	LiBao lb;
	
	PauseScene ps;
	
	OverScene os;
	

}
