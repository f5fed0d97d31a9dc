// Stand-in for the Xiantu SDK.
package com.xiantu.sdk.open.api;

import com.xiantu.sdk.open.data.AuthResult;

public interface OnAuthCallbacks {
	void onAuthSuccess(AuthResult authResult);
	void onAuthFailure(String msg);
	void onDeclinePrivacyAgreement();
}
