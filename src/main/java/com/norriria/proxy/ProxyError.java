/*
 * Immutable pair of an error code and message; toString is the exact text that tests compare
 * against.
 */
package com.norriria.proxy;

public class ProxyError {
	private final int code;
	private final String msg;

	public ProxyError(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	@Override
	public String toString() {
		return "ProxyError{code=" + code + ", msg=" + msg + "}";
	}
}
