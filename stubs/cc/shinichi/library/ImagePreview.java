/*
 * Stand-in for ImagePreview (cc.shinichi.library), which no registry serves: only the members this
 * project calls.
 */
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import cc.shinichi.library.view.listener.OnOriginProgressListener;

/**
 * Collects the preview's settings; {@link #start()} opens a plain full-screen preview of the list at
 * the index. Saving, zoom, drag and the close and download buttons are not part of this plain
 * preview: their settings are taken and left unused.
 */
public class ImagePreview {
    public static final int PROGRESS_THEME_CIRCLE_TEXT = R.layout.sh_default_progress_layout;
    private static final ImagePreview INSTANCE = new ImagePreview();

    Context context;
    int index;
    List<String> imageList;
    boolean enableClickClose;
    boolean showIndicator;
    int errorPlaceHolder;
    int progressLayoutId;
    OnOriginProgressListener progressListener;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int duration) {
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        return this;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int errorPlaceHolder) {
        this.errorPlaceHolder = errorPlaceHolder;
        return this;
    }

    public ImagePreview setProgressLayoutId(int progressLayoutId, OnOriginProgressListener listener) {
        this.progressLayoutId = progressLayoutId;
        this.progressListener = listener;
        return this;
    }

    public void start() {
        context.startActivity(new Intent(context, ImagePreviewActivity.class));
    }
}
