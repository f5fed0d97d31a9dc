/*
 * Mutable login result passed to onLogin; tests parse ext as a JSON object holding one token.
 */
package com.norriria.proxy;

public class ProxyLoginInfo {
	private String uid;
	private String ext;

	public String getUid() { return uid; }
	public void setUid(String uid) { this.uid = uid; }
	public String getExt() { return ext; }
	public void setExt(String ext) { this.ext = ext; }
}
