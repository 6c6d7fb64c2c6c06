package com.tortafen.mi;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
