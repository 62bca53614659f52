/*
 * Stand-in for the billing SDK's Purchase class, which can't be had here. It takes no payment:
 * init reports ready, and every order is answered unpaid. Only a test's own call to setPaid(true)
 * makes it answer paid.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	public static final String INIT_OK = "100";
	// IAPListener counts this code as a completed order.
	public static final String PAID = "1030000";
	public static final String UNPAID = "401";

	private static Purchase instance;
	private static boolean paid;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static String getReason(String code) {
		if (INIT_OK.equals(code)) {
			return "初始化成功";
		} else if (PAID.equals(code)) {
			return "订购成功";
		} else if (UNPAID.equals(code)) {
			return "未付款";
		}
		return "未知结果 " + code;
	}

	// Nothing here checks the application's id or key.
	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		if (!paid) {
			listener.onBillingFinish(UNPAID, null);
			return;
		}
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		listener.onBillingFinish(PAID, result);
	}
}
