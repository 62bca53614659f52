/*
 * Wraps the mm.purchasesdk Purchase API for the game. init must run first, on a thread with a
 * Looper: it stores the game Activity, builds mhandlers on that thread and sets up the Purchase
 * singleton with an IAPListener while a wait dialog shows. jdpay(index) posts the index to
 * mhandlers, whose message 1 calls mmpay, which shows a confirm dialog using msgstr[index].
 * Confirming orders mmcodestr[index]. Cancelling clears MID.mid.mc.STOP and sets
 * LiBao.exitRequested.
 */
package com.game.wrezjfmm313;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import mm.purchasesdk.Purchase;

public class PayAgent {

	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";

	private static Context context; // 游戏Context
	private static ProgressDialog mProgressDialog; // 购买请稍后提示框
	private static IAPListener mListener; // 购买监听
	public static Purchase purchase;

	public static String tag = "PayAgent";
	
	public static Context mcontext = null;  //游戏运行Context
	public static Activity mactivity = null;
	public static Handler mhandlers;
	
	static String[] msgstr={"花费6元购买火力-获得8个火力道具，确认支付？",
		"花费0.01元购买召唤副机-召唤副机协助您进行战斗，确认支付？",
		"花费4元购买保护盾-获得15个保护盾，确认支付？",
		"花费8元购买炸弹毁灭-获得9个炸弹毁灭，确认支付？",
		"",
		"",
		"花费2元购买生命-提高机体生命数量，确认支付？",
		"",
		"花费0.01元购买召唤副机-召唤副机协助您进行战斗，确认支付？",
		"花费10元购买尊崇礼包-获得火力*5、僚机*5、防护盾*5 和 炸弹*5，确认支付？",
		"花费20元购买白金礼包-获得火力*20、僚机*20、防护盾*20 和 炸弹*20，确认支付？",
		"花费2元购买重生，确认支付？" };
	static String[] mmcodestr = {"30000888013105","30000888013109","30000888013106","30000888013104","","",
		"30000888013107","","30000888013109","30000888013102","30000888013101","30000888013108"}; //商品计费点
	
	public static void init(Context mc){
		mcontext = mc;
		// The cast throws ClassCastException unless the Context passed in is an Activity.
		mactivity = (Activity) mc;
		Log.e(tag, "init------"+mc);
		
		// A Handler built with no Looper binds to the calling thread's Looper, so jdpay from any
		// thread runs mmpay's dialog on the init thread.
		mhandlers = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				switch(msg.what){
				case 1:
					// jdpay boxes the int into msg.obj, so jdpay(3) gives Integer 3, then "3",
					// then mmpay(3).
					String paramString = msg.obj.toString();
					int code =  Integer.parseInt(paramString);
					mmpay(code);
					break;
				}
			}	
		};
		
		
		initPay();
	}
	
	/**
	 * 初始化计费
	 */
	public static void initPay() {
		Log.e(tag, "initPay------");
		
		mProgressDialog = new ProgressDialog(mcontext);
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setMessage("请稍候..."); // 请稍候...
		
		context = mcontext; // 游戏 Context
		IAPHandler iapHandler = new IAPHandler(mactivity);
		mListener = new IAPListener(mcontext, iapHandler); 
		purchase = Purchase.getInstance(); 
		try { 
			// A failure here is only logged, so purchase.init is still attempted.
			purchase.setAppInfo(APPID, APPKEY); // 设置appID等key
		} catch (Exception e1) { 
			e1.printStackTrace(); 
		} 
		try { 
			purchase.init(mcontext, mListener);
		} catch (Exception e) { 
			e.printStackTrace();
			// Returning here skips the wait dialog when the SDK fails to start.
			return;
		} 
		// The dialog stays up until dismissProgressDialog is called.
		showProgressDialog(); // 显示购买提示框
	}
	
	/**
	 * 调接口计费
	 */
	public static void jdpay(int code){
		
		Message msg = new Message();
		msg.obj = code;
		msg.what = 1;
		mhandlers.sendMessage(msg);
				
	}

	public static void Finish(){
		
		Message msg = new Message();
		msg.what = 0;
		mhandlers.sendMessage(msg);
		
	}
	
	/**
	 * 游戏暂停
	 *
	 */
	public static void onPause(){
		Log.e(tag, "onPause------");
	}
	
	/**
	 * 游戏继续
	 *
	 */
	public static void onResume(){
		Log.e(tag, "onResume------");
	}
	
	/**
	 * 显示购买提示框
	 */
	private static void showProgressDialog() {

		// Rebuilt from the stored game context if it was never created.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(context);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候.....");
		}
		// Checking isShowing keeps repeated calls from stacking a second show.
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	/**
	 * 关闭购买提示框
	 */
	public static void dismissProgressDialog() { 
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}
	
	public static void mmpay(final int code){
		AlertDialog.Builder localBuilder1 = new AlertDialog.Builder(mcontext);
		localBuilder1.setTitle("提示");
		// code indexes msgstr and mmcodestr in parallel. Both hold 12 entries, so entry 9 pairs
		// the 10-yuan pack text with the ninth billing code.
		localBuilder1.setMessage(msgstr[code]);
		localBuilder1.setPositiveButton("确认", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface paramDialogInterface,
					int paramInt) {
				try {
					if(code<mmcodestr.length){
						String paycode = mmcodestr[code];
						purchase.order(mcontext, paycode, mListener); // 购买
					}else{
						MID.mid.mc.STOP = false;
						LiBao.exitRequested= true;
					}
					
				} catch (Exception localException) {
					localException.printStackTrace();
				}
			}
		});
		localBuilder1.setNegativeButton("取消", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface paramDialogInterface,
					int paramInt) {
				// Cancelling lets the game resume by clearing STOP and raising exitRequested.
				MID.mid.mc.STOP = false;
				LiBao.exitRequested= true;
			}
		});
		// With no back-key dismissal, one of the two button handlers always runs.
		localBuilder1.setCancelable(false);
		localBuilder1.show();
	}
	
}
