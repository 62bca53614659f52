package com.game.wrezjfmm313;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
