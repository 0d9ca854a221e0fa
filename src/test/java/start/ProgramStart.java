package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.prefs.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.ApiStandIn;

/**
 * The start command (README, "Start the program"): starts the REST stand-in, points the app at it through its
 * own serverUrl setting, then launches the manifest's launcher activity the way a device would and follows the
 * activities it starts, printing each screen's texts and controls. Not part of the test run: the `start`
 * profile runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    private static final int MAX_SCREENS = Integer.getInteger("start.screens", 4);

    @Test
    public void start() throws Exception {
        ApiStandIn server = ApiStandIn.start();
        System.out.println("REST stand-in on " + server.url());
        Context app = RuntimeEnvironment.getApplication();
        // The hidden-menu setting is read when SessionManager first builds IflandMenuData.
        ApiStandIn.pointApp(app, server.url());
        // Every device has an ANDROID_ID; Robolectric's starts empty.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e71d04b68");
        // A fresh SessionManager reads the new setting; it keeps the session id the application already fetched.
        shadowOf(Looper.getMainLooper()).idle();
        String sessionId = SessionManager.getInstance(app).sessionId;
        SessionManager.instance = null;
        SessionManager.getInstance(app).sessionId = sessionId;
        // As on a device where the user has already answered the permission popup with yes.
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);

        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 0; screen < MAX_SCREENS && next != null; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            settle();
            Activity activity = controller.get();
            System.out.println("== " + type.getName() + (activity.isFinishing() ? " (finishing)" : ""));
            print(activity.getWindow().getDecorView(), "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  -- dialog");
                print(dialog.getWindow().getDecorView(), "    ");
            }
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        server.stop();
    }

    /** Runs the main looper while the app's background requests come back. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() != View.NO_ID && view.getId() > 0 ? idName(view) : "";
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0 || view.isClickable()) {
                System.out.println(indent + view.getClass().getSimpleName() + id + ": " + text);
            }
        } else if (view.isClickable()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + " (control)");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
