/*
 * Mutable set of the character's server, role, level, balance, VIP, power, party and profession
 * values, all kept as strings. The base ThirdProxyManager.updateRole stores this instance itself
 * in mProxyRole, not a copy, so setter calls made later on the same object change what the manager
 * holds. createOrder passes the role straight into pay. ManagerTest shows that a role with every
 * field left null is still accepted by updateRole.
 */
package com.norriria.proxy;

public class ProxyRole {
	private String serverid;
	private String servername;
	private String roleid;
	private String rolename;
	/**
	 * Levels and other counts are strings here, so callers format them before setting them.
	 */
	private String rolelevel;
	private String rolebalance;
	private String viplevel;
	private String rolepower;
	private String partyid;
	private String partyname;
	private String profession;

	public String getServerid() { return serverid; }
	public void setServerid(String serverid) { this.serverid = serverid; }
	public String getServername() { return servername; }
	public void setServername(String servername) { this.servername = servername; }
	public String getRoleid() { return roleid; }
	public void setRoleid(String roleid) { this.roleid = roleid; }
	public String getRolename() { return rolename; }
	public void setRolename(String rolename) { this.rolename = rolename; }
	public String getRolelevel() { return rolelevel; }
	public void setRolelevel(String rolelevel) { this.rolelevel = rolelevel; }
	public String getRolebalance() { return rolebalance; }
	public void setRolebalance(String rolebalance) { this.rolebalance = rolebalance; }
	public String getViplevel() { return viplevel; }
	public void setViplevel(String viplevel) { this.viplevel = viplevel; }
	public String getRolepower() { return rolepower; }
	public void setRolepower(String rolepower) { this.rolepower = rolepower; }
	public String getPartyid() { return partyid; }
	public void setPartyid(String partyid) { this.partyid = partyid; }
	public String getPartyname() { return partyname; }
	public void setPartyname(String partyname) { this.partyname = partyname; }
	public String getProfession() { return profession; }
	public void setProfession(String profession) { this.profession = profession; }
}
