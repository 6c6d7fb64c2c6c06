/* Stand-in for the Xiaomi game-center SDK's payment callback (billing service, not rebuilt here). */
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
