// Stand-in for the Xiantu SDK.
package com.xiantu.sdk.open.api;

public interface OnAuthorizeCallbacks {
	void onGranted();
	void onDenied();
}
