package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSpecialLandMeetupBinding;
import app.databinding.KpopHotelHomeBinding3;
import app.databinding.SpecialLandItemBinding3;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.ConfirmDialog2;
import com.skt.jumpvr.dialog.KpopHotelGuideDialog;
import com.skt.jumpvr.dialog.LandLanguageSelectBottomDialog;
import com.skt.jumpvr.dialog.ProfilePopupDialog;
import com.skt.jumpvr.fragment.KpopHotelFragment;
import com.skt.jumpvr.fragment.LandFragment;
import com.skt.jumpvr.fragment.ProfileReportFragment;
import com.skt.jumpvr.fragment.SpecialLandFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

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
        // The partner's land is asked for by its number: its title is the partner's name the server answers.
        PartnershipLandActivity land = (PartnershipLandActivity) Launch.start(next).get();
        assertTrue(Launch.texts(land.getWindow().getDecorView()).contains("Blue Harbor"));
        // Its list: the partner's header (its name, and how many are in its meetups), then the partner's meetups by their hosts.
        List<String> rows = Launch.texts(land.binding.partnerLandList);
        assertEquals(rows.toString(), "Blue Harbor", rows.get(0));
        assertEquals(rows.toString(), "2", rows.get(1));
        assertTrue(rows.toString(), rows.contains("Friday night plaza"));
        assertTrue(rows.toString(), rows.contains("hoon"));

        // The meetup's row opens its sheet; its enter button checks the room, and the main screen joins it.
        ((app.databinding.RoomMeetupItemBinding2) DataBindingUtil.getBinding(land.binding.partnerLandList.findViewHolderForAdapterPosition(1).itemView)).mainContainer.performClick();
        land.getBottomDialog().binding.btnRight.performClick();
        Launch.settle();
        Intent join = shadowOf(land).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), join.getComponent().getClassName());
        assertEquals(3001L, ((com.skt.jumpvr.model.unity.JoinMeetupRoom) join.getSerializableExtra("UNITY_DATA")).getMeetupNo());
    }

    // C16: a category's title opens the list of its partners, whose card opens the partner's land
    @Test
    public void specialLandCategoryListsItsPartners() throws Exception {
        SpecialLandActivity activity = (SpecialLandActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), SpecialLandActivity.class)).get();
        SpecialLandItemBinding3 category = DataBindingUtil.getBinding((View) textView(activity.getWindow().getDecorView(), "Partners").getParent());
        category.titleLayout.performClick();
        Activity partners = Launch.start(shadowOf(activity).getNextStartedActivity()).get();
        // B3: the partners are listed across the screen
        assertEquals(partners.getWindow().getDecorView().getWidth(), ((View) partners.findViewById(R.id.id_7f0a01d6)).getWidth());
        ((View) textView(partners.getWindow().getDecorView(), "Blue Harbor").getParent().getParent()).performClick();
        assertEquals(71L, shadowOf(partners).getNextStartedActivity().getLongExtra("PARTNER_NO", 0));
    }

    // C16 (the entry)
    @Test
    public void landTabsSpecialLandEntryOpensTheSpecialLands() throws Exception {
        MainActivity main = (MainActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        main.mainBinding.bottomNavigationView.findViewById(R.id.navigation_land).performClick();
        Launch.settle();
        ((LandFragment) main.getCurrentFragment()).getBinding().includeLandOne.specialItem.moreIconView.performClick();
        assertEquals(SpecialLandActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // C15
    @Test
    public void profilePopupOfAStarMeetupHostFollowsTheHost() throws Exception {
        ProfilePopupDialog popup = hostPopup();
        assertTrue(textView(popup.getDialog().getWindow().getDecorView(), "hoon") != null);
        popup.getBinding().profileDetailInfo.llFollowerMessage.btnRequestFollow.performClick();
        Launch.settle();
        assertEquals("You followed hoon.", ShadowToast.getTextOfLatestToast());
    }

    // C15: a member reports the host from the popup's more menu
    @Test
    public void profilePopupReportsTheHost() throws Exception {
        ProfilePopupDialog popup = hostPopup();
        popup.getBinding().moreMenuImage.performClick();
        popup.getBinding().profileMoreMenu.llProfileReport.performClick();
        Launch.settle();
        ProfileReportFragment report = (ProfileReportFragment) popup.getChildFragmentManager().findFragmentById(R.id.profile_sub_popup_layout);
        report.getBinding().obscenitiesRadio.performClick();
        report.getBinding().requestButtonText.performClick();
        Launch.settle();
        assertEquals(1, server.collection("reports").size());
        assertEquals("Your report has been sent.", ShadowToast.getTextOfLatestToast());
    }

    // C15: a member blocks the host from the popup's more menu, and the block list shows them
    @Test
    public void profilePopupBlocksTheHost() throws Exception {
        ProfilePopupDialog popup = hostPopup();
        popup.getBinding().moreMenuImage.performClick();
        Launch.settle();
        View menu = popup.getBinding().profileMoreMenu.getRoot();
        assertEquals(List.of("Report", "Block"), Launch.texts(menu));
        ((View) textView(menu, "Block").getParent()).performClick();
        ConfirmDialog2 confirm = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        // its question, and Cancel beside the Block that blocks
        View question = confirm.binding.getRoot();
        assertEquals(List.of(RuntimeEnvironment.getApplication().getString(R.string.crewmission_title), "Cancel", "Block"), Launch.texts(question));
        ((View) textView(question, "Block").getParent()).performClick();
        Launch.settle();
        Activity blocks = Launch.start(new Intent(RuntimeEnvironment.getApplication(), BlockManagementActivity.class)).get();
        assertTrue(Launch.texts(blocks.getWindow().getDecorView()).contains("hoon"));
    }

    // C15: a guest's follow in the host's profile asks for a login first
    @Test
    public void guestsFollowAsksForTheLogin() throws Exception {
        guestsHostPopup().getBinding().profileDetailInfo.llFollowerMessage.btnRequestFollow.performClick();
        Launch.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog2);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // C1: the Land tab's language button opens the land language choice
    @Test
    public void landTabLanguageButtonOpensTheLanguageChoice() throws Exception {
        MainActivity main = (MainActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        main.mainBinding.bottomNavigationView.findViewById(R.id.navigation_land).performClick();
        Launch.settle();
        LandFragment land = (LandFragment) main.getCurrentFragment();

        land.getBinding().includeLandTwo.mainLandLanguage.performClick();
        Launch.settle();

        assertTrue(land.getChildFragmentManager().findFragmentByTag(LandLanguageSelectBottomDialog.class.getName()) instanceof LandLanguageSelectBottomDialog);
    }

    // C17
    @Test
    public void kpopTabListsTheFanMissionsOfTheChosenArtistGroup() throws Exception {
        MainActivity main = (MainActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        main.mainBinding.bottomNavigationView.findViewById(R.id.navigation_kpop).performClick();
        Launch.settle();
        KpopHotelFragment hotel = (KpopHotelFragment) main.getCurrentFragment();
        // On the first visit the hotel's guide covers the tab: its words and the artist groups' floors, each row laid out.
        View guide = ((KpopHotelGuideDialog) main.getSupportFragmentManager().findFragmentByTag("KpopHotelGuideDialog")).requireView();
        List<String> words = Launch.texts(guide);
        assertTrue(words.toString(), words.containsAll(List.of("Go to the K-pop hotel", "3F", "Starlight", "4F", "Moonwave")));
        assertTrue(((View) textView(guide, "Moonwave").getParent().getParent()).getHeight() > 0);
        textView(guide, "Go to the K-pop hotel").performClick();
        Launch.settle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("KpopHotelGuideDialog"));
        assertTrue(Launch.texts(hotel.getView()).contains("Cheer at the Starlight lounge"));
        // the server's status code for a running mission reads as such
        assertTrue(Launch.texts(hotel.getView()).contains(hotel.getString(R.string.text_status_started)));

        // The second artist group's tab, tapped as a finger does.
        View moonwave = hotel.binding.layoutChallengeMission.artistGroupCategory.getChildAt(1);
        moonwave.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        moonwave.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Launch.settle();
        assertTrue(Launch.texts(hotel.getView()).contains("Sing along with Moonwave"));

        // The mission's row opens its detail sheet, which the stand-in fills.
        View row = textView(hotel.getView(), "Sing along with Moonwave");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Launch.settle();
        com.skt.jumpvr.dialog.KpopHotelMissionDetailBottomDialog sheet = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.skt.jumpvr.dialog.KpopHotelMissionDetailBottomDialog) sheet = (com.skt.jumpvr.dialog.KpopHotelMissionDetailBottomDialog) f;
        }
        List<String> shown = Launch.texts(sheet.getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Sing along with Moonwave") && shown.contains("Sing a Moonwave song in a karaoke room.") && shown.contains("10/50"));
    }

    // C17: the following lounges: the add-a-lounge banner and a row per followed artist group, each laid out with a size
    @Test
    public void kpopTabListsTheFollowedLounges() throws Exception {
        MainActivity main = (MainActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        main.mainBinding.bottomNavigationView.findViewById(R.id.navigation_kpop).performClick();
        Launch.settle();

        RecyclerView following = ((KpopHotelFragment) main.getCurrentFragment()).binding.layoutFollowingLounge.followingList;
        assertTrue(Launch.texts(following).containsAll(List.of("Starlight", "Moonwave")));
        assertEquals(3, following.getChildCount());
        for (int i = 0; i < following.getChildCount(); i++) {
            assertTrue(following.getChildAt(i).getWidth() > 0 && following.getChildAt(i).getHeight() > 0);
        }
    }

    // The harmless mistakes the jobs' code checks for.

    // C15: a follow the server refuses does not tell the user they followed the host
    @Test
    public void refusedFollowIsNotToldAsDone() throws Exception {
        server.refuse("POST", "/api/v3/friend/follow", 500, 200);
        hostPopup().getBinding().profileDetailInfo.llFollowerMessage.btnRequestFollow.performClick();
        Launch.settle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // C16: a special-land list the server refuses shows the no-meetup row instead of the lands
    @Test
    public void refusedSpecialLandListSaysNoMeetups() throws Exception {
        server.refuse("GET", "/api/v3/room/meetup/star/list", 500, 200);
        SpecialLandActivity activity = (SpecialLandActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), SpecialLandActivity.class)).get();
        Launch.settle();
        assertTrue(Launch.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.no_meetup)));
    }

    // C17: hotel news the server refuses shows the error view in place of the news list
    @Test
    public void refusedHotelNewsShowsTheErrorView() throws Exception {
        server.refuse("GET", "/kpop/home/v1/news", 500, 200);
        MainActivity main = (MainActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        main.mainBinding.bottomNavigationView.findViewById(R.id.navigation_kpop).performClick();
        Launch.settle();
        KpopHotelHomeBinding3 news = (KpopHotelHomeBinding3) ((KpopHotelFragment) main.getCurrentFragment()).binding.layoutHotelNews;
        assertEquals(View.VISIBLE, news.includedSpaceError.getRoot().getVisibility());
    }

    /** The profile popup of the host of the first star meetup, opened from its thumbnail on the special lands. */
    private static ProfilePopupDialog hostPopup() throws Exception {
        // A member's: a guest's follow asks for a login.
        Launch.memberSignIn();
        return guestsHostPopup();
    }

    private static ProfilePopupDialog guestsHostPopup() throws Exception {
        SpecialLandActivity activity = (SpecialLandActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), SpecialLandActivity.class)).get();
        SpecialLandFragment fragment = (SpecialLandFragment) activity.getSupportFragmentManager().findFragmentByTag("SpecialLandFragment");
        fragment.binding.specialLandList.scrollToPosition(1);
        Launch.settle();
        RecyclerView.ViewHolder row = fragment.binding.specialLandList.findViewHolderForAdapterPosition(1);
        ((ItemSpecialLandMeetupBinding) DataBindingUtil.getBinding(row.itemView)).writerThumbnail.performClick();
        Launch.settle();
        return (ProfilePopupDialog) activity.getSupportFragmentManager().findFragmentByTag("ProfilePopup");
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
