package com.fenmevik.component.commonsdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

/** Short toasts from anywhere in the app, once {@link #init} has been given the application. */
public class ToastUtils {
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    public static void init(Context context) {
        // The application context, so no activity is held.
        sContext = context.getApplicationContext();
    }

    /**
     * init must have run first.
     */
    public static void showShort(String message) {
        Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
    }
}
