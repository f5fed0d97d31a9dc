/*
 * Connects a host game's ThirdProxyManager hooks to the XTSDK platform SDK. Each overridden method
 * forwards its request to XTSDKApi.with() and reports the outcome back through base-class
 * callbacks such as onInit, onLogin, onLogout, onPay and onUpdateRole. initSDK must run before
 * login, because it registers the listeners for logout, second-account switch and real-name
 * results, and login success is reported only from those listeners. Role and order data are copied
 * from ProxyRole and ProxyPay into the SDK's RoleBody and OrderBody. Most lifecycle hooks are
 * empty or only call super.
 */
package com.norriria.usrcck;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.norriria.proxy.ProxyLoginInfo;
import com.norriria.proxy.ProxyPay;
import com.norriria.proxy.ProxyRole;
import com.norriria.proxy.ThirdProxyManager;
import com.xiantu.sdk.core.util.LogHelper;
import com.xiantu.sdk.open.XTSDKApi;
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

import org.json.JSONObject;

public class Manager extends ThirdProxyManager{
	private static final String TAG = "btsdkThird";

	/**
	 * Holds the last order passed to pay, but the recharge callback reads the captured proxyPay
	 * parameter instead of this field.
	 */
	private ProxyPay mProxyPay;
	private boolean isSwitchAccount = false;


	/**
	 * Returns true as soon as the privacy dialog is requested, before the user answers; the answer
	 * arrives later through onProtocol(true) or a process exit.
	 */
	@Override
	public boolean protocol() {
		XTSDKApi.with().showPrivacyAgreementDialog(mActivity, new OnAuthorizeCallbacks(){

			@Override
			public void onGranted() {
				onProtocol(true);


			}

			@Override
			public void onDenied() {
				// The guard skips a null or already finishing activity, and System.exit then ends
				// the process either way.
				if(mActivity !=null && !mActivity.isFinishing()){
					mActivity.finish();
				}
				System.exit(0);
			}
		});

		return true;
	}

	@Override
	public void initSDK(Context app){

		// Initialization is asynchronous and its result reaches the base class only through onInit
		// in these callbacks; the config name config.json is passed to the SDK unchanged.
		XTSDKApi.with().register(mActivity, "config.json", new OnInitCallbacks() {
			@Override
			public void onInitSuccess() {
				Log.e(TAG, "init onInitSuccess");
				onInit(true, newError(1, "init success"));
				// Auto-login after an account switch is turned on only after init succeeds, so a
				// failed init leaves it off.
				XTSDKApi.with().setAfterSwitchAccountAutoLogin(true);
			}

			@Override
			public void onInitFailure(String msg) {
				Log.e(TAG, "init onInitFailure:"+msg);
				onInit(false, newError(0, msg));
			}
		});

		XTSDKApi.with().setOnLogoutCallbacks(new OnLogoutCallbacks() {
			@Override
			public void onCallback(int code) {
				Log.e(TAG, "setOnLogoutCallback:"+code);

				// Code 1 reports a successful logout and hides the float window, and -1 reports a
				// failure; any other code produces no callback.
				switch (code) {

					case 1:
						onLogout(true, newError(1, ""));
						XTSDKApi.with().showFloatWindow(false);
						break;
					case -1:
						onLogout(false, newError(0, "注销失败"));
						break;
				}
			}
		});


		XTSDKApi.with().setOnSecondAccountSwitchCallbacks(new OnSecondAccountSwitchCallbacks() {
			@Override
			public void onResult(AuthResult authResult) {
				// Code 2 is a successful account switch, reported as a new login with the token
				// wrapped as {"token": value} in ext, the same format the real-name path uses; -2
				// reports a failure and other codes are ignored.
				switch (authResult.getCode()) {
					case 2:

						// The catch makes sure code 2 always ends in an onLogin call, even if
						// building the JSON throws.
						try {
							ProxyLoginInfo loginInfo = new ProxyLoginInfo();
							loginInfo.setUid(authResult.getUid());
							JSONObject object = new JSONObject();
							object.put("token", authResult.getToken());
							loginInfo.setExt(object.toString());

							Log.e(TAG, "login mActivity:"+mActivity);
							XTSDKApi.with().showFloatWindow(true);
							onLogin(true, loginInfo, newError(1, "login success"));
						} catch (Exception e) {
							Log.e(TAG, "login onFinish error:"+mActivity, e);
							onLogin(false, null, newError(0, "login error"));
						}

						break;
					case -2:
						onLogin(false, null, newError(0, authResult.toString()));
						break;
				}
			}
		});

		XTSDKApi.with().setOnRealNameAuthCallbacks(new OnRealNameAuthCallbacks() {
			@Override
			public void onCallback(AuthResult result) {
				// Every login outcome after real-name checking is settled here. Code 1 logs in, codes
				// 0, -1 and 2 fail the login, and any other code produces no callback.
				switch (result.getCode()) {
					case 0:
						Log.e(TAG, "实名认证回调：未实名认证");
						onLogin(false, null, newError(0, "未实名认证"));
						break;
					case 1:
						// The uid and token are packed exactly as on the switch path, so a
						// consumer of ext can read the token the same way for both.
						String token = result.getToken();
						String userId = result.getUid();
						Log.e(TAG, "实名认证回调：实名成功" + "userid = "+userId);

						try {
							ProxyLoginInfo loginInfo = new ProxyLoginInfo();
							loginInfo.setUid(userId);
							JSONObject object = new JSONObject();
							object.put("token", token);
							loginInfo.setExt(object.toString());

							Log.e(TAG, "login mActivity:"+mActivity);
							XTSDKApi.with().showFloatWindow(true);
							onLogin(true, loginInfo, newError(1, "login success"));
						} catch (Exception e) {
							Log.e(TAG, "login onFinish error:"+mActivity, e);
							onLogin(false, null, newError(0, "login error"));
						}

						break;
					case -1:
						Log.e(TAG, "实名认证回调：实名失败");
						onLogin(false, null, newError(0, "实名失败"));
						break;
					case 2:
						Log.e(TAG, "实名认证回调：实名完成，但达到防沉迷限制");
						onLogin(false, null, newError(0, "防沉迷限制"));
						break;
				}
			}
		});
	}


	@Override
	public void login(){
		Log.e(TAG, "login yyyy mActivity:"+mActivity);
		// onAuthSuccess only logs and reads fields; the successful login is reported by the
		// real-name listener registered in initSDK, while a failure is reported here.
		XTSDKApi.with().login(new OnAuthCallbacks() {
			@Override
			public void onAuthSuccess(AuthResult authResult) {
				Log.e(TAG, "登录成功：" + authResult.toString());
				String id = authResult.getUid();//用户id
				String idCard = authResult.getIdCard();//用户身份证号码
				String realName = authResult.getRealName();//用户真实姓名
			}

			@Override
			public void onAuthFailure(String msg) {
				Log.e(TAG, "登录失败：" + msg);
				onLogin(false, null, newError(0, msg));
			}

			@Override
			public void onDeclinePrivacyAgreement() {
				// Declining the privacy agreement during login ends the activity and the whole
				// process, as the denial in protocol does.
				mActivity.finish();
				System.exit(0);
			}
		});
	}

	@Override
	public void logout(){
		XTSDKApi.with().logout();
	}
	

	@Override
	public void switchAccount(){
		// Switching starts as an SDK logout; the outcomes arrive through the logout and
		// second-account switch listeners registered in initSDK.
		isSwitchAccount = true;
		XTSDKApi.with().logout();
	}


	@Override
	public void updateRole(ProxyRole proxyRole){
		// super runs first, and onUpdateRole then reports success before the SDK upload starts;
		// the upload's success and failure callbacks are empty, so its result never reaches the
		// caller.
		super.updateRole(proxyRole);
		Log.e(TAG, "updateRole -- proxyRole:"+proxyRole.toString());
		String serverId = proxyRole.getServerid();
		String serverName = proxyRole.getServername();
		String roleName = proxyRole.getRolename();//角色名称
		String roleId = proxyRole.getRoleid();//为上报用户角色id
		String roleGrade = proxyRole.getRolelevel();//角色等级
		String roleGold = proxyRole.getRolebalance();
		String vip = proxyRole.getViplevel();
		String power = proxyRole.getRolepower();
		String roleCreateTime = String.valueOf(System.currentTimeMillis() / 1000);
		String guild = proxyRole.getPartyname();
		String guildId = proxyRole.getPartyid();
		String roleProfession = proxyRole.getProfession();

		onUpdateRole(true, mProxyRole, newError(1, "update role success"));

		RoleBody roleBody = new RoleBody();
		roleBody.setServerId(serverId);
		roleBody.setServerName(serverName);
		roleBody.setRoleId(roleId);
		roleBody.setRoleName(roleName);
		roleBody.setRoleLevel(roleGrade);
		roleBody.setRoleVipLevel(vip);
		roleBody.setRoleGold(roleGold);
		// Diamond and reincarnation level are sent as the fixed value "0" and extend as an empty
		// string, none of them read from proxyRole.
		roleBody.setRoleDiamond("0");
		roleBody.setRoleProfession(roleProfession);
		roleBody.setCombat(power);
		roleBody.setReincarnationLevel("0");
		roleBody.setExtend("");

		XTSDKApi.with().setUserPlayerCharacters(roleBody, new OnUserPlayerCharactersCallbacks() {
			@Override
			public void onSuccess() {
			}

			@Override
			public void onFailure(String msg) {


			}
		});
	}

    @Override
    public void createOrder(ProxyPay proxyPay, ProxyRole proxyRole) {
        // Adds nothing beyond the base implementation.
        super.createOrder(proxyPay, proxyRole);
    }

    @Override
	public void pay(ProxyRole proxyRole, ProxyPay proxyPay){
		Log.e(TAG, "pay -- proxyRole:"+proxyRole.toString());
		Log.e(TAG, "pay -- proxyPay:"+proxyPay.toString());
		mProxyPay = proxyPay;

		// The order amount goes into productPrice unchanged as a double, for example 6.0 stays
		// 6.0, with no unit conversion here.
		double price = proxyPay.getOrder_amount();
		Log.e(TAG, "pay -- price:"+price);

		String productDesc = proxyPay.getGoods_desc();//商品描述
		String productId = proxyPay.getGoods_id();//商品Id
		String productName = proxyPay.getGoods_name();//商品名称
		String productCount = proxyPay.getGamecount()+"";//商品数量

		String serverId = proxyRole.getServerid();
		String serverName = proxyRole.getServername();
		String roleName = proxyRole.getRolename();//角色名称
		String roleId = proxyRole.getRoleid();//为上报用户角色id
		String roleLevel = proxyRole.getRolelevel();
		String roleGold = proxyRole.getRolebalance();
		String guildId = proxyRole.getPartyid();
		String guildName = proxyRole.getPartyname();
		String vipLevel = proxyRole.getViplevel();//VIP等级
		String rolePower = proxyRole.getRolepower();
		String roleProfession = proxyRole.getProfession();

		OrderBody body = new OrderBody();
		body.setProductName(productName);
		body.setProductDesc(productDesc);
		body.setProductPrice(price);

		body.setGameServerId(serverId);
		body.setGameServerName(serverName);
		body.setRoleId(roleId);
		body.setRoleName(roleName);

		// The proxy order id is sent as cpNumber, and onPay reports the same id, so the caller can
		// match a payment result to its order.
		body.setCpNumber(proxyPay.getFx_order_id());
		XTSDKApi.with().recharge(body, new OnRechargeResultCallbacks() {
			@Override
			public void onResult(int status) {
				LogHelper.e("支付回调："+(status == 1 ? "支付成功" : "支付失败"));
				// Only status 1 counts as paid; every other status, including unexpected values,
				// is reported as a failure.
				if(status == 1){
					onPay(true, proxyPay.getFx_order_id(), newError(1, "pay success"));
				}else{
					onPay(false, proxyPay.getFx_order_id(), newError(0, "支付失败"));
				}
			}
		});
	}


	/**
	 * 退出游戏，弹出SDK的退出确认框
	 */
	@Override
	public boolean exit(){
		// Returns true at once; the SDK's dialog handles whether the player really quits.
		XTSDKApi.with().showExitGameAlertDialog();
		return true;
	}

	/**
	 * Ignored here; the float window is shown on login and hidden on logout by the listeners in
	 * initSDK.
	 */
	@Override
	public void showFloat(boolean isShow){
	}

	
	/********************************************************************************************************************************************************
	 *
	 * 以下是一些生命周期方法，不用关心的话不用处理
	 * 
	 * 
	 ********************************************************************************************************************************************************/
	
	@Override
	public void onAppCreate(Application app) {
		// Only delegates to the base class.
		super.onAppCreate(app);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
	}

	
	@Override
	public void onActivityRestart() {
	}
	
	@Override
	public void onActivityStart(){
	}

	@Override
	public void onActivityResume() {
	}
	
	@Override
	public void onActivityPause() {
	}
	
	@Override
	public void onActivityStop() {
	}
	
	/**
	 * Only delegates to the base class; the SDK is not told about the destroy.
	 */
	@Override
	public void onActivityDestroy() {
		super.onActivityDestroy();
	}


	@Override
	public void onConfigurationChanged(Application application, Configuration newConfig) {

	}

	@Override
	public void onTerminate(Application application) {

	}

	@Override
	public void attachBaseContext(Application app, Context base) {

	}


	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}
	
	@Override
	public void onActivityConfigurationChanged(Configuration newConfig) {
		super.onActivityConfigurationChanged(newConfig);
		

	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}
	
	/**
	 * Unlike most hooks here, this one skips super and passes the result to the SDK together with
	 * the current mActivity.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent i){
		//交给SDK处理回调结果
		XTSDKApi.with().onActivityResult(mActivity, requestCode, resultCode, i);
	}
	
}
