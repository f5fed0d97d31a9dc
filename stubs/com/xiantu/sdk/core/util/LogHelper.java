// Stand-in for the Xiantu SDK.
package com.xiantu.sdk.core.util;

import android.util.Log;

public class LogHelper {
	public static void e(String msg) {
		Log.e("XTSDK", msg);
	}
}
