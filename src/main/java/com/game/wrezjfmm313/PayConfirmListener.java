/*
 * Confirm handler for the purchase dialog. It maps the activity's buyIndex to a pay code, submits
 * the order, then raises LiBao.exitRequested and clears STOP.
 */
package com.game.wrezjfmm313;

import android.content.DialogInterface;

class PayConfirmListener implements android.content.DialogInterface.OnClickListener
{
	final MID activity;
	PayConfirmListener(MID activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.mc.STOP = true;
		// The index is not the array position. Index 8 reuses payCodes[1], and 9, 10 and 11 use
		// payCodes 4, 5 and 7. Any other index keeps the previous LEASE_PAYCODE.
		switch (activity.buyIndex)
		{
		case 0x0:
			activity.LEASE_PAYCODE = activity.payCodes[0];
			break;
		case 0x1:
			activity.LEASE_PAYCODE = activity.payCodes[1];
			break;
		case 0x2:
			activity.LEASE_PAYCODE = activity.payCodes[2];
			break;
		case 0x3:
			// 炸弹+9
			activity.LEASE_PAYCODE = activity.payCodes[3];
			break;
		case 0x6:
			activity.LEASE_PAYCODE = activity.payCodes[6];
			break;
		case 0x8:
			activity.LEASE_PAYCODE = activity.payCodes[1];
			break;
		case 0x9:
			activity.LEASE_PAYCODE = activity.payCodes[4];
			break;
		case 10:
			activity.LEASE_PAYCODE = activity.payCodes[5];
			break;
		case 0xb:
			activity.LEASE_PAYCODE = activity.payCodes[7];
			break;
		}
		activity.order(activity.context, activity.mListener);
		 LiBao.exitRequested = true;
		 // STOP is cleared right after order returns, whatever its outcome.
		 activity.mc.STOP = false;
	}
}
