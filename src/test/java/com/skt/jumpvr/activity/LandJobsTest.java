package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSpecialLandMeetupBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.ProfilePopupDialog;
import com.skt.jumpvr.fragment.KpopHotelFragment;
import com.skt.jumpvr.fragment.SpecialLandFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;
import start.Launch;

/** Jobs of the lands and live meetups (JOBS.md, section C) run from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class LandJobsTest {

    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Launch.server();
        Launch.signIn();
    }

    @After
    public void tearDown() {
        Launch.stop(server);
    }

    // C16
    @Test
    public void specialLandsShowPartnerLandsAndStarMeetupsAndOpenAPartnerLand() throws Exception {
        // As LandFragment.openSpecialLand builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialLandActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        SpecialLandActivity activity = (SpecialLandActivity) Launch.start(intent).get();
        SpecialLandFragment fragment = (SpecialLandFragment) activity.getSupportFragmentManager().findFragmentByTag("SpecialLandFragment");
        fragment.binding.specialLandList.scrollToPosition(1);
        Launch.settle();

        View root = activity.getWindow().getDecorView();
        assertTrue(textView(root, "Friday night plaza") != null);
        ((View) textView(root, "Blue Harbor").getParent()).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PartnershipLandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(71L, next.getLongExtra("PARTNER_NO", 0));
    }

    // C15
    @Test
    public void profilePopupOfAStarMeetupHostFollowsTheHost() throws Exception {
        SpecialLandActivity activity = (SpecialLandActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), SpecialLandActivity.class)).get();
        SpecialLandFragment fragment = (SpecialLandFragment) activity.getSupportFragmentManager().findFragmentByTag("SpecialLandFragment");
        fragment.binding.specialLandList.scrollToPosition(1);
        Launch.settle();
        RecyclerView.ViewHolder row = fragment.binding.specialLandList.findViewHolderForAdapterPosition(1);
        ((ItemSpecialLandMeetupBinding) DataBindingUtil.getBinding(row.itemView)).writerThumbnail.performClick();
        Launch.settle();

        ProfilePopupDialog popup = (ProfilePopupDialog) activity.getSupportFragmentManager().findFragmentByTag("ProfilePopup");
        assertTrue(textView(popup.getDialog().getWindow().getDecorView(), "hoon") != null);
        popup.getBinding().profileDetailInfo.llFollowerMessage.btnRequestFollow.performClick();
        Launch.settle();
        assertEquals("You followed hoon.", ShadowToast.getTextOfLatestToast());
    }

    // C17
    @Test
    public void kpopTabListsTheFanMissionsOfTheChosenArtistGroup() throws Exception {
        MainActivity main = (MainActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        main.mainBinding.bottomNavigationView.findViewById(R.id.navigation_kpop).performClick();
        Launch.settle();
        KpopHotelFragment hotel = (KpopHotelFragment) main.getCurrentFragment();
        assertTrue(Launch.texts(hotel.getView()).contains("Cheer at the Starlight lounge"));

        // The second artist group's tab, tapped as a finger does.
        View moonwave = hotel.binding.layoutChallengeMission.artistGroupCategory.getChildAt(1);
        moonwave.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        moonwave.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Launch.settle();
        assertTrue(Launch.texts(hotel.getView()).contains("Sing along with Moonwave"));
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
