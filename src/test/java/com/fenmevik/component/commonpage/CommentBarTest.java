/*
 * Drives the article page's comment bar against the test backend server: sending comments,
 * collecting, sharing, and the logged-out and comments-off paths. Each test opens an article by id
 * through the dispatch service and builds the activity that call launched. A callback on the
 * comment fragment appends each commit result to told, so the order of results can be checked.
 * Answers from the server arrive on the main looper and are awaited with waitFor, and favourites
 * and tracked points are read back from server.
 */
package com.fenmevik.component.commonpage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.AppTest;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentListActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonCommentWebViewActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommentBarTest extends AppTest {
    /**
     * Holds the commit results of this test's page in arrival order; JUnit creates a new test
     * instance for each test, so the list starts empty each time.
     */
    private final List<String> told = new ArrayList<>();

    /** The article page as the dispatch service opens it, with the comment bar's results recorded. */
    private FragmentActivity article(String id, boolean canComment) throws Exception {
        // The service call only records a started intent. Nothing is built until the next line.
        ARouter.getInstance().navigation(DispatchCommonPageService.class).startCommentWebViewActivity(id, "要闻", "http://news.test/a", canComment);
        // next asserts that the recorded intent targets the comment page, and start builds that
        // activity from the same intent, so the id and canComment extras reach it.
        FragmentActivity page = start(next(CommonCommentWebViewActivity.class));
        ((CommitCommentFragment) page.getSupportFragmentManager().findFragmentById(R.id.comment_bar))
                .setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
                    public void onSuccess() {
                        told.add("success");
                    }

                    public void onFailed() {
                        told.add("failed");
                    }
                });
        return page;
    }

    /**
     * Opens the comment dialog from the bar, waits for it to show, types the text and taps send.
     * It does not wait for the server's reply, so callers wait on told.
     */
    private void send(Activity page, String text) throws InterruptedException {
        click(page.findViewById(R.id.go_edit_comment));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_comment_content)).setText(text);
        click(dialog.findViewById(R.id.edit_comment_send));
    }

    @Test
    public void sentCommentsAreToldTrackedAndListed() throws Exception {
        // Logged out, the edit button goes to login instead of opening the dialog, as the last
        // test checks.
        UserInfoContainer.setIsLogin(true);
        Activity page = article("501", true);
        send(page, "第一条");
        waitFor(() -> told.size() == 1);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        send(page, "第二条");
        // The blank comment is expected to fail, which gives the third entry in told.
        send(page, " ");
        waitFor(() -> told.size() == 3);
        assertEquals("[success, success, failed]", told.toString());
        // The server records a tracked point named action:id for each counted action, here the
        // comment on article 501.
        waitFor(() -> server.points().contains("Comment:501"));

        click(page.findViewById(R.id.show_comment));
        ListView comments = start(next(CommentListActivity.class)).findViewById(R.id.comment_list);
        waitFor(() -> comments.getAdapter() != null);
        // Both accepted comments come back in send order; the failed blank one is absent, so the
        // count is two.
        assertEquals("第一条", comments.getAdapter().getItem(0));
        assertEquals("第二条", comments.getAdapter().getItem(1));
        assertEquals(2, comments.getAdapter().getCount());
    }

    @Test
    public void collectAndUncollectFollowTheBackend() throws Exception {
        UserInfoContainer.setIsLogin(true);
        Activity page = article("502", true);
        click(page.findViewById(R.id.do_collect));
        // Selection is awaited rather than asserted, since the button changes state only after the
        // server answers; by then favourites holds 502.
        waitFor(() -> page.findViewById(R.id.do_collect).isSelected());
        assertTrue(server.favorites().contains("502"));
        waitFor(() -> server.points().contains("CollectionNews:502"));
        click(page.findViewById(R.id.do_collect));
        waitFor(() -> !page.findViewById(R.id.do_collect).isSelected());
        assertFalse(server.favorites().contains("502"));

        click(page.findViewById(R.id.do_share));
        // Sharing opens a system chooser and also tracks a Share point.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        waitFor(() -> server.points().contains("Share:502"));
        click(page.findViewById(R.id.backimgId));
        assertTrue(page.isFinishing());
    }

    @Test
    public void commentsOffToastsAndLoggedOutGoesToLogin() throws Exception {
        UserInfoContainer.setIsLogin(true);
        // With comments off, the tap only toasts, and no dialog appears.
        click(article("503", false).findViewById(R.id.go_edit_comment));
        assertEquals("该新闻暂不支持评论", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        UserInfoContainer.setIsLogin(false);
        // The login screen is in another module, so a placeholder route lets the redirect resolve,
        // and next(Activity.class) checks that it started.
        route("/mine/login_activity");
        Activity page = article("504", true);
        click(page.findViewById(R.id.go_edit_comment));
        next(Activity.class);
        assertNull(ShadowDialog.getLatestDialog());
        click(page.findViewById(R.id.do_collect));
        next(Activity.class);
        // The logged-out collect tap also redirects to login without reaching the server.
        assertFalse(server.favorites().contains("504"));
    }
}
