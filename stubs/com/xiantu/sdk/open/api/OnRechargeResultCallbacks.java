// Stand-in for the Xiantu SDK.
package com.xiantu.sdk.open.api;

public interface OnRechargeResultCallbacks {
	void onResult(int status);
}
