/*
 * Opens the image live room for id 21 through its ARouter path and checks how its entries render:
 * the viewer line with its coloured count, the date, each row's dot and thumbnail, and the preview
 * opened from a thumbnail.
 */
package com.fenmevik.component.commonpage;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.AppTest;
import com.fenmevik.component.commonpage.mvp.liveroom.ImageLiveActivity;

import org.junit.Test;

import java.util.ArrayList;

import cc.shinichi.library.ImagePreviewActivity;

import static org.junit.Assert.assertEquals;

public class LiveRoomTest extends AppTest {

    /**
     * Reads the visibility of the view with this id inside one laid-out row.
     */
    private static int visibility(RecyclerView entries, int row, int id) {
        return entries.getChildAt(row).findViewById(id).getVisibility();
    }

    @Test
    public void roomShowsDatedEntriesTheViewersAndPreviewsAThumbnail() throws Exception {
        ARouter.getInstance().build("/common_page/common_page_image_live_activity").withString("id", "21").navigation();
        Activity room = start(next(ImageLiveActivity.class));
        RecyclerView entries = room.findViewById(R.id.recyclerView);
        // waitFor runs the main looper until the three rows are laid out.
        waitFor(() -> entries.getChildCount() == 3);

        TextView count = entries.getChildAt(0).findViewById(R.id.tv_count);
        assertEquals("128人 正在观看", count.getText().toString());
        Spanned line = (Spanned) count.getText();
        // The first three characters, the count 128, carry the primary-colour span, which ends at
        // index 3.
        ForegroundColorSpan primary = line.getSpans(0, 3, ForegroundColorSpan.class)[0];
        assertEquals(ContextCompat.getColor(room, R.color.common_colorPrimary), primary.getForegroundColor());
        assertEquals(3, line.getSpanEnd(primary));
        assertEquals("2025.12.12", ((TextView) entries.getChildAt(0).findViewById(R.id.image_live_info)).getText().toString());

        // the dot only on the last row; an entry without a thumbnail hides its image
        assertEquals(View.INVISIBLE, visibility(entries, 1, R.id.small_circle));
        assertEquals(View.VISIBLE, visibility(entries, 1, R.id.image_live_image));
        assertEquals(View.VISIBLE, visibility(entries, 2, R.id.small_circle));
        assertEquals(View.GONE, visibility(entries, 2, R.id.image_live_image));

        // Tapping the third thumbnail in row 0's nested list opens the preview at index 2 of three
        // images. The preview's indicator is index + 1 "/" size, which gives 3/3.
        tap(entries.getChildAt(0).findViewById(R.id.recyclerView), 2);
        Activity preview = start(next(ImagePreviewActivity.class));
        ArrayList<View> indicator = new ArrayList<>();
        preview.getWindow().getDecorView().findViewsWithText(indicator, "3/3", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, indicator.size());
    }
}
