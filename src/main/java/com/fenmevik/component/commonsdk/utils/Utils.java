package com.fenmevik.component.commonsdk.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

public class Utils {
    /** The activity a view lives in, through any wrapping of its context; null when there is none. */
    public static FragmentActivity getActivity(View view) {
        Context context = view.getContext();
        // Dialogs and themed contexts wrap the activity, so the chain is walked. Reaching the
        // application's base ends it with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
