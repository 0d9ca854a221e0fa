package app.tid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import start.Launch;

/** The SSO library's notice dialog: a button shows only once set, and a tap closes the dialog before its listener runs; the ad id given to later callers. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDialogTest {

    @Test
    public void buttonsCloseTheDialogBeforeTheirListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoticeDialog dialog = new NoticeDialog(activity);
        assertEquals(View.GONE, dialog.submitButton.getVisibility());

        List<Boolean> showingWhenCalled = new ArrayList<>();
        dialog.setSubmitButton("OK", v -> showingWhenCalled.add(dialog.isShowing()));
        dialog.show();
        assertEquals(View.VISIBLE, dialog.submitButton.getVisibility());
        assertEquals("OK", dialog.submitButton.getText().toString());
        Launch.tap(dialog.submitButton);
        assertEquals(1, showingWhenCalled.size());
        assertFalse(showingWhenCalled.get(0));

        // Without a listener the cancel button only closes the dialog.
        dialog.setCancelButton("Cancel", null);
        dialog.show();
        Launch.tap(dialog.cancelButton);
        assertFalse(dialog.isShowing());
    }

    // With no ad id to be had (no Play services), a later caller gets the same generated id as the first.
    @Test
    public void generatedAdIdIsKeptForLaterCallers() throws Exception {
        AdIdProvider.initialized = false;
        List<String> ids = new ArrayList<>();
        AdIdProvider.fetchAdId(RuntimeEnvironment.getApplication(), ids::add);
        for (int i = 0; ids.isEmpty() && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AdIdProvider.fetchAdId(RuntimeEnvironment.getApplication(), ids::add);
        assertEquals(2, ids.size());
        assertEquals(ids.get(0), ids.get(1));
    }
}
