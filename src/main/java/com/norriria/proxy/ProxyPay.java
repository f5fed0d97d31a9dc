/*
 * Mutable order description given to ThirdProxyManager.createOrder, which hands it to pay together
 * with the role. Field names keep their underscores as they stand, and every field starts at null
 * or zero, so an amount never set reads 0.0.
 */
package com.norriria.proxy;

public class ProxyPay {
	/**
	 * Tests see this id come back through onPay, for example "pay false order-1 " when the order
	 * is not paid.
	 */
	private String fx_order_id;
	private String goods_id;
	private String goods_name;
	private String goods_desc;
	private double order_amount;
	private int gamecount;

	public String getFx_order_id() { return fx_order_id; }
	public void setFx_order_id(String fx_order_id) { this.fx_order_id = fx_order_id; }
	public String getGoods_id() { return goods_id; }
	public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
	public String getGoods_name() { return goods_name; }
	public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
	public String getGoods_desc() { return goods_desc; }
	public void setGoods_desc(String goods_desc) { this.goods_desc = goods_desc; }
	public double getOrder_amount() { return order_amount; }
	public void setOrder_amount(double order_amount) { this.order_amount = order_amount; }
	public int getGamecount() { return gamecount; }
	public void setGamecount(int gamecount) { this.gamecount = gamecount; }
}
