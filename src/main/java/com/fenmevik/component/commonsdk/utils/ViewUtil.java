package com.fenmevik.component.commonsdk.utils;

import android.content.Context;

public class ViewUtil {
    /** Density-independent pixels to pixels on this screen. */
    public static float dip2px(Context context, float dpValue) {
        // The +0.5 rounds when the caller casts to int: 3dp at density 1.5 is 4.5 + 0.5 = 5.0,
        // giving 5.
        return dpValue * context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
