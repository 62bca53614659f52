package com.game.wrezjfmm313;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * Receives what IAPListener posts. Message 10000 ends billing init: the wait dialog closes and the
 * result text in msg.obj is shown.
 */
public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 10000;

	private Activity context;

	public IAPHandler(Activity context) {
		super(Looper.getMainLooper());
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case INIT_FINISH:
			PayAgent.dismissProgressDialog();
			Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
