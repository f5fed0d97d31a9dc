/*
 * Robolectric test that takes one player session through Manager in the order the game uses it:
 * consent, init, login, role update, order, logout and exit, printing each listener result. The
 * static helpers press and enter act on the most recent AlertDialog, and ManagerTest reuses them.
 * GameListener keeps the last result line and the latest login info and role, so tests can assert
 * on them.
 */
package com.norriria.usrcck;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norriria.proxy.ProxyError;
import com.norriria.proxy.ProxyListener;
import com.norriria.proxy.ProxyLoginInfo;
import com.norriria.proxy.ProxyPay;
import com.norriria.proxy.ProxyRole;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// Plays the game's part: mvn -B test -Dtest=ManagerExample
@RunWith(RobolectricTestRunner.class)
public class ManagerExample {
	static class GameListener implements ProxyListener {
		String mLast;
		ProxyLoginInfo mLoginInfo;
		ProxyRole mRole;

		/**
		 * Prints each result and stores it as mLast, which is the only history kept; each new
		 * callback overwrites the line before it.
		 */
		private void add(String result) {
			System.out.println(result);
			mLast = result;
		}

		public void onProtocol(boolean agreed) { add("protocol " + agreed); }
		public void onInit(boolean success, ProxyError error) { add("init " + success + " " + error); }
		public void onLogin(boolean success, ProxyLoginInfo loginInfo, ProxyError error) {
			mLoginInfo = loginInfo;
			// loginInfo is read only on success, so a failed login may pass null; in that case the
			// error's toString is printed instead.
			add("login " + success + " " + (success ? loginInfo.getUid() + " " + loginInfo.getExt() : error));
		}
		public void onLogout(boolean success, ProxyError error) { add("logout " + success + " " + error); }
		public void onUpdateRole(boolean success, ProxyRole role, ProxyError error) {
			mRole = role;
			add("updateRole " + success + " " + role.getRolename());
		}
		public void onPay(boolean success, String orderId, ProxyError error) { add("pay " + success + " " + orderId + " " + error); }
	}

	static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling the main looper runs the work that the button click posted, so the dialog's
		// callback has fired before press returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void enter(String account, String idCard) {
		// The form's first child is taken as the account field and the second as the ID field,
		// matching the order in which the login dialog adds them.
		ViewGroup form = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		((EditText) form.getChildAt(0)).setText(account);
		((EditText) form.getChildAt(1)).setText(idCard);
		press(AlertDialog.BUTTON_POSITIVE);
	}

	@Test
	public void play() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Manager manager = new Manager();
		manager.onActivityCreate(activity);
		manager.setListener(new GameListener());

		manager.protocol();
		press(AlertDialog.BUTTON_POSITIVE);
		manager.initSDK(activity.getApplication());
		manager.login();
		enter("player1", "110101199001011234");

		ProxyRole role = new ProxyRole();
		role.setRolename("Hero");
		manager.updateRole(role);

		ProxyPay pay = new ProxyPay();
		pay.setFx_order_id("order-1");
		pay.setOrder_amount(6.0);
		manager.createOrder(pay, role);

		manager.logout();
		System.out.println("exit " + manager.exit());
		press(AlertDialog.BUTTON_POSITIVE);
		System.out.println("activity finishing " + activity.isFinishing());
	}
}
