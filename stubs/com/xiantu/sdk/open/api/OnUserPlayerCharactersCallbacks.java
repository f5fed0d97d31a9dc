// Stand-in for the Xiantu SDK.
package com.xiantu.sdk.open.api;

public interface OnUserPlayerCharactersCallbacks {
	void onSuccess();
	void onFailure(String msg);
}
