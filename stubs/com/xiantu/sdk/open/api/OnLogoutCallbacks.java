// Stand-in for the Xiantu SDK.
package com.xiantu.sdk.open.api;

public interface OnLogoutCallbacks {
	void onCallback(int code);
}
