/*
 * The device runner (stubs/device): the app in Robolectric, driven as Device's arguments say.
 */
package device;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowDexFile.class, qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceSession {
    private Application app;
    private Activity top;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String[] words = System.getProperty("device.args", "").trim().split("\\s+");
        int first = 1;
        if (words[0].startsWith("/")) {
            ARouter.getInstance().build(words[0]).navigation();
            open(shadowOf(app).getNextStartedActivity());
        } else if (words[0].contains("://")) {
            open(new Intent(Intent.ACTION_VIEW, Uri.parse(words[0])));
        } else {
            first = 0;
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        }
        for (int i = first; i < words.length; i++) {
            if (!words[i].isEmpty()) act(words[i]);
        }
        System.out.println("activity: " + top.getClass().getName() + (top.isFinishing() ? " (finished)" : ""));
        for (View view : views()) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                System.out.println("text: " + ((TextView) view).getText());
            }
            if (view instanceof WebView) System.out.println("web: " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        screenshot();
    }

    private void open(Intent intent) throws Exception {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            // A phone would hand this intent to another app that can take it; here it is only
            // printed and nothing is opened.
            System.out.println("started outside the app: " + intent);
            return;
        }
        top = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        settle();
    }

    /** Lets the main looper and the backend's answers run, then follows a newly started activity. */
    private void settle() throws Exception {
        // A phone keeps its main looper running, but here it runs only in these 40 rounds of
        // idling with 25 ms pauses, about one second, so an answer that arrives later is handled
        // only at a later settle, if any.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started != null) open(started);
    }

    private void act(String word) throws Exception {
        String[] typed = word.split("=", 2);
        if (typed[0].startsWith("js:")) {
            // what the page's script would call on the app's bridge: js:method or js:method=a,b,c
            List<View> views = views();
            views.removeIf(view -> !(view instanceof WebView));
            Object bridge = shadowOf((WebView) views.get(0)).getJavascriptInterface("AndroidJsInterface");
            for (Method method : bridge.getClass().getMethods()) {
                String[] arguments = typed.length > 1 ? typed[1].split(",", method.getParameterCount()) : new String[0];
                if (method.getName().equals(typed[0].substring(3)) && method.getParameterCount() == arguments.length) {
                    System.out.println("js: " + method.invoke(bridge, (Object[]) arguments));
                }
            }
            settle();
            return;
        }
        String[] indexed = typed[0].split(":", 2);
        int id = app.getResources().getIdentifier(indexed[0], "id", app.getPackageName());
        List<View> found = views();
        found.removeIf(view -> view.getId() != id);
        View view = found.get(indexed.length > 1 ? Integer.parseInt(indexed[1]) : 0);
        if (typed.length > 1) {
            ((TextView) view).setText(typed[1]);
        } else {
            // a touch that the view doesn't take goes to the row or button around it
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
        }
        settle();
    }

    /** Every view on screen: the top activity's, then a dialog's shown over it. */
    private List<View> views() {
        List<View> views = new ArrayList<>();
        collect(top.getWindow().getDecorView(), views);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), views);
        return views;
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    private void screenshot() throws Exception {
        View root = top.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }
}
