/*
 * Base class for an SDK adapter: the game calls the abstract operations, and the subclass reports
 * each outcome through the protected onX methods, which forward to the one ProxyListener.
 * setListener must be called before any operation that reports, because the forwarders call
 * mListener without a null check. onActivityCreate must run before anything that needs mActivity,
 * since only that hook sets it. The other lifecycle hooks are empty, so subclasses override only
 * the ones their SDK needs.
 */
package com.norriria.proxy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

public abstract class ThirdProxyManager {
	protected Activity mActivity;
	protected ProxyRole mProxyRole;
	private ProxyListener mListener;

	public void setListener(ProxyListener listener) { mListener = listener; }

	public abstract boolean protocol();
	public abstract void initSDK(Context app);
	public abstract void login();
	public abstract void logout();
	public abstract void switchAccount();
	public abstract void pay(ProxyRole proxyRole, ProxyPay proxyPay);
	public abstract boolean exit();
	public abstract void showFloat(boolean isShow);

	/**
	 * The base version only stores the reference and calls no listener.
	 */
	public void updateRole(ProxyRole proxyRole) { mProxyRole = proxyRole; }
	/**
	 * The argument order differs from pay: createOrder takes the pay first and the role second,
	 * and swaps them when it delegates.
	 */
	public void createOrder(ProxyPay proxyPay, ProxyRole proxyRole) { pay(proxyRole, proxyPay); }
	protected ProxyError newError(int code, String msg) { return new ProxyError(code, msg); }

	/**
	 * These forwarders throw NullPointerException if setListener was never called.
	 */
	protected void onProtocol(boolean agreed) { mListener.onProtocol(agreed); }
	protected void onInit(boolean success, ProxyError error) { mListener.onInit(success, error); }
	protected void onLogin(boolean success, ProxyLoginInfo loginInfo, ProxyError error) { mListener.onLogin(success, loginInfo, error); }
	protected void onLogout(boolean success, ProxyError error) { mListener.onLogout(success, error); }
	protected void onUpdateRole(boolean success, ProxyRole role, ProxyError error) { mListener.onUpdateRole(success, role, error); }
	protected void onPay(boolean success, String orderId, ProxyError error) { mListener.onPay(success, orderId, error); }

	public void onAppCreate(Application app) {}
	public void attachBaseContext(Application app, Context base) {}
	public void onConfigurationChanged(Application application, Configuration newConfig) {}
	public void onTerminate(Application application) {}
	public void onActivityCreate(Activity activity) { mActivity = activity; }
	public void onActivityRestart() {}
	public void onActivityStart() {}
	public void onActivityResume() {}
	public void onActivityPause() {}
	public void onActivityStop() {}
	public void onActivityDestroy() {}
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}
	public void onNewIntent(Intent intent) {}
	public void onActivityConfigurationChanged(Configuration newConfig) {}
	public void onWindowFocusChanged(boolean hasFocus) {}
	public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
