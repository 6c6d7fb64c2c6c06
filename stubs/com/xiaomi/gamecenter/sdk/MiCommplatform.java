/*
 * Stand-in for the Xiaomi game-center SDK (sign-in and billing service, not
 * rebuilt here). It signs the player in on request and answers every payment
 * unpaid: -102 while signed out, else -18003. Answers come at once, on the
 * caller's thread.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
	private static final String TAG = "MiCommplatform";
	private static MiCommplatform instance;
	private boolean signedIn;

	public static void Init(Context context, MiAppInfo appInfo) {
		instance = new MiCommplatform();
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		if (signedIn) {
			listener.finishLoginProcess(-18006, null);
			return;
		}
		signedIn = true;
		listener.finishLoginProcess(0, new MiAccountInfo());
	}

	public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
		Log.i(TAG, "charge productCode=" + buyInfo.getProductCode() + " count=" + buyInfo.getCount()
				+ " cpOrderId=" + buyInfo.getCpOrderId());
		listener.finishPayProcess(signedIn ? -18003 : -102);
	}
}
