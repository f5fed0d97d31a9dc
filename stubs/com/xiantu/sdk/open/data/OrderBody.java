// Stand-in for the Xiantu SDK: it sends no order, so keeps nothing.
package com.xiantu.sdk.open.data;

public class OrderBody {
	public void setProductName(String productName) {}
	public void setProductDesc(String productDesc) {}
	public void setProductPrice(double productPrice) {}
	public void setGameServerId(String gameServerId) {}
	public void setGameServerName(String gameServerName) {}
	public void setRoleId(String roleId) {}
	public void setRoleName(String roleName) {}
	public void setCpNumber(String cpNumber) {}
}
