/* Stand-in for the Xiaomi game-center SDK's signed-in account (sign-in service, not rebuilt here). */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
}
