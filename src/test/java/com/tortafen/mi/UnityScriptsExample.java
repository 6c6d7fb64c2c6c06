/*
 * Runs a scripted session against whatever activity the app's launch intent names and echoes each
 * call, its return value, and every new toast and log line to standard output. play records how
 * many toasts and log entries exist after launch, so report prints only output that appeared since
 * its last check. After each call the main looper is stepped one task at a time with a report
 * after each, so delayed output appears beside the task that produced it.
 */
package com.tortafen.mi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Starts the app as Android does and plays the game scripts' part: calls the
 * activity's public methods by name, in the order given by -Dplay, e.g.
 * -Dplay="Login,BuyProduct o1 6 1 gems,GetVersion".
 */
@RunWith(RobolectricTestRunner.class)
public class UnityScriptsExample {
	private int toasts;
	private int logs;

	@Test
	public void play() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Taking the class name from the launch intent lets the script drive the launcher activity
		// without naming it.
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		toasts = ShadowToast.shownToastCount();
		logs = ShadowLog.getLogs().size();
		for (String call : System.getProperty("play", "").split(",")) {
			String[] words = call.trim().split(" +");
			// An unset property or doubled commas yield an empty first word, which is skipped.
			if (words[0].isEmpty()) continue;
			System.out.println("> " + call.trim());
			Object result = invoke(activity, words);
			if (result != null) System.out.println("= " + result);
			report();
			while (!looper.isIdle()) {
				looper.runOneTask();
				report();
			}
		}
	}

	/**
	 * Uses the first public method, inherited ones included, with a matching name and parameter
	 * count. int parameters are parsed from their word and all others get the raw String. For a
	 * (String, int, String, String) method, "BuyProduct o1 6 1 gems" passes "o1", 6, "1", "gems".
	 */
	private static Object invoke(Activity activity, String[] words) throws Exception {
		for (Method method : activity.getClass().getMethods()) {
			Class<?>[] types = method.getParameterTypes();
			if (!method.getName().equals(words[0]) || types.length != words.length - 1) continue;
			Object[] args = new Object[types.length];
			for (int i = 0; i < types.length; i++)
				args[i] = types[i] == int.class ? (Object) Integer.parseInt(words[i + 1]) : words[i + 1];
			return method.invoke(activity, args);
		}
		throw new NoSuchMethodException(words[0] + " with " + (words.length - 1) + " arguments");
	}

	private void report() {
		// Only the latest toast's text can be read, so if several toasts appeared since the last
		// check only the last one is printed.
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		}
		List<ShadowLog.LogItem> all = ShadowLog.getLogs();
		// Entries past the count already seen are the new ones, printed in logging order.
		for (ShadowLog.LogItem item : all.subList(logs, all.size()))
			System.out.println("  " + item.tag + ": " + item.msg);
		logs = all.size();
	}
}
