package com.velderix.zhengduxhang.cheong;

import android.app.Application;
import android.content.Context;

import com.secneo.mmb.Helper;

/**
 * Extends the Android Application so that Helper.install runs on this instance as soon as the base
 * context is attached, before onCreate.
 */
public class MyApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Helper.install(MyApplication.this);
    }
}
