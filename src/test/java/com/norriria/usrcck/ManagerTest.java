/*
 * Robolectric tests of Manager against XTSDKApi that assert on the last line GameListener
 * recorded. Each test first puts a fresh XTSDKApi into its private static sInstance by reflection,
 * so no signed-in account or float button carries over from an earlier test. setUp then creates
 * the activity, registers the listener and runs initSDK. The helpers below reuse ManagerExample's
 * press and enter to answer dialogs.
 */
package com.norriria.usrcck;

import static com.norriria.usrcck.ManagerExample.enter;
import static com.norriria.usrcck.ManagerExample.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.norriria.proxy.ProxyPay;
import com.norriria.proxy.ProxyRole;
import com.xiantu.sdk.open.XTSDKApi;
import com.xiantu.sdk.open.api.OnRechargeResultCallbacks;
import com.xiantu.sdk.open.data.OrderBody;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ManagerTest {
	private final ManagerExample.GameListener mGame = new ManagerExample.GameListener();
	private Activity mActivity;
	private Manager mManager;

	@Before
	public void setUp() throws Exception {
		useSdk(new XTSDKApi());
		mActivity = Robolectric.buildActivity(Activity.class).setup().get();
		mManager = new Manager();
		mManager.onActivityCreate(mActivity);
		mManager.setListener(mGame);
		mManager.initSDK(mActivity.getApplication());
	}

	private void useSdk(XTSDKApi sdk) throws Exception {
		Field instance = XTSDKApi.class.getDeclaredField("sInstance");
		instance.setAccessible(true);
		instance.set(null, sdk);
	}

	private void login(String account, String idCard) {
		mManager.login();
		enter(account, idCard);
	}

	private View floatButton() {
		ArrayList<View> found = new ArrayList<>();
		// Finds the float button by its label text; found.get(0) throws if no such view was ever
		// added.
		mActivity.getWindow().getDecorView().findViewsWithText(found, "切换账号", View.FIND_VIEWS_WITH_TEXT);
		return found.get(0);
	}

	private void assertLast(String prefix) {
		// Uses a prefix match because login lines end in a random token and pay lines end in an
		// error text.
		assertTrue(mGame.mLast, mGame.mLast.startsWith(prefix));
	}

	@Test
	public void consentAndInit() {
		assertLast("init true");
		assertTrue(mManager.protocol());
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("protocol true", mGame.mLast);
	}

	@Test
	public void loginAndLogout() throws Exception {
		login("p1", "110101");
		assertLast("login true p1 ");
		JSONObject ext = new JSONObject(mGame.mLoginInfo.getExt());
		assertEquals(1, ext.length());
		assertTrue(ext.getString("token").length() > 0);
		View button = floatButton();
		assertEquals(View.VISIBLE, button.getVisibility());

		mManager.logout();
		assertLast("logout true");
		assertEquals(View.GONE, button.getVisibility());
		// A second logout with no one signed in must report failure with code 0.
		mManager.logout();
		assertEquals("logout false ProxyError{code=0, msg=注销失败}", mGame.mLast);
	}

	@Test
	public void loginFailures() {
		login("p1", "");
		// With an empty ID the last recorded line must be the real-name failure, even though the
		// account field was filled in.
		assertEquals("login false ProxyError{code=0, msg=未实名认证}", mGame.mLast);
		login("", "110101");
		assertLast("login false");
	}

	@Test
	public void switchAccount() {
		login("p1", "110101");
		// Clicking the float button opens another login dialog, and here an empty ID card still
		// gives a successful login, unlike a first login.
		floatButton().performClick();
		enter("p2", "");
		assertLast("login true p2 ");
		floatButton().performClick();
		enter("", "");
		assertLast("login false");
		mManager.switchAccount();
		assertLast("logout true");
	}

	@Test
	public void updateRoleAndPay() throws Exception {
		ProxyRole role = new ProxyRole();
		mManager.updateRole(role);
		assertLast("updateRole true");
		assertSame(role, mGame.mRole);

		ProxyPay pay = new ProxyPay();
		pay.setFx_order_id("order-1");
		mManager.createOrder(pay, role);
		// The default XTSDKApi answers recharge with status 0, which must come out as pay false.
		assertLast("pay false order-1 ");
		ArrayList<OnRechargeResultCallbacks> pending = new ArrayList<>();
		// This SDK keeps the callbacks instead of answering them, so both orders stay open until
		// the test fires one of them.
		useSdk(new XTSDKApi() {
			@Override
			public void recharge(OrderBody orderBody, OnRechargeResultCallbacks callbacks) {
				pending.add(callbacks);
			}
		});
		mManager.createOrder(pay, role);
		ProxyPay second = new ProxyPay();
		second.setFx_order_id("order-2");
		mManager.createOrder(second, role);
		// Completing the first callback must report order-1 even though order-2 was placed later,
		// so each callback keeps its own order id.
		pending.get(0).onResult(1);
		assertLast("pay true order-1 ");
	}

	@Test
	public void exitConfirmFinishes() {
		// exit() returns true and shows a dialog; confirming that dialog finishes the activity.
		assertTrue(mManager.exit());
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(mActivity.isFinishing());
	}
}
