/*
 * Stand-in for ImagePreview (cc.shinichi.library), which no registry serves: the plain full-screen
 * preview that ImagePreview.start() opens.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/** The image at the preview's index, its place in the list, and the progress layout while it loads. */
public class ImagePreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePreview preview = ImagePreview.getInstance();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        root.addView(image, new FrameLayout.LayoutParams(-1, -1));
        View progress = getLayoutInflater().inflate(preview.progressLayoutId, root, false);
        root.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        if (preview.showIndicator) {
            TextView indicator = new TextView(this);
            indicator.setTextColor(Color.WHITE);
            indicator.setText((preview.index + 1) + "/" + preview.imageList.size());
            root.addView(indicator, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        if (preview.enableClickClose) image.setOnClickListener(v -> finish());
        setContentView(root);

        preview.progressListener.progress(progress, 0);
        // Only the image at the index loads here. The library's preview instead pages through the
        // whole image list, starting at that index.
        Glide.with(this).load(preview.imageList.get(preview.index))
                .apply(new RequestOptions().error(preview.errorPlaceHolder))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return done();
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        preview.progressListener.progress(progress, 100);
                        return done();
                    }

                    private boolean done() {
                        progress.setVisibility(View.GONE);
                        preview.progressListener.finish(progress);
                        return false;
                    }
                })
                .into(image);
    }
}
