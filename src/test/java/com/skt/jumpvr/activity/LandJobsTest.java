package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.databinding.ItemKpopHotelNewsListTextTypeBinding;
import app.databinding.ItemSpecialLandMeetupBinding;
import app.databinding.KpopHotelHomeBinding3;
import app.databinding.KpopHotelNewsBinding;

import com.google.gson.JsonObject;
import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.ConfirmDialog2;
import com.skt.jumpvr.dialog.KpopHotelGuideDialog;
import com.skt.jumpvr.dialog.LandLanguageSelectBottomDialog;
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog;
import com.skt.jumpvr.dialog.ProfilePopupDialog;
import com.skt.jumpvr.fragment.IfhomeFragment;
import com.skt.jumpvr.fragment.KpopHotelFragment;
import com.skt.jumpvr.fragment.LandFragment;
import com.skt.jumpvr.fragment.MainTapFragment;
import com.skt.jumpvr.fragment.ProfileReportFragment;
import com.skt.jumpvr.fragment.SpecialLandFragment;
import com.skt.jumpvr.repository.UserRepository;
import com.unity3d.player.UnityPlayer;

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

    /** The host of the first star meetup (hoon, in the stand-in's seed). */
    private static final int HOST = 1002;

    /** The bottom bar's K-pop tab. */
    private static final String KPOP = RuntimeEnvironment.getApplication().getString(R.string.main_tab_kpop);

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
        View root = activity.getWindow().getDecorView();
        assertTrue(Launch.texts(root).contains("Friday night plaza"));
        Launch.tap(root, "Blue Harbor");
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
        Launch.tap(land.binding.partnerLandList, "Friday night plaza");
        Launch.settle();
        Launch.tap(land.getBottomDialog().binding.btnRight);
        Launch.settle();
        Intent join = shadowOf(land).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), join.getComponent().getClassName());
        assertEquals(3001L, ((com.skt.jumpvr.model.unity.JoinMeetupRoom) join.getSerializableExtra("UNITY_DATA")).getMeetupNo());
    }

    // C16: a category's title opens the list of its partners, whose card opens the partner's land
    @Test
    public void specialLandCategoryListsItsPartners() throws Exception {
        SpecialLandActivity activity = (SpecialLandActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), SpecialLandActivity.class)).get();
        Launch.tap(activity.getWindow().getDecorView(), "Partners");
        Activity partners = Launch.start(shadowOf(activity).getNextStartedActivity()).get();
        // B3: the partners are listed across the screen
        assertEquals(partners.getWindow().getDecorView().getWidth(), ((View) partners.findViewById(R.id.id_7f0a01d6)).getWidth());
        Launch.tap(partners.getWindow().getDecorView(), "Blue Harbor");
        assertEquals(71L, shadowOf(partners).getNextStartedActivity().getLongExtra("PARTNER_NO", 0));
        // the list's back arrow, found by its description, closes it
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View back = Launch.withText(partners.getWindow().getDecorView(), "Back");
        assertNotNull(((android.widget.ImageView) back).getDrawable());
        Launch.tap(back);
        assertTrue(partners.isFinishing());
    }

    // C16 (the entry)
    @Test
    public void landTabsSpecialLandEntryOpensTheSpecialLands() throws Exception {
        MainActivity main = (MainActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        Launch.tap(main.mainBinding.bottomNavigationView, "Land");
        Launch.settle();
        LandFragment land = (LandFragment) main.getCurrentFragment();
        // a drag up brings the special lands' section, and its more arrow, into the window
        MeetupJobsTest.dragUp(land.getBinding().appBarLayout, 300);
        Launch.tap(land.getBinding().includeLandOne.specialItem.moreIconView);
        assertEquals(SpecialLandActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // C15
    @Test
    public void profilePopupOfAStarMeetupHostFollowsTheHost() throws Exception {
        ProfilePopupDialog popup = hostPopup();
        View card = popup.getDialog().getWindow().getDecorView();
        assertTrue(Launch.texts(card).contains("hoon"));
        Launch.tap(card, "Follow");
        Launch.settle();
        assertEquals("You followed hoon.", ShadowToast.getTextOfLatestToast());
        // the server keeps the member's follow of the host, and the popup's button now reads Following
        JsonObject follow = server.collection("follows").get(0).getAsJsonObject();
        assertEquals(UserRepository.Companion.getMyUserIndex(), follow.get("ownerIdx").getAsInt());
        assertEquals(HOST, follow.get("userIdx").getAsInt());
        assertTrue(Launch.texts(card).toString(), Launch.texts(card).contains("Following") && !Launch.texts(card).contains("Follow"));
    }

    // C15: a member reports the host from the popup's more menu
    @Test
    public void profilePopupReportsTheHost() throws Exception {
        ProfilePopupDialog popup = hostPopup();
        View card = popup.getDialog().getWindow().getDecorView();
        Launch.tap(popup.getBinding().moreMenuImage);
        Launch.tap(popup.getBinding().profileMoreMenu.getRoot(), "Report");
        Launch.settle();
        ProfileReportFragment report = (ProfileReportFragment) popup.getChildFragmentManager().findFragmentById(R.id.profile_sub_popup_layout);
        View page = report.requireView();
        assertTrue(Launch.texts(page).toString(), Launch.texts(page).contains("Other (enter a reason)"));
        Launch.tap(page, "Advertising or spam");
        Launch.tap(page, "Send");
        Launch.settle();
        // the server keeps the report: the host, by the member, for the third reason
        assertEquals(1, server.collection("reports").size());
        JsonObject sent = server.collection("reports").get(0).getAsJsonObject();
        assertEquals(HOST, sent.get("userIdxToRept").getAsInt());
        assertEquals(3, sent.get("reptTypeId").getAsInt());
        assertEquals(UserRepository.Companion.getMyUserIndex(), sent.get("reporterIdx").getAsInt());
        assertEquals("Your report has been sent.", ShadowToast.getTextOfLatestToast());
        // the page closes, back to the profile
        assertNull(popup.getChildFragmentManager().findFragmentById(R.id.profile_sub_popup_layout));
    }

    // C15: a member blocks the host from the popup's more menu, and the block list shows them
    @Test
    public void profilePopupBlocksTheHost() throws Exception {
        ProfilePopupDialog popup = hostPopup();
        Launch.tap(popup.getBinding().moreMenuImage);
        Launch.settle();
        View menu = popup.getBinding().profileMoreMenu.getRoot();
        assertEquals(List.of("Report", "Block"), Launch.texts(menu));
        Launch.tap(menu, "Block");
        ConfirmDialog2 confirm = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        // its question, and Cancel beside the Block that blocks
        View question = confirm.binding.getRoot();
        assertEquals(List.of(RuntimeEnvironment.getApplication().getString(R.string.crewmission_title), "Cancel", "Block"), Launch.texts(question));
        Launch.tap(question, "Block");
        Launch.settle();
        Activity blocks = Launch.start(new Intent(RuntimeEnvironment.getApplication(), BlockManagementActivity.class)).get();
        assertTrue(Launch.texts(blocks.getWindow().getDecorView()).contains("hoon"));
    }

    // C15: a guest's follow in the host's profile asks for a login first
    @Test
    public void guestsFollowAsksForTheLogin() throws Exception {
        Launch.tap(guestsHostPopup().getDialog().getWindow().getDecorView(), "Follow");
        Launch.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog2);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.collection("follows").size());
    }

    // C1: the Land tab's language button opens the land language choice; a language chosen there filters the list
    @Test
    public void landTabLanguageButtonOpensTheLanguageChoice() throws Exception {
        MainActivity main = (MainActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        Launch.tap(main.mainBinding.bottomNavigationView, "Land");
        Launch.settle();
        LandFragment land = (LandFragment) main.getCurrentFragment();
        // a drag up brings the tab row, and its language button, into the window
        MeetupJobsTest.dragUp(land.getBinding().appBarLayout, 500);
        Launch.tap(land.getBinding().includeLandTwo.mainLandLanguage);
        Launch.settle();

        // English, chosen and confirmed, asks the tab's list for meetups in English: a host's English meetup, under the
        // name the stand-in's language list gives its language, and not the stand-in's Korean ones.
        server.seed("meetups", "{\"meetupNo\": 3101, \"meetupTit\": \"English hour\", \"userIdx\": 1002, \"meetupStatus\": 1, \"roomOpubYn\": \"Y\", \"guestConnPsbYn\": \"Y\", \"useLangCdList\": [\"en\"], \"zonCd\": \"KR\"}");
        server.seed("meetups", "{\"meetupNo\": 3102, \"meetupTit\": \"Tokyo travel tips\", \"userIdx\": 1002, \"meetupStatus\": 1, \"roomOpubYn\": \"Y\", \"guestConnPsbYn\": \"Y\", \"useLangCdList\": [\"en\"], \"zonCd\": \"global\"}");
        View sheet = ((LandLanguageSelectBottomDialog) land.getChildFragmentManager().findFragmentByTag(LandLanguageSelectBottomDialog.class.getName())).getDialog().getWindow().getDecorView();
        Launch.tap(sheet, "English");
        Launch.tap(sheet, land.getString(R.string.str_done));
        Launch.settle();
        RecyclerView rows = ((MainTapFragment) land.getTabAdapter().fragments[land.getBinding().includeLandTwo.mainTabLayout.getSelectedTabPosition()]).binding.mainScroll;
        List<String> shown = Launch.texts(rows);
        assertTrue(shown.toString(), shown.contains("English hour") && !shown.contains("Friday night plaza"));
        assertTrue(Launch.texts(rows.findContainingItemView(Launch.withText(rows, "English hour"))).contains("English"));

        // The All tab lists every zone's meetups, a Global one too; the Korea tab only those the stand-in keeps in Korea.
        TabLayout tabs = land.getBinding().includeLandTwo.mainTabLayout;
        Launch.tap(tabs, land.getString(R.string.all_user_room));
        Launch.settle();
        shown = Launch.texts(((MainTapFragment) land.getTabAdapter().fragments[tabs.getSelectedTabPosition()]).binding.mainScroll);
        assertTrue(shown.toString(), shown.contains("Tokyo travel tips") && shown.contains("English hour"));
        Launch.tap(tabs, "Korea");
        Launch.settle();
        shown = Launch.texts(((MainTapFragment) land.getTabAdapter().fragments[tabs.getSelectedTabPosition()]).binding.mainScroll);
        assertTrue(shown.toString(), shown.contains("English hour") && !shown.contains("Tokyo travel tips"));
    }

    // C17
    @Test
    public void kpopTabListsTheFanMissionsOfTheChosenArtistGroup() throws Exception {
        MainActivity main = (MainActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        Launch.tap(main.mainBinding.bottomNavigationView, KPOP);
        Launch.settle();
        KpopHotelFragment hotel = (KpopHotelFragment) main.getCurrentFragment();
        // On the first visit the hotel's guide covers the tab: its words and the artist groups' floors, each row laid out.
        View guide = ((KpopHotelGuideDialog) main.getSupportFragmentManager().findFragmentByTag("KpopHotelGuideDialog")).requireView();
        List<String> words = Launch.texts(guide);
        assertTrue(words.toString(), words.containsAll(List.of("Go to the K-pop hotel", "3F", "Starlight", "4F", "Moonwave")));
        assertTrue(((View) textView(guide, "Moonwave").getParent().getParent()).getHeight() > 0);
        Launch.tap(guide, "Go to the K-pop hotel");
        Launch.settle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("KpopHotelGuideDialog"));
        assertTrue(Launch.texts(hotel.getView()).contains("Cheer at the Starlight lounge"));
        // the server's status code for a running mission reads as such
        assertTrue(Launch.texts(hotel.getView()).contains(hotel.getString(R.string.text_status_started)));

        // The second artist group's tab: the stand-in lists its missions only.
        Launch.tap(hotel.binding.layoutChallengeMission.artistGroupCategory, "Moonwave");
        Launch.settle();
        List<String> missions = Launch.texts(hotel.binding.layoutChallengeMission.missionList);
        assertTrue(missions.toString(), missions.contains("Sing along with Moonwave") && !missions.contains("Cheer at the Starlight lounge"));

        // The mission's row opens its detail sheet, which the stand-in fills.
        Launch.tap(hotel.binding.layoutChallengeMission.missionList, "Sing along with Moonwave");
        Launch.settle();
        com.skt.jumpvr.dialog.KpopHotelMissionDetailBottomDialog sheet = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.skt.jumpvr.dialog.KpopHotelMissionDetailBottomDialog) sheet = (com.skt.jumpvr.dialog.KpopHotelMissionDetailBottomDialog) f;
        }
        List<String> shown = Launch.texts(sheet.getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Sing along with Moonwave") && shown.contains("Sing a Moonwave song in a karaoke room.") && shown.contains("10/50"));
        // its rewards, laid out
        RecyclerView rewards = sheet.requireView().findViewById(R.id.mission_deatil);
        assertTrue(rewards.getChildCount() > 0 && rewards.getWidth() > 0 && rewards.getChildAt(0).getHeight() > 0);
        // its share icon hands the mission and the server's share words to the phone's share sheet
        Launch.tap(sheet.getDialog().getWindow().getDecorView(), main.getString(R.string.share_title));
        Intent shared = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Sing along with Moonwave\nSing with us in the Moonwave lounge", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    // C17: the mission's detail sheet is rebuilt with its mission when the screen is (turned and) rebuilt
    @Test
    public void kpopMissionSheetComesBackWithItsMission() throws Exception {
        org.robolectric.android.controller.ActivityController<? extends Activity> screen = Launch.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        MainActivity main = (MainActivity) screen.get();
        Launch.tap(main.mainBinding.bottomNavigationView, KPOP);
        Launch.settle();
        KpopHotelFragment hotel = (KpopHotelFragment) main.getCurrentFragment();
        Launch.tap(((KpopHotelGuideDialog) main.getSupportFragmentManager().findFragmentByTag("KpopHotelGuideDialog")).requireView(), "Go to the K-pop hotel");
        Launch.settle();
        Launch.tap(hotel.binding.layoutChallengeMission.artistGroupCategory, "Moonwave");
        Launch.settle();
        Launch.tap(hotel.binding.layoutChallengeMission.missionList, "Sing along with Moonwave");
        Launch.settle();
        screen.recreate();
        Launch.settle();
        com.skt.jumpvr.dialog.KpopHotelMissionDetailBottomDialog sheet = null;
        for (androidx.fragment.app.Fragment f : ((MainActivity) screen.get()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.skt.jumpvr.dialog.KpopHotelMissionDetailBottomDialog) sheet = (com.skt.jumpvr.dialog.KpopHotelMissionDetailBottomDialog) f;
        }
        assertTrue(Launch.texts(sheet.getDialog().getWindow().getDecorView()).contains("Sing along with Moonwave"));
    }

    // C17: the following lounges: the add-a-lounge banner and a row per followed artist group, each laid out with a size
    @Test
    public void kpopTabListsTheFollowedLounges() throws Exception {
        MainActivity main = (MainActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        Launch.tap(main.mainBinding.bottomNavigationView, KPOP);
        Launch.settle();

        // the add-a-lounge banner and the one group the member follows (Starlight, not Moonwave)
        RecyclerView following = ((KpopHotelFragment) main.getCurrentFragment()).binding.layoutFollowingLounge.followingList;
        List<String> lounges = Launch.texts(following);
        assertTrue(lounges.toString(), lounges.contains("Starlight") && !lounges.contains("Moonwave"));
        assertEquals(2, following.getChildCount());
        for (int i = 0; i < following.getChildCount(); i++) {
            assertTrue(following.getChildAt(i).getWidth() > 0 && following.getChildAt(i).getHeight() > 0);
        }
        // the first tile, the reload, shows its picture and its word, and takes a finger (once the hotel's guide is gone)
        Launch.tap(((KpopHotelGuideDialog) main.getSupportFragmentManager().findFragmentByTag("KpopHotelGuideDialog")).requireView(), "Go to the K-pop hotel");
        Launch.settle();
        assertTrue(((android.widget.ImageView) following.findViewById(R.id.backgrntvw_kpopHotelHome)).getDrawable() != null);
        // a group followed on the server meanwhile shows after a tap on Refresh
        server.seed("artistGroups", "{\"artistGrpNo\": 33, \"artistGrpName\": \"Sunrise\", \"loungeFloor\": 5, \"isFollow\": true, \"isEntry\": true, \"isNew\": false, \"artistList\": []}");
        Launch.tap(following, "Refresh");
        Launch.settle();
        assertTrue(Launch.texts(following).toString(), Launch.texts(following).containsAll(List.of("Starlight", "Sunrise")));
    }

    // C17: the hotel's news lists the posts in its groups' lounges in both row kinds, and a row tapped opens the post page on that post
    @Test
    public void kpopTabsNewsRowOpensThePost() throws Exception {
        // a photo post in the Starlight lounge (mina's space), beside her text post there
        server.seed("posts", "{\"mbrPostNo\": 4101, \"mbrPostDescr\": \"Lounge photo\", \"mbrPstImageList\": [], \"mbrPostAttchCount\": 1, \"pstMovieYn\": \"N\", \"postType\": \"POST\", \"mbrPstThumbnailUrl\": \"\", \"mbrPostPreviewUrl\": \"\", \"mbrPstReactCount\": 0, \"mbrPstReactToggle\": false, \"mbrPstReplyCount\": 0, \"spaceUserIdx\": 1001, \"authorUserIdx\": 1001, \"authorVipCode\": \"\", \"authorFanCodeList\": [], \"status\": 1, \"processYn\": \"Y\", \"textYn\": \"N\", \"showYn\": \"Y\", \"prevMbrPostNo\": 0, \"nextMbrPostNo\": 0, \"cdate\": 1765000000000, \"udate\": 1765000000000}");
        MainActivity main = (MainActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        Launch.tap(main.mainBinding.bottomNavigationView, KPOP);
        Launch.settle();
        Launch.tap(((KpopHotelGuideDialog) main.getSupportFragmentManager().findFragmentByTag("KpopHotelGuideDialog")).requireView(), "Go to the K-pop hotel");
        Launch.settle();
        RecyclerView news = ((KpopHotelHomeBinding3) ((KpopHotelFragment) main.getCurrentFragment()).binding.layoutHotelNews).newsList;
        // the followed group's text post as a text row, its photo post as a content row; hoon's posts lie in no lounge
        assertTrue(Launch.texts(news).toString(), Launch.texts(news).containsAll(List.of("First day in my space", "Lounge photo")) && !Launch.texts(news).contains("Night fishing"));
        assertTrue(DataBindingUtil.getBinding(news.findContainingItemView(Launch.withText(news, "First day in my space"))) instanceof ItemKpopHotelNewsListTextTypeBinding);
        assertTrue(DataBindingUtil.getBinding(news.findContainingItemView(Launch.withText(news, "Lounge photo"))) instanceof KpopHotelNewsBinding);
        Launch.tap(news, "Lounge photo");
        Launch.settle();
        UnityPlayer.replyFromUnity("U2N_ACK_MySpace_JoinMySpace", "{\"data\":{\"spaceID\":1001}}");
        Launch.settle();
        MySpaceFeedDetailDialog post = (MySpaceFeedDetailDialog) ((IfhomeFragment) main.getCurrentFragment()).getChildFragmentManager().findFragmentByTag(MySpaceFeedDetailDialog.class.getSimpleName());
        assertNotNull("no post page", post);
        assertTrue(Launch.texts(post.getDialog().getWindow().getDecorView()).contains("Lounge photo"));
    }

    // The harmless mistakes the jobs' code checks for.

    // C15: a follow the server refuses does not tell the user they followed the host
    @Test
    public void refusedFollowIsNotToldAsDone() throws Exception {
        server.refuse("POST", "/api/v3/friend/follow", 500, 200);
        ProfilePopupDialog popup = hostPopup();
        Launch.tap(popup.getDialog().getWindow().getDecorView(), "Follow");
        Launch.settle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.collection("follows").size());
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
        Launch.tap(main.mainBinding.bottomNavigationView, KPOP);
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
        RecyclerView.ViewHolder row = fragment.binding.specialLandList.findViewHolderForAdapterPosition(1);
        Launch.tap(((ItemSpecialLandMeetupBinding) DataBindingUtil.getBinding(row.itemView)).writerThumbnail);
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
