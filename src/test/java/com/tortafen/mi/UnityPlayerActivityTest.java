/*
 * Launches UnityPlayerActivity under Robolectric before each test and checks its reaction to the
 * game's calls and to login and payment results, reading the latest toast and the last log line
 * under a tag. The SDK's MiCommplatform answers synchronously. It signs in on the first miLogin
 * and answers a repeat with -18006. It answers every payment with -18003 when signed in and -102
 * otherwise, so each test's outcome hinges on whether Login ran first.
 */
package com.tortafen.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
	private Intent launch;
	private UnityPlayerActivity activity;

	/**
	 * Builds the activity from the package's launch intent, so the manifest's launcher entry is
	 * what starts it, and setup() takes it through create, start and resume.
	 */
	@Before
	public void launch() {
		Context app = RuntimeEnvironment.getApplication();
		launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		activity = Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup().get();
	}

	@Test
	public void launchInitialisesSdkAndShowsUnityPlayer() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MiAppApplication);
		assertNotNull(MiCommplatform.getInstance());
		assertEquals(UnityPlayerActivity.class.getName(), launch.getComponent().getClassName());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertSame(activity.mUnityPlayer, content.getChildAt(0));
		assertEquals("1.0", UnityPlayerActivity.GetVersion());
	}

	@Test
	public void loginShowsSuccessAndCallsBackGame() {
		activity.Login();
		assertToast(R.string.login_success);
		assertEquals("Gamemanager.LoginCallBack()", lastLog("Unity"));
	}

	@Test
	public void loginAgainOrFailingShowsItsToast() {
		activity.Login();
		activity.Login();
		assertToast(R.string.demo_islogin);
		// Feeds the login callback a nonzero code and no account directly, which the test expects
		// to end in the failure toast.
		activity.finishLoginProcess(-1, null);
		assertToast(R.string.login_failed);
	}

	@Test
	public void buyBeforeLoginAsksToLogIn() {
		activity.BuyProduct("o1", 128, "4", "gems");
		assertToast(R.string.demo_payment_please_login);
	}

	@Test
	public void buyAfterLoginChargesTheProductsPayCode() {
		activity.Login();
		activity.BuyProduct("o1", 128, "4", "gems");
		assertToast(R.string.demo_payment_failed);
		// The log shows price 128 turned into product code p128, while price 1 on the next call is
		// expected to give an empty code.
		assertTrue(lastLog("MiCommplatform").startsWith("charge productCode=p128 count=1 cpOrderId="));
		activity.BuyProduct("o2", 1, "8", "gems");
		assertToast(R.string.demo_payment_failed);
		assertTrue(lastLog("MiCommplatform").startsWith("charge productCode= count=1"));
	}

	@Test
	public void paidPurchaseCallsBackGameWithProductName() {
		// Without Login the SDK answers -102 here, and the success path is then driven by calling
		// finishPayProcess(0) directly, which should pass "2" to the game's BuyCallBack.
		activity.BuyProduct("o1", 30, "2", "gems");
		shadowOf(Looper.getMainLooper()).idle();
		activity.finishPayProcess(0);
		assertToast(R.string.demo_payment_success);
		assertEquals("Gamemanager.BuyCallBack(2)", lastLog("Unity"));
	}

	@Test
	public void cancelledOrAlreadyPurchasedShowsItsToast() {
		activity.finishPayProcess(-18004);
		assertToast(R.string.demo_payment_cancel);
		activity.finishPayProcess(-18005);
		assertToast(R.string.demo_already_purchased);
	}

	@Test
	public void phoneRunTimeFollowsClockInWholeSeconds() {
		long start = SystemClock.elapsedRealtime();
		ShadowSystemClock.advanceBy(Duration.ofMillis(61_900));
		// Starting at S, advancing 61,900 ms expects (S + 61,900) / 1000, so the fraction is
		// dropped rather than rounded.
		assertEquals((start + 61_900) / 1000, UnityPlayerActivity.GetPhoneRunTime());
	}

	private void assertToast(int text) {
		// Pending main-looper tasks run first, so a toast posted rather than shown at once is
		// still counted.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(text), ShadowToast.getTextOfLatestToast());
	}

	private static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		// Throws if nothing was logged under the tag, because index -1 is out of range.
		return logs.get(logs.size() - 1).msg;
	}
}
