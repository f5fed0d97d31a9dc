// Stand-in for the Xiantu SDK.
package com.xiantu.sdk.open.data;

public class AuthResult {
	private final int code;
	private final String uid;
	private final String token;
	private final String idCard;

	public AuthResult(int code, String uid, String token, String idCard) {
		this.code = code;
		this.uid = uid;
		this.token = token;
		this.idCard = idCard;
	}

	public int getCode() { return code; }
	public String getUid() { return uid; }
	public String getToken() { return token; }
	public String getIdCard() { return idCard; }
	// The stand-in's dialog asks for no real name.
	public String getRealName() { return null; }

	@Override
	public String toString() {
		return "AuthResult{code=" + code + ", uid=" + uid + "}";
	}
}
