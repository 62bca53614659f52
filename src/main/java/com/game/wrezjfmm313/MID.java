/*
 * Hosts the game as a fullscreen activity. onCreate records the screen size in static SW/SH,
 * builds the MC view and initialises PayAgent. Key and lifecycle events are forwarded to MC, and
 * MC.canvasIndex decides whether the menu or the game music player is paused or resumed. A
 * purchase starts in buy, which records buyIndex. PayConfirmListener turns that index into
 * LEASE_PAYCODE before calling order. success credits the matching reward into SelectScene.SX and
 * saves.
 */
package com.game.wrezjfmm313;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class MID extends Activity implements android.content.DialogInterface.OnClickListener
{
	// ================移动手机计费sdk通信===================
    
    private static final String APPID = "YOUR_APP_ID"; 
    private static final String APPKEY = "YOUR_APP_KEY";
    /**
     * Static billing object that order hands the current pay code and listener to.
     */
    public static Purchase purchase;
    private final String TAG = "Demo";    
    /**
     * Item index of the pending purchase; set by buy, then read by success and PayConfirmListener
     * to pick the reward and the pay code.
     */
    int buyIndex;
    Context context;
    IAPListener mListener;
    private ProgressDialog mProgressDialog;
    
    // 计费代码
    
    String payCodes[] = { "30000888013105", "30000888013109", "30000888013106", "30000888013104", "30000888013102", "30000888013101",
    "30000888013107", "30000888013108" };
    
    final String[] TITLE = { "提示", "提示", "提示", "提示", "尊崇礼包", "白金礼包", "提示", "提示", "提示", "尊崇礼包", "白金礼包","提示"};
    
    final String[] TS_NAME = { "花费6元获得8个火力道具", "花费0.01元获得1个副机道具",
    "花费4元获得15个保护盾", "花费8元获得9个炸弹毁灭",  "花费10元获得火力增强*5、副机*5、保护盾*5 、炸弹毁灭*5",
    "花费20元获得火力增强*20、副机*20、保护盾*20 、炸弹毁灭*20", "花费2元提高1次机体生命数量","花费6元获得8个火力增强道具", "花费0.01元获得1个副机道具", 
    "花费10元获得火力增强*5、副机*5、保护盾*5、 炸弹毁灭*5","花费20元获得火力增强*20、副机*20、保护*20、炸弹毁灭*20", "花费2元机体重生1次"};
// ===============================================
    
    public static final int ITEM1 = 0x2;
    public static final int ITEM2 = 0x3;
    
    /**
     * Screen size in pixels, filled in onCreate before the MC view is created.
     */
    public static int SW; 
    public static int SH;
    
	MC mc; 
	
	public static MID mid;
	
	/**
	 * Publishes the instance as soon as Android constructs it, so classes such as Menu can reach
	 * the activity through MID.mid to load assets or finish.
	 */
	public MID(){
		mid = this;
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        // Window features must be requested before setContentView, so this comes first in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);	        
        SW = metric.widthPixels;	        
        SH = metric.heightPixels;
        
        mc = new MC(this);
        mc.setKeepScreenOn(true);
		setContentView(mc);
		PayAgent.init(this);
	}	
    private void initShow(String initState) {
		Toast.makeText(context, "初始化：" + initState, Toast.LENGTH_LONG).show();
	}
    /**
     * The dialog is created once and reused on later calls; the isShowing check keeps a second
     * show from stacking the same dialog.
     */
    private void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage("\u7487\u98ce\u25e2\u934a\ufffd?...");
        }
        if (!mProgressDialog.isShowing())
            mProgressDialog.show();
    }
	// -----------------调用其他计费的回调函数-----------------
    public void buy(int item){
    	mc.STOP = true;
    	buyIndex = item;    	    	    	
    	PayAgent.jdpay(item);  
    	} 
	public void onCancel() {}
	public void onClick(DialogInterface dialog, int which) {}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends the process after teardown, so static state such as mid, MC.isSound and the scene
		// counters starts fresh on the next launch.
		System.exit(0);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret;
		// MC gets the key first, and the default Activity handling runs only when MC returns
		// false.
		ret = mc.keyDown(keyCode);
		if (ret == false) {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
	@Override
	public void onPause() {
		super.onPause();
		// Canvas indexes 0, 1, 2, 10 and 20 use the menu player; 30 to 33 and 40 use the game
		// player; any other index pauses neither.
		switch (MC.canvasIndex) {
		case 0:
		case 1:
		case 2:
		case 10:
		case 20:
			MC.menump.pause();
			break;
		case 30: case 31: case 32: case 33:
		case 40: 
			MC.gamemp.pause();
			break;
		}
		mc.STOP = true;
	}
	@Override
	public void onResume() {
		super.onResume();
		// Music restarts only when sound is enabled, using the same index split as onPause.
		if(MC.isSound){
			switch (MC.canvasIndex) {
			case 0:
			case 1:
			case 2:
			case 10:
			case 20:
				MC.menump.start();
				break;
			case 30: case 31: case 32: case 33:
			case 40: 
				MC.gamemp.start();
				break;				
			}
		}
		mc.STOP = false;
	}	
	
	public void order(final Context context,
			final OnPurchaseListener listener)
	{
		try
		{
			// Any exception from order is printed and swallowed, so a failed order returns
			// normally with nothing credited here.
			purchase.order(context, LEASE_PAYCODE, listener);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Default pay code; PayConfirmListener overwrites it from payCodes before calling order.
	 */
	String LEASE_PAYCODE = "00000000000000"; // 计费点
	
	public void showButtonDialog(){
   		AlertDialog.Builder builder = new AlertDialog.Builder(this);
   		builder.setTitle("提示");
   		builder.setMessage("英雄请留步，您真的要放弃拯救世界么？");
   		builder.setPositiveButton("确定",
   				new DialogInterface.OnClickListener() {

   					@Override
   					public void onClick(DialogInterface dialog,
   							int which) {
   						// Finishing alone would leave the process alive, so System.exit follows;
   						// the negative button has no listener and only dismisses.
   						MID.this.finish();  //关闭AlertDialog所在的Activity  
   						System.exit(0);
   					}
   				});
   		
   		builder.setNegativeButton("取消", null);
   		builder.show();
    }
	
	public void showDialog(String title, String message) {
		AlertDialog builder = new AlertDialog.Builder(context)
				.setTitle(title)
				.setIcon(context.getResources().getDrawable(R.drawable.icon))
				.setMessage(message == null ? "Undefined error" : message)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).create();
		builder.show();
	}
	
	/**
	 * Credits the reward for buyIndex. For example, index 3 adds 9 to SX[3], and index 9 adds 5
	 * each to SX[6], SX[7], SX[1] and SX[3] and sets player.hl to 2. Indexes 4, 5 and 7 have no
	 * branch and credit nothing.
	 */
	public void success()
	{
		switch (buyIndex)
		{
		case 0x0:
			SelectScene.SX[6] += 8;
			break;
		case 0x1:
			// SX[8] acts as a one-time flag: the first purchase of index 1 or 8 adds one to SX[7],
			// and later purchases add nothing.
			if (SelectScene.SX[8] == 0)
			{
				SelectScene.SX[7] += 1;
				SelectScene.SX[8] = 1;
			}
			break;
		case 0x2:
			SelectScene.SX[1] += 15;
			break;
		case 0x3:
			// 炸弹+9
			SelectScene.SX[3] += 9;
			break;
		case 0x6:
			SelectScene.SX[0] += 1;
			break;
		case 0x8:
			if (SelectScene.SX[8] == 0)
			{
				SelectScene.SX[7] += 1;
				SelectScene.SX[8] = 1;
			}
			break;
		case 0x9:
			SelectScene.SX[6] += 5;
			mc.game.player.hl = 2;
			mc.game.player.hl = 2;
			SelectScene.SX[7] += 5;
			SelectScene.SX[1] += 5;
			SelectScene.SX[3] += 5;
			break;
		case 10:
			SelectScene.SX[6] += 20;
			mc.game.player.hl = 2;
			mc.game.player.hl = 2;
			SelectScene.SX[7] += 20;
			SelectScene.SX[1] += 20;
			SelectScene.SX[3] += 20;
			break;
		case 0xb:
			OverScene.actionPending = true;
			OverScene.btnIndex = 0;
			break;
		}
		// Saves for every buyIndex, including those that credited nothing.
		Data.save();
	}
}
