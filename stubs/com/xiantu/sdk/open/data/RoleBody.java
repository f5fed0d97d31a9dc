// Stand-in for the Xiantu SDK: it sends no role, so keeps nothing.
package com.xiantu.sdk.open.data;

public class RoleBody {
	public void setServerId(String serverId) {}
	public void setServerName(String serverName) {}
	public void setRoleId(String roleId) {}
	public void setRoleName(String roleName) {}
	public void setRoleLevel(String roleLevel) {}
	public void setRoleVipLevel(String roleVipLevel) {}
	public void setRoleGold(String roleGold) {}
	public void setRoleDiamond(String roleDiamond) {}
	public void setRoleProfession(String roleProfession) {}
	public void setCombat(String combat) {}
	public void setReincarnationLevel(String reincarnationLevel) {}
	public void setExtend(String extend) {}
}
