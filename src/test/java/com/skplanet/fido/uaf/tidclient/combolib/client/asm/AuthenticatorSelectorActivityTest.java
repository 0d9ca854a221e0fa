/*
 * Builds the authenticator chooser from an intent carrying two authenticator groups, serialized as
 * a JSON list of lists, plus their titles. It then drives the chooser's dialog and reads back the
 * activity result. Both cases expect RESULT_OK, with the answer carried in the selectedIndex
 * extra. That extra is read with -2 as its default, so a missing extra cannot pass for either
 * expected value.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

/** FIDO client: the authenticator chooser answers the chosen group's index, or -1 when cancelled. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorSelectorActivityTest {

    /**
     * Each test gets a fresh activity taken through setup(), so its dialog already exists. The
     * JSON holds one group per title, in the same order as authenticatorTitles.
     */
    private ActivityController<AuthenticatorSelectorActivity> open() {
        Intent intent = new Intent()
                .putExtra("matchedAuthenticatorInfos",
                        "[[{\"title\":\"Fingerprint\",\"description\":\"finger\"}],[{\"title\":\"PIN\",\"description\":\"pin\"}]]")
                .putStringArrayListExtra("authenticatorTitles", new ArrayList<>(Arrays.asList("Fingerprint", "PIN")))
                .putExtra("UAFIntentType", "UAF_OPERATION");
        return Robolectric.buildActivity(AuthenticatorSelectorActivity.class, intent).setup();
    }

    @Test
    public void pickingTheSecondGroupAnswersIndexOne() {
        AuthenticatorSelectorActivity activity = open().get();
        ListView list = activity.dialog.getListView();
        // Row 0 is the header, so the second group sits at row 2.
        list.performItemClick(list.getChildAt(2), 2, 2);
        // Runs any work the click posted to the main looper before the result is read.
        ShadowLooper.idleMainLooper();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Clicked row 2, minus the header row, gives group index 1.
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("selectedIndex", -2));
    }

    @Test
    public void cancellingAnswersMinusOne() {
        AuthenticatorSelectorActivity activity = open().get();
        // Cancelling the dialog, rather than finishing the activity, is the path that must answer
        // -1.
        activity.dialog.cancel();
        ShadowLooper.idleMainLooper();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(-1, shadowOf(activity).getResultIntent().getIntExtra("selectedIndex", -2));
    }
}
