package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.ApiStandIn;

/**
 * The start command (README, "Start the program"): starts the REST stand-in, points the app at it through its
 * own serverUrl setting, then launches the manifest's launcher activity the way a device would and follows the
 * activities it starts, printing each screen's texts and controls. Not part of the test run: the `start`
 * profile runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    /**
     * Read from the system property start.screens. For example, -Dstart.screens=2 prints the
     * launcher and at most one following screen, and without the property the walk stops after 4.
     */
    private static final int MAX_SCREENS = Integer.getInteger("start.screens", 4);

    @Test
    public void start() throws Exception {
        ApiStandIn server = Launch.server();
        System.out.println("REST stand-in on " + server.url());
        System.out.println("PubNub stand-in on " + Launch.chat().origin() + ", the device's https proxy on port " + System.getProperty("https.proxyPort"));
        Context app = RuntimeEnvironment.getApplication();

        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 0; screen < MAX_SCREENS && next != null; screen++) {
            ActivityController<? extends Activity> controller = Launch.start(next);
            Activity activity = controller.get();
            System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            print(activity.getWindow().getDecorView(), "  ");
            // The most recent dialog Robolectric recorded may belong to an earlier screen or be
            // dismissed, so it is printed only while it still shows.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  -- dialog");
                print(dialog.getWindow().getDecorView(), "    ");
            }
            // Null when this screen started nothing, which ends the loop before the limit.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        Launch.stop(server);
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() != View.NO_ID && view.getId() > 0 ? idName(view) : "";
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // A text view is listed when it has text or can be tapped, other views only when
            // clickable. Every visible group is still descended with two more spaces of indent.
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
