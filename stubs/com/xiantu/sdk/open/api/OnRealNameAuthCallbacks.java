// Stand-in for the Xiantu SDK.
package com.xiantu.sdk.open.api;

import com.xiantu.sdk.open.data.AuthResult;

public interface OnRealNameAuthCallbacks {
	void onCallback(AuthResult result);
}
