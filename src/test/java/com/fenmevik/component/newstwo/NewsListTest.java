/*
 * Starts the launcher activity against the test backend server and checks the home news list: its
 * block rows, an entry grid whose column count depends on how many entries it has, and what each
 * tap opens. Entries open by type as NewsUtil dispatches them: articles on the comment page, links
 * on the web page, image live rooms in the live room. The second test checks the policy entry
 * against login state, using placeholder routes for screens of other modules.
 */
package com.fenmevik.component.newstwo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.AppTest;
import com.fenmevik.component.commonpage.mvp.liveroom.ImageLiveActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonCommentWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsListTest extends AppTest {

    @Test
    public void launcherShowsTheBlocksAndEachTapOpensItsScreen() throws Exception {
        Activity home = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        RecyclerView blocks = home.findViewById(R.id.news_list);
        waitFor(() -> blocks.getChildCount() == 3);
        RecyclerView grid = home.findViewById(R.id.service_recycler_view);
        // six entries: five columns
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // Entry 0 is an article opened with comments allowed, entry 1 is a link with type BLOCK33
        // and the server's page/33 URL, and entry 4 is image live room 21.
        tap(grid, 0);
        Intent article = next(CommonCommentWebViewActivity.class);
        assertEquals("20", article.getStringExtra("id"));
        assertTrue(article.getBooleanExtra("can_comment", false));
        tap(grid, 1);
        Intent link = next(CommonWebViewActivity.class);
        assertEquals("BLOCK33", link.getStringExtra("type"));
        assertEquals(server.baseUrl() + "page/33", link.getStringExtra("url"));
        tap(grid, 4);
        assertEquals("21", next(ImageLiveActivity.class).getStringExtra("id"));

        tap(home.findViewById(R.id.township_streets_recycler_view), 1);
        // A township street opens its news list with the street's name passed as the title.
        assertEquals("新华街道", next(NewsListActivity.class).getStringExtra("title"));
        // Tapping a block row opens that subject's news list, titled by the block name.
        click(blocks.getChildAt(1));
        Activity subject = start(next(NewsListActivity.class));
        assertEquals("专题：冬季出行", subject.getTitle().toString());
        waitFor(() -> subject.findViewById(R.id.service_recycler_view) != null);
        // one entry: four columns
        RecyclerView subjectGrid = subject.findViewById(R.id.service_recycler_view);
        assertEquals(4, ((GridLayoutManager) subjectGrid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void policyEntryRunsOnceWhenLoggedInAndGoesToLoginOtherwise() throws Exception {
        route("/mine/login_activity");
        route("/common_page/common_page_ask_policy_activity");
        Activity home = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        RecyclerView grid = home.findViewById(R.id.service_recycler_view);
        tap(grid, 2);
        // Logged out, the tap goes to the login placeholder, which carries no url. Nothing else
        // starts after it, so the tap ran once.
        assertNull(next(Activity.class).getStringExtra("url"));
        assertNull(shadowOf(app).getNextStartedActivity());

        UserInfoContainer.setIsLogin(true);
        tap(grid, 2);
        // Logged in, the tap opens the policy placeholder with the server's page/34 URL, again
        // only once.
        assertEquals(server.baseUrl() + "page/34", next(Activity.class).getStringExtra("url"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
