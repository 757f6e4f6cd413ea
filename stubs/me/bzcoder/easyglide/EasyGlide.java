/*
 * Stand-in for EasyGlide (me.bzcoder.easyglide), which no registry serves: hands on to Glide.
 */
package me.bzcoder.easyglide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class EasyGlide {
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
