/*
 * Cancel handler for the purchase dialog: clears STOP so the game view resumes and raises
 * LiBao.exitRequested.
 */
package com.game.wrezjfmm313;

import android.content.DialogInterface;

class PayCancelListener implements android.content.DialogInterface.OnClickListener
{
	final MID activity;
	PayCancelListener(MID activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.mc.STOP = false;
		 LiBao.exitRequested = true;
	}
}
