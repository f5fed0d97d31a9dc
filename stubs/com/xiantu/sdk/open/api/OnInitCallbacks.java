// Stand-in for the Xiantu SDK.
package com.xiantu.sdk.open.api;

public interface OnInitCallbacks {
	void onInitSuccess();
	void onInitFailure(String msg);
}
