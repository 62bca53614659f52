/*
 * Receives the purchase SDK's callbacks and turns each status code into a readable result line
 * that is printed to standard output. Init completion is forwarded to iapHandler as an INIT_FINISH
 * message. Billing, query and unsubscribe results each close the PayAgent progress dialog. On
 * billing, the status code decides whether MID's success hook runs. Either way, the game loop is
 * unpaused through MID.mid.mc.STOP, and the gift-pack screen is asked to close through
 * LiBao.exitRequested, which the next LiBao.upData acts on.
 */
package com.game.wrezjfmm313;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	
	private final String TAG = "IAPListener";
	private IAPHandler iapHandler;
	private MID context;
	
	/**
	 * The context must be the MID activity, or the cast throws ClassCastException.
	 */
	public IAPListener(Context context, IAPHandler iapHandler) {
		super();
		this.context = (MID)context;
		this.iapHandler = iapHandler;
	}
	
	/**
	 * The download and apply hooks are required by the listener interface, and this class takes no
	 * action in them.
	 */
	@Override
	public void onAfterApply() {
	}
	@Override
	public void onAfterDownload() {
	}
	@Override
	public void onBeforeApply() {
	}
	@Override
	public void onBeforeDownload() {
	}
	@Override
	public void onInitFinish(String code) {
		Log.d(TAG,"Init finish, status code = "+code);
		// The readable result travels to iapHandler as msg.obj, with what set to INIT_FINISH.
		Message msg = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		String result = "初始化结果：" + mm.purchasesdk.Purchase.getReason(code);
		msg.obj = result;
		msg.sendToTarget();
	}
	@Override
	public void onBillingFinish(String code, HashMap arg1) {
		Log.d(TAG,"billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		iapHandler.obtainMessage(10001);
		// Any of these three status codes counts as a successful order. compareTo returning 0
		// means the strings are equal.
		if ((0 == code.compareTo("1030000")) || (0 == code.compareTo("1020000")) || (0 == code.compareTo("1090003"))) {
			// Each detail is appended only when it is present and not blank. For example, a
			// LeftDay of "3" adds ",剩余时间 ： 3" to the result.
			if (arg1 != null) {
				String LeftDay = (String) arg1.get("LeftDay");
				if (LeftDay != null && LeftDay.trim().length() != 0) {
					result += (",剩余时间 ： " + LeftDay);
				}
				String OrderID = (String) arg1.get("OrderId");
				if (OrderID != null && OrderID.trim().length() != 0) {
					result += (",OrderID ： " + OrderID);
				}
				String Paycode = (String) arg1.get("Paycode");
				if (Paycode != null && Paycode.trim().length() != 0) {
					result += (",Paycode:" + Paycode);
				}
				String TradeID = (String) arg1.get("TradeID");
				if (TradeID != null && TradeID.trim().length() != 0) {
					result += (",tradeID:" + TradeID);
				}
				String ORDERTYPE = (String) arg1.get("OrderType");
				if (ORDERTYPE != null && ORDERTYPE.trim().length() != 0) {
					result += (",ORDERTYPE:" + ORDERTYPE);
				}
			}
			context.success();
			// Clearing STOP resumes scene updates in MC.run. Setting exitRequested makes
			// LiBao.upData leave the gift-pack screen for the game screen.
			MID.mid.mc.STOP = false;
			LiBao.exitRequested = true;
		}
		else {
			// A failure replaces the success text with the SDK's reason for the code, but it still
			// unpauses the loop and closes the gift screen.
			result = "订购结果：" + mm.purchasesdk.Purchase.getReason(code);
			MID.mid.mc.STOP = false;
			LiBao.exitRequested = true;
		}
		System.out.println(result);
		PayAgent.dismissProgressDialog();
	}
	@Override
	public void onQueryFinish(String code, HashMap arg1) {
		Log.d(TAG,"license finish, status code = " + code);
		iapHandler.obtainMessage(10002);
		String result = "查询成功,该商品已购买";
		// Only this one code yields the "already purchased" text. Any other code gets the SDK's
		// reason instead.
		if (0 != code.compareTo("1050000")) {
			result = "查询结果：" + mm.purchasesdk.Purchase.getReason(code);
		} else {
			// Reads the same detail keys as billing, except TradeID and OrderType.
			String LeftDay = (String) arg1.get("LeftDay");
			if (LeftDay != null && LeftDay.trim().length() != 0) {
				result += (",剩余时间 ： " + LeftDay);
			}
			String OrderID = (String) arg1.get("OrderId");
			if (OrderID != null && OrderID.trim().length() != 0) {
				result += (",OrderID ： " + OrderID);
			}
			String Paycode = (String) arg1.get("Paycode");
			if (Paycode != null && Paycode.trim().length() != 0) {
				result += (",Paycode:" + Paycode);
			}
		}
		System.out.println(result);
		PayAgent.dismissProgressDialog();
	}
	@Override
	public void onUnsubscribeFinish(String code) {
		String result = "退订结果：" + mm.purchasesdk.Purchase.getReason(code);
		System.out.println(result);
		PayAgent.dismissProgressDialog();
	}

}
