// Stand-in for the Xiantu SDK: accounts in memory, dialogs for its screens, billing always unpaid.
package com.xiantu.sdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.xiantu.sdk.open.api.OnAuthCallbacks;
import com.xiantu.sdk.open.api.OnAuthorizeCallbacks;
import com.xiantu.sdk.open.api.OnInitCallbacks;
import com.xiantu.sdk.open.api.OnLogoutCallbacks;
import com.xiantu.sdk.open.api.OnRealNameAuthCallbacks;
import com.xiantu.sdk.open.api.OnRechargeResultCallbacks;
import com.xiantu.sdk.open.api.OnSecondAccountSwitchCallbacks;
import com.xiantu.sdk.open.api.OnUserPlayerCharactersCallbacks;
import com.xiantu.sdk.open.data.AuthResult;
import com.xiantu.sdk.open.data.OrderBody;
import com.xiantu.sdk.open.data.RoleBody;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class XTSDKApi {
	private static XTSDKApi sInstance = new XTSDKApi();

	private Activity mActivity;
	private String mUid;
	private boolean mAutoLogin;
	private Button mFloatButton;
	private OnLogoutCallbacks mLogoutCallbacks;
	private OnSecondAccountSwitchCallbacks mSwitchCallbacks;
	private OnRealNameAuthCallbacks mRealNameCallbacks;

	public static XTSDKApi with() {
		return sInstance;
	}

	public void showPrivacyAgreementDialog(Activity activity, OnAuthorizeCallbacks callbacks) {
		new AlertDialog.Builder(activity).setMessage("是否同意隐私协议？")
				.setPositiveButton("同意", (d, w) -> callbacks.onGranted())
				.setNegativeButton("拒绝", (d, w) -> callbacks.onDenied())
				.show();
	}

	public void register(Activity activity, String name, OnInitCallbacks callbacks) {
		mActivity = activity;
		try (InputStream in = XTSDKApi.class.getClassLoader().getResourceAsStream(name)) {
			if (in == null) {
				throw new IOException(name + " not found");
			}
			new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException | JSONException e) {
			callbacks.onInitFailure(e.toString());
			return;
		}
		callbacks.onInitSuccess();
	}

	public void setAfterSwitchAccountAutoLogin(boolean autoLogin) {
		mAutoLogin = autoLogin;
	}

	public void setOnLogoutCallbacks(OnLogoutCallbacks callbacks) {
		mLogoutCallbacks = callbacks;
	}

	public void setOnSecondAccountSwitchCallbacks(OnSecondAccountSwitchCallbacks callbacks) {
		mSwitchCallbacks = callbacks;
	}

	public void setOnRealNameAuthCallbacks(OnRealNameAuthCallbacks callbacks) {
		mRealNameCallbacks = callbacks;
	}

	// Null callbacks: the float button's account switch, reported to the switch callbacks.
	public void login(OnAuthCallbacks callbacks) {
		EditText account = new EditText(mActivity);
		account.setHint("账号");
		EditText idCard = new EditText(mActivity);
		idCard.setHint("身份证号");
		LinearLayout form = new LinearLayout(mActivity);
		form.setOrientation(LinearLayout.VERTICAL);
		form.addView(account);
		form.addView(idCard);
		new AlertDialog.Builder(mActivity).setTitle("登录").setView(form)
				.setPositiveButton("登录", (d, w) -> signIn(account.getText().toString(), idCard.getText().toString(), callbacks))
				.setNegativeButton("取消", (d, w) -> signIn("", "", callbacks))
				.show();
	}

	private void signIn(String uid, String idCard, OnAuthCallbacks callbacks) {
		if (uid.isEmpty()) {
			if (callbacks == null) {
				mSwitchCallbacks.onResult(new AuthResult(-2, null, null, null));
			} else {
				callbacks.onAuthFailure("未登录");
			}
			return;
		}
		String token = UUID.randomUUID().toString();
		if (callbacks == null) {
			mUid = uid;
			mSwitchCallbacks.onResult(new AuthResult(2, uid, token, idCard));
			return;
		}
		callbacks.onAuthSuccess(new AuthResult(1, uid, token, idCard));
		mUid = idCard.isEmpty() ? null : uid;
		mRealNameCallbacks.onCallback(new AuthResult(mUid == null ? 0 : 1, uid, token, idCard));
	}

	public void logout() {
		int code = mUid != null ? 1 : -1;
		mUid = null;
		mLogoutCallbacks.onCallback(code);
	}

	public void showFloatWindow(boolean show) {
		if (mFloatButton == null) {
			mFloatButton = new Button(mActivity);
			mFloatButton.setText("切换账号");
			mFloatButton.setOnClickListener(v -> {
				if (mAutoLogin) {
					login(null);
				} else {
					logout();
				}
			});
			mActivity.addContentView(mFloatButton, new ViewGroup.LayoutParams(-2, -2));
		}
		mFloatButton.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void setUserPlayerCharacters(RoleBody roleBody, OnUserPlayerCharactersCallbacks callbacks) {
		if (mUid != null) {
			callbacks.onSuccess();
		} else {
			callbacks.onFailure("未登录");
		}
	}

	public void recharge(OrderBody orderBody, OnRechargeResultCallbacks callbacks) {
		callbacks.onResult(0);
	}

	public void showExitGameAlertDialog() {
		new AlertDialog.Builder(mActivity).setMessage("确定退出游戏？")
				.setPositiveButton("确定", (d, w) -> mActivity.finish())
				.setNegativeButton("取消", null)
				.show();
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}
}
