/*
 * Stand-in for an app-protection shell's loader, which can't be had here. The real one unpacks
 * the protected code at start; this build ships the code unpacked, so there is nothing to do.
 */
package com.secneo.mmb;

import android.app.Application;

public class Helper {
	public static void install(Application application) {
	}
}
