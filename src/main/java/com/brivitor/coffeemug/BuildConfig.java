package com.brivitor.coffeemug;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
