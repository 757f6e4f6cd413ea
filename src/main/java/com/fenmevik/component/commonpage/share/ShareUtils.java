/*
 * Builds a plain-text share intent, shows it in a chooser, and then records the given point
 * behaviour for the item id through the router's point service. The short doShare delegates with a
 * null image url. Each call starts an activity from the stored context, so that context decides
 * whether the new-task flag is needed.
 */
package com.fenmevik.component.commonpage.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;

/** Shares title, text and link through the system's share sheet (text only) and records the point behaviour given. */
public class ShareUtils {
    private final Context mContext;
    private final FragmentManager mFragmentManager;
    private final int mDefaultIcon;

    public ShareUtils(Context context, FragmentManager fragmentManager) {
        // The icon defaults to 0.
        this(context, fragmentManager, 0);
    }

    public ShareUtils(Context context, FragmentManager fragmentManager, int defaultIcon) {
        mContext = context;
        mFragmentManager = fragmentManager;
        mDefaultIcon = defaultIcon;
    }

    public void doShare(PointBehavior behavior, String id, String url, String content, String platform, String imagePath, String title) {
        doShare(behavior, id, url, content, platform, imagePath, title, null);
    }

    /** platform: the app to share to, null to let the user choose. */
    public void doShare(PointBehavior behavior, String id, String url, String content, String platform, String imagePath, String title, String imageUrl) {
        StringBuilder text = new StringBuilder();
        // Joins the non-empty parts, one per line, in the order title, content, url. For example,
        // title "A", null content and url "u" give "A", a line break, then "u".
        for (String part : new String[]{title, content, url}) {
            if (TextUtils.isEmpty(part)) continue;
            // The separator goes only between parts, never before the first one.
            if (text.length() > 0) text.append('\n');
            text.append(part);
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        // A package name limits the share to that app; null leaves every app that takes plain text
        // as a choice.
        if (platform != null) send.setPackage(platform);
        Intent chooser = Intent.createChooser(send, title);
        // Starting an activity from a non-Activity context needs the new-task flag, or
        // startActivity throws.
        if (!(mContext instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(chooser);
        // The point is recorded as soon as the chooser starts, whatever the user then picks. A
        // null behaviour records nothing.
        if (behavior != null) {
            PointService pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
            // If the router finds no point service, nothing is recorded and no error is raised.
            if (pointService != null) pointService.track(behavior, id);
        }
    }
}
