package com.galnonor.ethiotouchgame;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
