/*
 * Callbacks that ThirdProxyManager forwards each result through, one per operation, with a success
 * flag and, where relevant, a ProxyError.
 */
package com.norriria.proxy;

public interface ProxyListener {
	void onProtocol(boolean agreed);
	void onInit(boolean success, ProxyError error);
	void onLogin(boolean success, ProxyLoginInfo loginInfo, ProxyError error);
	void onLogout(boolean success, ProxyError error);
	void onUpdateRole(boolean success, ProxyRole role, ProxyError error);
	void onPay(boolean success, String orderId, ProxyError error);
}
