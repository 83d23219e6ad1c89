/*
 * Robolectric tests that start a fresh Moon before each test and drive it through myFuFei's static
 * calls, then check the resulting toasts, dialogs, logs and sig. Requests reach jniHandler through
 * the main looper, so most tests call idle() before asserting.
 */
package org.cocos2dx.Moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import java.util.HashMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoonTest {
	private Moon moon;

	@Before
	public void startMoon() {
		// setupActivity runs onCreate, so myFuFei.acty is set and billing init has already
		// reported before each test.
		moon = Robolectric.setupActivity(Moon.class);
	}

	private static void idle() {
		// Runs the queued main-looper messages, including jniHandler's and those posted with
		// runOnUiThread.
		ShadowLooper.idleMainLooper();
	}

	private static ShadowAlertDialog latestAlert() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void startSetsBridgeAndShowsInitResult() {
		assertSame(moon, myFuFei.acty);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("初始化结果："));
	}

	@Test
	public void buyOrdersAndUnpaidSetsSigZero() {
		// buy returns -1 before the queued order runs; only after idle does the stub's unpaid
		// answer reach the listener and leave sig at 0.
		assertEquals(-1, myFuFei.buy(myFuFei.BUY_Present));
		idle();
		assertEquals(0, myFuFei.getSig());
	}

	@Test
	public void billingCodeSetsSig() {
		// Drives the listener directly, bypassing Purchase, so chosen result codes can be fed in.
		IAPListener listener = new IAPListener(moon, new IAPHandler(moon));
		HashMap<String, String> result = new HashMap<>();
		result.put("OrderId", "42");
		listener.onBillingFinish(102, result);
		assertEquals(1, myFuFei.getSig());
		// Resetting to -1 shows that code 1001 itself yields 1, rather than the value left over
		// from 102.
		myFuFei.setSig(-1);
		listener.onBillingFinish(1001, null);
		assertEquals(1, myFuFei.getSig());
		listener.onBillingFinish(103, null);
		assertEquals(0, myFuFei.getSig());
	}

	@Test
	public void exitAsksOnceAndOnlyOkFinishes() {
		myFuFei.exitGame();
		idle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(moon.isFinishing());
		// A second exitGame after Cancel must show a new prompt, and only its OK button finishes
		// the activity.
		myFuFei.exitGame();
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(moon.isFinishing());
	}

	@Test
	public void aboutShowsLabel() {
		myFuFei.aboutGame();
		idle();
		assertEquals("关于", latestAlert().getTitle().toString());
		assertEquals("Moon", latestAlert().getMessage().toString());
	}

	@Test
	public void noticesShowToasts() {
		myFuFei.showPlayerNameIsNULL();
		idle();
		assertEquals("玩家名字不能为空", ShadowToast.getTextOfLatestToast());
		myFuFei.registerFaild();
		idle();
		assertEquals("注册失败，请重新注册", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void waitShowsThenCloses() {
		// Closing before any show must do nothing.
		myFuFei.closeWait();
		idle();
		myFuFei.showWait();
		idle();
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		myFuFei.closeWait();
		idle();
		assertFalse(wait.isShowing());
	}

	@Test
	public void noNetDialogOnlyWhenOffline() {
		// Robolectric reports a connected network by default, so no dialog should appear; clearing
		// the active network info then simulates being offline.
		myFuFei.showNoNet();
		idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		ConnectivityManager cm = (ConnectivityManager) moon.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		myFuFei.showNoNet();
		idle();
		assertEquals("网络连接失败", latestAlert().getMessage().toString());
	}

	@Test
	public void taskEnterLogsLevels() {
		// No idle is needed here, so taskEnter must write both log lines synchronously.
		myFuFei.taskEnter();
		assertEquals("1", ShadowLog.getLogsForTag("最大关卡").get(0).msg);
		assertEquals("1", ShadowLog.getLogsForTag("当前关卡").get(0).msg);
	}
}
