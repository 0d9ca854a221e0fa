package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SessionManager;

import com.google.android.material.tabs.TabLayout;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.dialog.AttendanceDialog;
import com.skt.jumpvr.dialog.ConfirmDialog2;
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog;
import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.fragment.HomeSpaceRankPlayItemTabFragment;
import com.skt.jumpvr.fragment.IfhomeFragment;
import com.skt.jumpvr.fragment.LandFragment;
import com.skt.jumpvr.fragment.MainTapFragment;
import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.fragment.MyActionFragment;
import com.skt.jumpvr.model.unity.JoinMySpace;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.JsonHelper;

import com.unity3d.player.UnityPlayer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import server.ApiStandIn;
import standin.unity.ShadowUnityMsg;
import start.Launch;

/** Sections B and C of the jobs that run in the main screen: its tabs, the home feed and the lands, from the program's own start. */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobsTest {

    private ApiStandIn server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Launch.server();
        main = (MainActivity) Launch.start(Launch.signIn()).get();
    }

    @After
    public void tearDown() {
        Launch.stop(server);
    }

    // B1
    @Test
    public void landTabShowsTheLandScreen() throws Exception {
        // The guest's lounge has loaded (Unity acknowledges the join): its loading cover goes.
        UnityPlayer.replyFromUnity("U2N_ACK_MeetupRoomController_JoinMeetupRoom", "{\"data\":{}}");
        Launch.settle();
        Launch.tap(main.mainBinding.bottomNavigationView, "Land");
        Launch.settle();

        // The land's sections, its tab row (the zone's, all and my meetups) and the tab's list below them.
        assertTrue(main.getCurrentFragment() instanceof LandFragment);
        LandFragment land = (LandFragment) main.getCurrentFragment();
        assertTrue(Launch.texts(land.getBinding().includeLandTwo.mainTabLayout).containsAll(List.of("All meetups", main.getString(R.string.host_room))));
        int[] tabs = new int[2];
        int[] list = new int[2];
        land.getBinding().includeLandTwo.mainTabLayout.getLocationInWindow(tabs);
        land.getBinding().mainViewPager.getLocationInWindow(list);
        assertTrue(list[1] >= tabs[1] + land.getBinding().includeLandTwo.mainTabLayout.getHeight());
    }

    // B1: a member's main screen opens the day's attendance popup once Unity is ready
    @Test
    public void membersMainScreenShowsTheAttendancePopup() throws Exception {
        main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
        UnityPlayer.replyFromUnity("U2N_NTY_UCFNativeBridge_UnityIsReady", "{}");
        Launch.settle();
        AttendanceDialog attendance = (AttendanceDialog) main.getSupportFragmentManager().findFragmentByTag(AttendanceDialog.class.getSimpleName());
        assertTrue(attendance.getDialog().isShowing());
    }

    // B1: a guest's Activity and My space tabs ask for a login first, and the prompt's login button opens the login screen
    @Test
    public void guestsActivityTabAsksForTheLogin() throws Exception {
        // A guest's first run lands in the lounge: its loading cover goes once Unity has entered it.
        UnityPlayer.replyFromUnity("U2N_ACK_MeetupRoomController_JoinMeetupRoom", "{\"data\":{}}");
        Launch.settle();
        Launch.tap(main.mainBinding.bottomNavigationView, main.getString(R.string.main_tab_activity));
        Launch.settle();
        Launch.tap(((ConfirmDialog2) ShadowDialog.getLatestDialog()).binding.buttonRightLayout, main.getString(R.string.popup_login));

        assertFalse(main.getCurrentFragment() instanceof MyActionFragment);
        assertEquals(LoginSelectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Launch.tap(main.mainBinding.bottomNavigationView, main.getString(R.string.main_tab_space));
        Launch.settle();
        Launch.tap(((ConfirmDialog2) ShadowDialog.getLatestDialog()).binding.buttonRightLayout, main.getString(R.string.popup_login));
        Launch.settle();

        assertFalse(main.getCurrentFragment() instanceof IfhomeFragment);
        assertEquals(LoginSelectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Home, still checked from the start (the lounge is no tab's screen), takes the guest from the lounge to the
        // home screen.
        assertTrue(main.getCurrentFragment() instanceof MeetupRoomFragment);
        Launch.tap(main.mainBinding.bottomNavigationView, main.getString(R.string.main_tab_home));
        Launch.settle();
        assertTrue(String.valueOf(main.getCurrentFragment()), main.getCurrentFragment() instanceof HomeFragment);
        assertTrue(main.getCurrentFragment().requireView().isShown());
    }

    // B2
    @Test
    public void homeFeedShowsTheServersSections() throws Exception {
        // A guest's first run lands in the lounge; a member's main screen opens on the home feed.
        main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
        List<String> texts = Launch.texts(main.getWindow().getDecorView());
        // The well-decorated spaces section lists the spaces the stand-in has, under their owners' nicknames.
        assertTrue(texts.contains("mina"));
        // The topic meetups section: the topic and its meetups.
        assertTrue(texts.toString(), texts.contains("Hangout"));
        assertTrue(texts.toString(), texts.contains("Friday night plaza"));
        // The other sections show their own answers: the hall of fame's singer, the trending space's owner, the popular
        // meetup, the popular post, the hot items' tab and its item (the jacket's price), the play rankings' tab.
        HomeFragment home = (HomeFragment) main.getCurrentFragment();
        assertTrue(Launch.texts(home.fameHallBinding.getRoot()).contains("mina"));
        assertTrue(Launch.texts(home.riseBinding.getRoot()).contains("mina"));
        // The rising spaces' list spans its section and lays out every space the stand-in ranks, the member's own too.
        assertEquals(home.riseBinding.getRoot().getWidth(), home.riseBinding.rvSpaceTrending.getWidth());
        assertTrue(Launch.texts(home.riseBinding.rvSpaceTrending).toString(), Launch.texts(home.riseBinding.rvSpaceTrending).containsAll(List.of("mina", "hoon", "new member")));
        assertTrue(Launch.texts(home.popularIfsquareBinding.getRoot()).contains("Friday night plaza"));
        assertTrue(Launch.texts(home.popularPostsBinding.getRoot()).contains("First day in my space"));
        assertTrue(Launch.texts(home.popularItemBinding.getRoot()).containsAll(List.of("Costume", "300")));
        assertTrue(Launch.texts(home.letsPlayBinding.getRoot()).contains("Fishing"));
        // The play rankings' page lists its rows across the section (they were 40px wide, as wide as a row's picture).
        assertEquals(home.letsPlayBinding.pager.getWidth(), ((HomeSpaceRankPlayItemTabFragment) home.letsPlayAdapter.createFragment(0)).getBinding().rvHomeSpaceRankPlayItem.getWidth());
        assertTrue(Launch.texts(home.kpopHotelBinding.getRoot()).contains("Starlight"));
        // The K-pop and trending sections show their headings.
        assertTrue(Launch.texts(home.kpopHotelBinding.getRoot()).contains(main.getString(R.string.home_item_kpop_hotel_title)));
        assertTrue(Launch.texts(home.riseBinding.getRoot()).contains(main.getString(R.string.home_space_trending_ifhome_title)));
        assertTrue(Launch.texts(home.shortFormBinding.getRoot()).contains("Summer dance"));
        // A meetup the member creates for its zone (the home's Create, then Meetup; the form's topic, Korea, a title, then
        // Create) is one of the zone's popular meetups on the home, beside the stand-in's own.
        Launch.tap(main.mainBinding.fabMain);
        Launch.tap(main.findViewById(R.id.fab_sub_create));
        RoomMeetupCreateActivity create = (RoomMeetupCreateActivity) Launch.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        Launch.tap(create.binding.roomTopicList, "Hangout");
        Launch.settle();
        Launch.tap(create.binding.checkJoinArea, "Korea");
        Launch.settle();
        create.binding.meetRoomCreateMeetuptit.setText("Sunday board games");
        Launch.tap(create.getWindow().getDecorView(), create.getString(R.string.ifsquare_create_make_button_title));
        Launch.settle();
        // A finger on a rising space enters that space (hoon, 1002); one on a K-pop group enters its lounge host's space (mina, 1001).
        int sent = ShadowUnityMsg.getCalls().size();
        Launch.tap(home.riseBinding.rvSpaceTrending, "hoon");
        Launch.settle();
        assertTrue(ShadowUnityMsg.getCalls().stream().skip(sent).anyMatch(c -> c.event.equals("N2U_REQ_ApplicationController_JoinMySpace") && c.data.contains("\"spaceID\":1002")));
        // Back on a fresh home feed (the space covers this one).
        main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
        home = (HomeFragment) main.getCurrentFragment();
        // Its row, like the land's list, shows the language name the stand-in joins from its language code.
        RecyclerView popular = home.popularIfsquareBinding.hotLandList;
        assertTrue(Launch.texts(popular).toString(), Launch.texts(popular).containsAll(List.of("Sunday board games", "Friday night plaza")));
        assertTrue(Launch.texts(popular.findContainingItemView(Launch.withText(popular, "Sunday board games"))).contains("Korean"));
        sent = ShadowUnityMsg.getCalls().size();
        Launch.tap(home.kpopHotelBinding.kpopHotelList, "Starlight");
        Launch.settle();
        assertTrue(ShadowUnityMsg.getCalls().stream().skip(sent).anyMatch(c -> c.event.equals("N2U_REQ_ApplicationController_JoinMySpace") && c.data.contains("\"spaceID\":1001")));
        // A popular post tapped enters its writer's space (hoon's, once Unity acknowledges the join) on that post's page.
        main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
        home = (HomeFragment) main.getCurrentFragment();
        Launch.tap(Launch.withText(home.popularPostsBinding.starPostList, "Night fishing"));
        Launch.settle();
        UnityPlayer.replyFromUnity("U2N_ACK_MySpace_JoinMySpace", "{\"data\":{\"spaceID\":1002}}");
        Launch.settle();
        IfhomeFragment space = (IfhomeFragment) main.getCurrentFragment();
        MySpaceFeedDetailDialog post = (MySpaceFeedDetailDialog) space.getChildFragmentManager().findFragmentByTag(MySpaceFeedDetailDialog.class.getSimpleName());
        assertNotNull("no post page", post);
        assertTrue(Launch.texts(post.getDialog().getWindow().getDecorView()).contains("Night fishing"));
    }

    // B2: a refused today's-spaces list is told in the app's error dialog
    @Test
    public void refusedTodaySpacesAreTold() throws Exception {
        server.refuse("GET", "/api/v3/space/myspace/today", 500, 200);
        main = (MainActivity) Launch.start(Launch.memberSignIn()).get();

        ConfirmDialog2 dialog = ActivityDialogs.commonDialog;
        assertTrue(Launch.texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.server_error_status_fail)));
        Launch.tap(dialog.binding.buttonRightLayout, main.getString(R.string.str_confirm));
        assertFalse(dialog.isShowing());
    }

    // C1
    @Test
    public void landTabListsTheMeetups() throws Exception {
        UnityPlayer.replyFromUnity("U2N_ACK_MeetupRoomController_JoinMeetupRoom", "{\"data\":{}}");
        Launch.settle();
        server.seed("meetups", "{\"meetupNo\": 3201, \"meetupTit\": \"Rooftop jazz\", \"userIdx\": 1002, \"meetupStatus\": 1, \"roomUserCnt\": 7, \"roomTotalUserCnt\": 12, \"roomOpubYn\": \"Y\", \"guestConnPsbYn\": \"Y\", \"useLangCdList\": [\"ko\"], \"zonCd\": \"KR\"}");
        Launch.tap(main.mainBinding.bottomNavigationView, "Land");
        Launch.settle();
        LandFragment land = (LandFragment) main.getCurrentFragment();

        // The popular strip shows a card a meetup: the meetup the test added, by its title, with its user counts.
        RecyclerView popular = land.getBinding().includeLandOne.popularItem.hotLandList;
        View jazz = Launch.withText(popular, "Rooftop jazz");
        assertTrue(Launch.texts(popular).toString(), jazz != null);
        assertTrue(Launch.texts(popular.findContainingItemView(jazz)).containsAll(List.of("7", "12")));

        // The topic meetups section lists the stand-in's meetups by their titles.
        assertTrue(Launch.texts(land.getBinding().includeLandOne.getRoot()).contains("Friday night plaza"));
        // A drag up brings the tab's list into the window: one compact row a meetup, under one another, each with its
        // title and its host's nickname (which the stand-in joins from the host's account).
        MeetupJobsTest.dragUp(land.getBinding().appBarLayout, 500);
        RecyclerView rows = ((MainTapFragment) land.getTabAdapter().fragments[land.getBinding().includeLandTwo.mainTabLayout.getSelectedTabPosition()]).binding.mainScroll;
        View plaza = Launch.withText(rows, "Friday night plaza");
        View row = rows.findContainingItemView(plaza);
        assertTrue(Launch.texts(row).contains("hoon"));
        assertTrue(plaza.getHeight() > 0 && row.getHeight() < main.getWindow().getDecorView().getHeight() / 4);
        assertTrue(rows.getChildAt(1).getTop() >= rows.getChildAt(0).getBottom());
        int[] at = new int[2];
        plaza.getLocationInWindow(at);
        assertTrue(at[1] + plaza.getHeight() <= main.getWindow().getDecorView().getHeight());
    }

    // C1: a member's Land tab shows its tab row; the MY tab lists the meetup the member hosts and the invite it reserved
    @Test
    public void landsMyTabListsTheMembersMeetupsAndInvite() throws Exception {
        main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
        // The member's meetup as the create screen (C2) sends it, and an invite as the space-invite screen (D4) sends it.
        send("POST", "/api/v3/room/meetup", "{\"meetupTit\":\"Sunday board games\",\"roomId\":1,\"meetupTopicNo\":1,\"useLangCdList\":[\"en\"]}");
        send("POST", "/api/v3/space/myspace/invite", "{\"userIdxList\":[1001],\"inviteDescr\":\"Come over\",\"inviteUtc\":1766000000000,\"isInvitingRandom\":false,\"inviteRandomCnt\":0}");
        LandFragment land = MeetupJobsTest.myTab(main);
        TabLayout tabs = land.getBinding().includeLandTwo.mainTabLayout;
        assertEquals(3, tabs.getTabCount());

        // The invite and the member's meetup, one row each, the meetup under the member's nickname (the stand-in
        // stamped the sender as its host and joins the host's account).
        RecyclerView rows = ((MainTapFragment) land.getTabAdapter().fragments[tabs.getSelectedTabPosition()]).binding.mainScroll;
        List<String> shown = Launch.texts(rows);
        assertTrue(shown.toString(), shown.containsAll(List.of("Come over", "Sunday board games")));
        View meetup = rows.findContainingItemView(Launch.withText(rows, "Sunday board games"));
        assertTrue(Launch.texts(meetup).contains(SessionManager.getInstance(main).userNickname));
        // the row names the meetup's language, which the stand-in joins from its language list
        assertTrue(Launch.texts(meetup).toString(), Launch.texts(meetup).contains("English"));
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertTrue(rows.getChildAt(i).getHeight() > 0 && rows.getChildAt(i).getWidth() > 0);
        }
        assertTrue(rows.getChildAt(1).getTop() >= rows.getChildAt(0).getBottom());
    }

    // D1
    @Test
    public void mySpaceTabEntersTheMembersSpace() throws Exception {
        // A member, not a guest: the guest logs in with Kakao, then the main screen starts again.
        Launch.memberSignIn();
        MainActivity member = (MainActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();

        int sent = ShadowUnityMsg.getCalls().size();
        Launch.tap(member.mainBinding.bottomNavigationView, member.getString(R.string.main_tab_space));
        Launch.settle();

        // The my-space screen asks Unity to join the member's own space.
        assertTrue(member.getCurrentFragment() instanceof IfhomeFragment);
        ShadowUnityMsg.Call join = ShadowUnityMsg.getCalls().stream().skip(sent).filter(c -> c.event.equals("N2U_REQ_ApplicationController_JoinMySpace")).findFirst().get();
        assertEquals(UserRepository.getInstance(member).getMyUserIndex(), JsonHelper.fromJson(join.data, JoinMySpace.class).getSpaceID());
    }

    /** The tab of the row that shows this label. */
    private static View tabView(TabLayout tabs, String label) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (Launch.texts(tabs.getTabAt(i).view).contains(label)) {
                return tabs.getTabAt(i).view;
            }
        }
        throw new AssertionError("no tab " + label);
    }

    /** Sends a request to the stand-in as the signed-in user, as another screen of the app would, and returns the answer. */
    private String send(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.token);
        if (json != null) {
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
