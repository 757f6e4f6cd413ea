package com.fenmevik.component;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app as it starts, against the backend stand-in, logged out. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;
    protected Application app;

    @BeforeClass
    public static void startBackend() throws IOException {
        // The server is static, so it starts once per test JVM and is shared across test classes.
        // Port 0 lets the system pick a free port. The base URL is set before any test starts the
        // app.
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("api.base_url", server.baseUrl());
        }
    }

    @Before
    public void logOut() {
        app = RuntimeEnvironment.getApplication();
        // Every test starts logged out. Tests that need a user log in themselves.
        UserInfoContainer.setIsLogin(false);
    }

    @After
    public void resetRouter() {
        // Runs what is still queued on the main looper while the router is set up.
        shadowOf(Looper.getMainLooper()).idle();
        // the next test's Application initialises ARouter again
        ARouter.openDebug();
        // ARouter ignores destroy outside debug mode, which is why debug is opened first.
        ARouter.getInstance().destroy();
    }

    /** Runs the main looper, where the backend's answers arrive, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of 10 ms, so about ten seconds, before the assertion below fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) throws Exception {
        // The intent must resolve to an activity declared in the manifest, or this throws.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return (T) Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    /** The activity started last, checked to be the one expected. */
    protected Intent next(Class<?> expected) {
        // Takes the recorded start off the queue, so each started activity can be checked only
        // once. With none left the intent is null and this throws.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Stands a placeholder screen at a route of a module outside this code. */
    protected static void route(String path) {
        // The group is the path's first segment: "/mine/login_activity" goes in group "mine".
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, path, path.split("/")[1], null, -1, Integer.MIN_VALUE)));
    }

    /** Taps the view, then lets the main looper run (ButterKnife takes one tap a frame). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row i of a list, once the list shows it. */
    protected static void tap(RecyclerView list, int i) throws InterruptedException {
        waitFor(() -> list.getChildCount() > i);
        click(list.getChildAt(i));
    }
}
