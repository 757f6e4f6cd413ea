/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this project calls.
 */
package com.jess.arms.utils;

import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

/** Shows messages and starts activities from the application. */
public final class ArmsUtils {
    private static Application sApplication;

    private ArmsUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /** Tells the user the message (a toast here, where the library shows a snackbar). */
    public static void snackbarText(String text) {
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }

    public static void startActivity(Intent intent) {
        sApplication.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
