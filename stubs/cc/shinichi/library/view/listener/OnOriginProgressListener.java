/*
 * Stand-in for ImagePreview (cc.shinichi.library), which no registry serves: only the members this
 * project calls.
 */
package cc.shinichi.library.view.listener;

import android.view.View;

/** Told of the loading progress of an image, with the progress layout's view. */
public interface OnOriginProgressListener {
    void progress(View parentView, int progress);

    void finish(View parentView);
}
