package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.dialog.ConfirmDialog2;
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog;
import com.skt.jumpvr.dialog.ProfilePopupDialog;
import com.skt.jumpvr.fragment.AvatarMyRoomFragment;
import com.skt.jumpvr.fragment.IfhomeFragment;
import com.skt.jumpvr.fragment.LandFragment;
import com.skt.jumpvr.fragment.MeetupParentFragment;
import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.fragment.MyActionFragment;
import com.skt.jumpvr.model.unity.JoinMeetupRoom;
import com.skt.jumpvr.model.unity.JoinMySpace;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.LinkRouter;
import com.unity3d.player.UnityPlayer;

import app.prefs.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.ApiStandIn;
import standin.unity.ShadowUnityMsg;
import start.Launch;

/** The discovery screens of group B, each opened after the launcher's sign-in with the intent the app builds. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryJobsTest {

    private ApiStandIn server;
    private Context app;

    @Before
    public void signIn() throws Exception {
        server = Launch.server();
        app = RuntimeEnvironment.getApplication();
        Launch.signIn();
    }

    @After
    public void stopServer() {
        Launch.stop(server);
    }

    // B3: once the member follows hoon, the home's friends'-news arrow lists hoon's posts (no empty-content view), a writer's picture opens the profile popup and a post opens hoon's space on its post page
    @Test
    public void homesFriendsNewsArrowListsTheFollowedPosts() throws Exception {
        Intent main = Launch.memberSignIn();
        // The member follows hoon (as E7's tests follow by finger; the server keeps it so).
        server.seed("follows", "{\"ownerIdx\":" + SessionManager.getInstance(app).loginInfo.userIdx + ",\"userIdx\":1002,\"isFollowing\":true}");
        ActivityController<? extends Activity> home = Launch.start(main);
        Activity activity = fromHomeSection(home, R.id.btn_home_space_news_post);
        List<String> texts = Launch.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Caught a carp"));
        assertFalse(texts.toString(), texts.contains("First day in my space"));
        // the list shows and the empty-content view (contentNone) is gone
        assertEquals(View.VISIBLE, activity.findViewById(R.id.news_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.id_7f0a02b2).getVisibility());
        Launch.tap(activity.findViewById(R.id.iv_profile_image));
        Launch.settle();
        ProfilePopupDialog popup = (ProfilePopupDialog) ((FriendHotNewsActivity) activity).getSupportFragmentManager().findFragmentByTag("ProfilePopup");
        // the back key closes the popup; the post's picture opens the post in hoon's space
        popup.getDialog().onBackPressed();
        Launch.settle();
        Launch.tap(activity.findViewById(R.id.thumbnail));
        Launch.settle();
        Intent space = shadowOf(activity).getNextStartedActivity();
        assertEquals(1002, ((JoinMySpace) space.getSerializableExtra("UNITY_DATA")).getSpaceID());
        assertEquals("4002", space.getBundleExtra("UNITY_DATA_EXTRA").getString("mbrPostNo"));
        // the main screen enters hoon's space (Unity acknowledges the join) and opens the post page on that post
        home.newIntent(space);
        Launch.settle();
        UnityPlayer.replyFromUnity("U2N_ACK_MySpace_JoinMySpace", "{\"data\":{\"spaceID\":1002}}");
        Launch.settle();
        IfhomeFragment hoons = (IfhomeFragment) ((MainActivity) home.get()).getCurrentFragment();
        MySpaceFeedDetailDialog post = (MySpaceFeedDetailDialog) hoons.getChildFragmentManager().findFragmentByTag(MySpaceFeedDetailDialog.class.getSimpleName());
        assertNotNull("no post page", post);
        assertTrue(Launch.texts(post.getDialog().getWindow().getDecorView()).contains("Caught a carp"));
    }

    // B3: the short forms' arrow of a member's home opens today's short forms: the theme and its post, which opens on a tap
    @Test
    public void homesShortFormArrowShowsTheThemesPosts() throws Exception {
        Activity activity = fromHomeSection(R.id.btn_home_space_today_short_form);
        assertTrue(Launch.texts(activity.getWindow().getDecorView()).contains("Summer dance"));
        RecyclerView posts = activity.findViewById(R.id.rl_today_sf_content_list);
        Launch.tap(((ViewGroup) posts.getChildAt(0)).getChildAt(0));
        assertEquals(4005L, shadowOf(activity).getNextStartedActivity().getLongExtra("mbrPostNo", 0));
    }

    // B3: the special-spaces arrow of a member's home opens the list of special spaces, by their owners
    @Test
    public void homesSpecialSpacesArrowListsTheSpaces() throws Exception {
        Activity activity = fromHomeSection(R.id.btn_home_space_special_space);
        assertTrue(activity instanceof SpecialIfHomeActivity);
        List<String> texts = Launch.texts(activity.getWindow().getDecorView());
        // each space once: the list stops at the page past its end
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "mina"));
        // mina's row's Enter enters her space
        Launch.tap(rowShowing(activity.getWindow().getDecorView(), "mina"), app.getString(R.string.recommend_space_enter));
        Launch.settle();
        assertEquals(1001, ((JoinMySpace) shadowOf(activity).getNextStartedActivity().getSerializableExtra("UNITY_DATA")).getSpaceID());
        // the top bar's back arrow closes the list
        Launch.tap(activity.getWindow().getDecorView(), activity.getString(R.string.room_setting_back));
        assertTrue(activity.isFinishing());
    }

    // B3: the today's-spaces arrow of a member's home opens the well-decorated spaces, each row by its owner with its visits
    // (asked again by the error view after the host refused them once); the first row enters its space; the top bar's back arrow closes them
    @Test
    public void homesTodaySpacesArrowListsTheSpaces() throws Exception {
        // nine spaces, more than the window holds
        for (int i = 0; i < 7; i++) {
            server.seed("spaces", server.collection("spaces").get(1).toString().replace("1002", "1003"));
        }
        ActivityController<? extends Activity> home = Launch.start(Launch.memberSignIn());
        server.refuse("GET", "/api/v3/space/myspace/today", 500, 500);
        Activity activity = fromHomeSection(home, R.id.btn_home_space_today_space);
        assertTrue(activity instanceof WellDecoratedIfHomeActivity);
        server.allow("GET", "/api/v3/space/myspace/today");
        Launch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.str_confirm));
        Launch.tap(activity.findViewById(R.id.network_error_view));
        Launch.settle();
        List<String> texts = Launch.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("mina"));
        assertTrue(texts.toString(), texts.contains("42"));
        assertTrue(texts.toString(), texts.contains("hoon"));
        Launch.tap(((RecyclerView) activity.findViewById(R.id.activity_well_decorated_ifhome_stacked_1)).getChildAt(0));
        Launch.settle();
        assertEquals(1001, ((JoinMySpace) shadowOf(activity).getNextStartedActivity().getSerializableExtra("UNITY_DATA")).getSpaceID());
        Launch.tap(activity.getWindow().getDecorView(), activity.getString(R.string.room_setting_back));
        assertTrue(activity.isFinishing());
    }

    // B4, B9: the hot items' arrow lists the menu and its item, whose row opens the closet on that item
    @Test
    public void hotItemRowOpensTheCloset() throws Exception {
        ActivityController<? extends Activity> main = Launch.start(Launch.memberSignIn());
        Activity activity = fromHomeSection(main, R.id.btn_home_space_hot_item);
        List<String> texts = Launch.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Costume"));
        // The row of the stand-in's one hot item shows its price.
        Launch.tap(activity.getWindow().getDecorView(), "300");
        main.newIntent(linkCheck(shadowOf(activity).getNextStartedActivity()));
        viaLinkCheck(main);
        AvatarMyRoomFragment closet = (AvatarMyRoomFragment) ((MainActivity) main.get()).getCurrentFragment();
        assertEquals("801", closet.getViewModel().getDeepLinkInfo().getStoreItemNo());
    }

    // B5: the best player of a play item, and on a play item with earlier weeks (its tab) each week's players, laid out in rows;
    // Go to space takes the member to the own space, on the play item's prop, which the member has
    @Test
    public void playItemRankingShowsTheBestPlayer() throws Exception {
        server.seed("playItemRank", "{\"playitemId\": 2, \"name\": \"Darts\", \"unit\": \"pt\", \"rank\": ["
                + "{\"term\": \"weekly\", \"users\": [" + dartsPlayer(1002, "hoon", 180) + "]},"
                + "{\"term\": \"2025-11-24 ~ 2025-11-30\", \"users\": [" + dartsPlayer(1003, "jun", 150) + "]},"
                + "{\"term\": \"2025-11-17 ~ 2025-11-23\", \"users\": [" + dartsPlayer(1001, "mina", 120) + "]}]}");
        ActivityController<? extends Activity> main = Launch.start(Launch.memberSignIn());
        Activity activity = fromHomeSection(main, R.id.btn_home_space_rank_play_item);
        List<String> texts = Launch.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Fishing"));
        assertTrue(texts.toString(), texts.contains("hoon"));

        View root = activity.getWindow().getDecorView();
        // The pager lies below the tabs and takes the height they leave.
        View pager = activity.findViewById(R.id.vp_play_item_contents);
        View tabs = activity.findViewById(R.id.tl_play_item_category);
        assertTrue(pager.getHeight() > root.getHeight() / 2);
        assertTrue(pager.getTop() >= tabs.getBottom());
        Launch.tap(tabs, "Darts");
        Launch.settle();
        texts = Launch.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("2025-11-24 ~ 2025-11-30", "jun", "2025-11-17 ~ 2025-11-23", "mina")));
        for (String player : List.of("jun", "mina")) {
            View row = rowShowing(root, player);
            assertTrue(player, row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        }
        // the member has fishing's prop, the stand-in's wooden chair
        server.seed("decoInventory", "{\"userIdx\": " + SessionManager.getInstance(app).loginInfo.userIdx + ", \"storItemNo\": 701, \"purchaseCount\": 1, \"ifhomeArngCount\": 0}");
        Launch.tap(tabs, "Fishing");
        Launch.settle();
        Launch.tap(root, app.getString(R.string.play_item_move_ifhome));
        Launch.settle();
        main.newIntent(linkCheck(shadowOf(activity).getNextStartedActivity()));
        // the link check brought the main screen back to the top (its CLEAR_TOP ends the ranking), which asks before the move
        activity.finish();
        Launch.settle();
        ConfirmDialog2 dialog = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        Launch.tap(dialog.binding.buttonRightLayout, app.getString(R.string.label_move));
        main.newIntent(shadowOf(main.get()).getNextStartedActivity());
        Launch.settle();
        IfhomeFragment space = (IfhomeFragment) ((MainActivity) main.get()).getCurrentFragment();
        // Unity enters the own space and has it ready: the app asks it for decorate mode, to open on the prop the
        // member has (the menu's tab 1), in its menu
        UnityPlayer.replyFromUnity("U2N_ACK_MySpace_JoinMySpace", "{\"data\":{\"spaceID\":" + SessionManager.getInstance(app).loginInfo.userIdx + "}}");
        Launch.settle();
        UnityPlayer.replyFromUnity("U2N_NTY_MySpace_ifhomeIsReady", "{\"loadState\":true}");
        Launch.settle();
        assertTrue(ShadowUnityMsg.getCalls().stream().anyMatch(c -> c.event.equals("N2U_REQ_MySpace_OnDecorateMode")));
        assertEquals(701, space.getPendingDecoBundle().getInt("extraDecoSelectStoreItemNo"));
        assertEquals(1, space.getPendingDecoBundle().getInt("extraDecoSelectTabMenu"));
        assertEquals(1, space.getPendingDecoBundle().getInt("extraDecoSelectItemMenuNo"));
    }

    /** A player's score on the stand-in's darts ranking, as the play item rank rows carry it. */
    private static String dartsPlayer(int userIdx, String nickname, int score) {
        return "{\"userIdx\": " + userIdx + ", \"nickname\": \"" + nickname + "\", \"compId\": 2, \"compName\": \"Board\", \"score\": " + score
                + ", \"img\": \"\", \"reward\": 0, \"datetime\": \"2025-11-30 20:00:00\", \"vipCode\": \"\", \"fanCodeList\": []}";
    }

    // B6
    @Test
    public void karaokeHallShowsThisWeeksSingers() throws Exception {
        Activity activity = fromHomeSection(R.id.btn_home_space_karaoke_hall_of_fame);
        List<String> texts = Launch.texts(activity.getWindow().getDecorView());
        // The stand-in's music rank: this week's term and its first post's author.
        assertTrue(texts.toString(), texts.contains("weekly"));
        assertTrue(texts.toString(), texts.contains("mina"));
        // The first singer's song (its thumbnail) opens the post.
        Launch.tap(activity.getWindow().getDecorView(), app.getString(R.string.karaoke_button_play));
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentsEndActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(4001L, post.getLongExtra("mbrPostNo", 0));
        Launch.settle();
        // the top bar, above the list, closes the hall
        Launch.tap(activity.getWindow().getDecorView(), app.getString(R.string.room_setting_back));
        assertTrue(activity.isFinishing());
    }

    // B7
    @Test
    public void searchFindsUsers() throws Exception {
        SearchActivity activity = (SearchActivity) fromLandTab(true);
        MeetupParentFragment search = (MeetupParentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.full_wrap);
        search.binding.searchInput.setText("mina");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Launch.settle();
        List<String> texts = Launch.texts(activity.getWindow().getDecorView());
        // What the stand-in's searches answer: the meetup named so, not the others, and the interest tag of the user found.
        assertTrue(texts.toString(), texts.contains("Mina's private study room"));
        assertFalse(texts.toString(), texts.contains("Friday night plaza"));
        assertTrue(texts.toString(), texts.contains("#music"));
        // The users found are listed across the screen, each row with its size
        View user = rowShowing(activity.getWindow().getDecorView(), "#music");
        assertEquals(activity.getWindow().getDecorView().getWidth(), ((View) user.getParent()).getWidth());
        assertTrue(user.getWidth() > 0 && user.getHeight() > 0);
    }

    // B8
    @Test
    public void notificationsListShowsTheAlarms() throws Exception {
        Activity activity = fromLandTab(false);
        List<String> texts = Launch.texts(activity.getWindow().getDecorView());
        // The stand-in's alarm for the member the Kakao login adds (the account after the launcher's guest).
        assertTrue(texts.toString(), texts.contains("started following you"));
        // Each row tells when its alarm came, in whole weeks for one over a week old.
        View row = rowShowing(activity.getWindow().getDecorView(), "started following you");
        TextView time = row.findViewById(R.id.id_7f0a0d68);
        assertTrue(time.getText().toString(), time.getText().toString().matches(app.getString(R.string.alarm_list_week, 0).replace("0", "\\d+")));

        // The Meetups tab (labelled as its alarms' category) lists only the meetup alarms.
        AlertListActivity alerts = (AlertListActivity) activity;
        Launch.tap(alerts.binding.tabMenuParent, app.getString(R.string.alarm_ifsquare));
        Launch.settle();
        int page = alerts.binding.viewPager.getCurrentItem();
        List<String> meetups = Launch.texts(alerts.getSupportFragmentManager().findFragmentByTag("f" + page).getView());
        assertTrue(meetups.toString(), meetups.contains("Friday night plaza has started"));
        assertFalse(meetups.toString(), meetups.contains("started following you"));
        // A touch on a row's text opens the alarm as the server confirms it: its title (the host) and its text.
        Launch.tap(alerts.getSupportFragmentManager().findFragmentByTag("f" + page).getView(), "Friday night plaza has started");
        Launch.settle();
        List<String> popup = Launch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(popup.toString(), popup.containsAll(List.of("hoon", "Friday night plaza has started")));
        // its button closes it
        Launch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(2132017889));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // B9: a push link on a cold start is kept through the splash; the main screen opens its page (the meetup's room)
    @Test
    public void pushLinkOnAColdStartOpensItsPage() throws Exception {
        // As FirebasePushMessageService builds the notification's intent from the push data.
        String link = LinkRouter.buildDeepLink(Map.of("page", "MEETUP_JOIN", "meetupNo", "3001"));
        Intent push = new Intent(app, LinkCheckActivity.class).setData(Uri.parse(link)).putExtra("extra_fcm", true);
        // A cold start: no screen of the app is alive (the guest's sign-in is kept).
        Launch.closeScreens();
        Activity check = Launch.start(push).get();
        assertEquals(link, SessionManager.getInstance(app).pendingDeepLink);
        // The link check, the task's first screen, hands on to the splash, which signs in and opens the main screen.
        ActivityController<? extends Activity> main = Launch.start(Launch.signIn(shadowOf(check).getNextStartedActivity()));
        viaLinkCheck(main);
        assertTrue(((MainActivity) main.get()).getCurrentFragment() instanceof MeetupRoomFragment);
        ShadowUnityMsg.Call join = ShadowUnityMsg.getCalls().stream().filter(c -> c.event.equals("N2U_REQ_ApplicationController_JoinMeetupRoom")).reduce((a, b) -> b).get();
        assertEquals(3001L, JsonHelper.fromJson(join.data, JoinMeetupRoom.class).getMeetupNo());
    }

    // B9: a push the system hands the splash (its data as the launcher's extras) is left as the cached region; the main screen opens its page (the own followers)
    @Test
    public void pushDataOnTheSplashOpensItsPage() throws Exception {
        // A cold start (the guest's sign-in is kept): the system hands the push's data to the launcher's splash.
        Launch.closeScreens();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("page", "MY_FOLLOWER_LIST");
        ActivityController<? extends Activity> main = Launch.start(Launch.signIn(launcher));
        viaLinkCheck(main);
        Activity followers = Launch.start(shadowOf(main.get()).getNextStartedActivity()).get();
        assertTrue(followers.toString(), followers instanceof FriendsListActivity);
    }

    // B9: a share link resolves to the app link it carries; the main screen asks before it opens that page, once
    @Test
    public void shareLinkAsksBeforeOpeningItsPage() throws Exception {
        // A member's: a guest's link to the space asks for the login.
        Launch.memberSignIn();
        String link = "jumpvr://internal?page=IF_HOME";
        Intent toMain = linkCheck(new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.vrapp.example/?link=" + Uri.encode(link))));
        assertEquals(link, SessionManager.getInstance(app).pendingDeepLink);
        ActivityController<? extends Activity> main = Launch.start(toMain);
        ConfirmDialog2 dialog = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        assertTrue(Launch.texts(dialog.getWindow().getDecorView()).contains(app.getString(R.string.popup_move_ifhome_title)));
        // Move
        Launch.tap(dialog.binding.buttonRightLayout, app.getString(R.string.label_move));
        main.newIntent(shadowOf(main.get()).getNextStartedActivity());
        Launch.settle();
        assertTrue(((MainActivity) main.get()).getCurrentFragment() instanceof IfhomeFragment);
    }

    // B9: an app link to a page the router opens at once comes back through the link check and opens that page
    @Test
    public void internalLinkOpensItsPage() throws Exception {
        ActivityController<? extends Activity> main = Launch.start(Launch.memberSignIn());
        // As NotiManager hands a daily mission's link to the link check screen.
        main.newIntent(linkCheck(new Intent(app, LinkCheckActivity.class).setData(Uri.parse("jumpvr://jumpvr_host?page=MY_ACTIVITY&param=DAILY"))));
        viaLinkCheck(main);
        assertTrue(((MainActivity) main.get()).getCurrentFragment() instanceof MyActionFragment);
    }

    // B9: a fan mission's Go on the K-pop tab opens the page its landing link names (the meetup's room), after the move is confirmed
    @Test
    public void fanMissionGoOpensItsLandingPage() throws Exception {
        ActivityController<? extends Activity> main = Launch.start(new Intent(app, MainActivity.class));
        Launch.tap(((MainActivity) main.get()).mainBinding.bottomNavigationView, app.getString(R.string.main_tab_kpop));
        Launch.settle();
        // The hotel's guide covers the tab on the first visit: the member goes on to the hotel.
        Launch.tap(((MainActivity) main.get()).getSupportFragmentManager().findFragmentByTag("KpopHotelGuideDialog").requireView(), "Go to the K-pop hotel");
        Launch.settle();
        View mission = rowShowing(((MainActivity) main.get()).getCurrentFragment().getView(), "Cheer at the Starlight lounge");
        Launch.tap(mission, app.getString(R.string.text_status_before_carryout));
        main.newIntent(shadowOf(main.get()).getNextStartedActivity());
        Launch.settle();
        ConfirmDialog2 dialog = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        assertTrue(Launch.texts(dialog.getWindow().getDecorView()).contains(app.getString(R.string.confirm_escape)));
        Launch.tap(dialog.binding.buttonRightLayout, app.getString(R.string.label_move));
        main.newIntent(shadowOf(main.get()).getNextStartedActivity());
        Launch.settle();
        assertTrue(((MainActivity) main.get()).getCurrentFragment() instanceof MeetupRoomFragment);
        ShadowUnityMsg.Call join = ShadowUnityMsg.getCalls().stream().filter(c -> c.event.equals("N2U_REQ_ApplicationController_JoinMeetupRoom")).reduce((a, b) -> b).get();
        assertEquals(3001L, JsonHelper.fromJson(join.data, JoinMeetupRoom.class).getMeetupNo());
    }

    // The harmless mistakes the jobs' code checks for.

    // B7: a blank keyword searches nothing and leaves both result lists empty
    @Test
    public void blankSearchFindsNothing() throws Exception {
        SearchActivity activity = (SearchActivity) Launch.start(new Intent(app, SearchActivity.class)).get();
        MeetupParentFragment search = (MeetupParentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.full_wrap);
        search.binding.searchInput.setText("   ");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Launch.settle();
        assertEquals(0, search.contentTab.friendAdapter.getItemCount());
        assertEquals(0, search.joinViewModelHelper.adapter.getItemCount());
    }

    // B9: a link intent that carries no link keeps no deep link and still lands on the splash
    @Test
    public void emptyLinkIsNotKept() throws Exception {
        SessionManager.getInstance(app).pendingDeepLink = null;
        Activity activity = Launch.start(new Intent(app, LinkCheckActivity.class).putExtra("extra_fcm", true)).get();
        assertNull(SessionManager.getInstance(app).pendingDeepLink);
        assertEquals(IntroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // B9: a link of a kind the router does not handle is handed to the system, with no question asked
    @Test
    public void foreignLinkIsHandedOn() throws Exception {
        SessionManager.getInstance(app).pendingDeepLink = "https://elsewhere.example/page";
        Activity main = Launch.start(new Intent(app, MainActivity.class)).get();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals("https://elsewhere.example/page", view.getDataString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    // B5: a refused ranking list shows the page for other errors and the refusal's dialog
    @Test
    public void refusedPlayItemRankingShowsTheErrorPage() throws Exception {
        server.refuse("GET", "/play/playitem/rank/main", 500, 200);
        Activity activity = Launch.start(new Intent(app, PlayItemRankingListActivity.class)).get();
        // the image of layout_home_depth_page_etc_error, and the page's own word
        assertTrue(activity.findViewById(R.id.id_7f0a0483).isShown());
        assertTrue(Launch.texts(activity.getWindow().getDecorView()).contains(app.getString(R.string.server_error_status_fail)));
        assertTrue(errorShown().contains(app.getString(R.string.server_error_status_fail)));
    }

    // B5: a ranking list the server fails on (HTTP 500) shows the network error page and dialog
    @Test
    public void failedPlayItemRankingShowsTheNetworkErrorPage() throws Exception {
        server.refuse("GET", "/play/playitem/rank/main", 500, 500);
        Activity activity = Launch.start(new Intent(app, PlayItemRankingListActivity.class)).get();
        // the image of layout_home_depth_page_error, and the page's own word
        assertTrue(activity.findViewById(R.id.imageView23).isShown());
        assertTrue(Launch.texts(activity.getWindow().getDecorView()).contains(app.getString(R.string.network_error_unstable)));
        assertTrue(errorShown().contains(app.getString(R.string.network_error_unstable)));
    }

    // B5: a refused notice shows the refusal's dialog over the ranking
    @Test
    public void refusedPlayItemNoticeKeepsTheRanking() throws Exception {
        server.refuse("GET", "/play/playitem/noti", 500, 200);
        Activity activity = Launch.start(new Intent(app, PlayItemRankingListActivity.class)).get();
        assertTrue(Launch.texts(activity.getWindow().getDecorView()).contains("Fishing"));
        assertTrue(errorShown().contains(app.getString(R.string.server_error_status_fail)));
    }

    // B5: a notice the server fails on (HTTP 500) shows the network error dialog over the ranking
    @Test
    public void failedPlayItemNoticeKeepsTheRanking() throws Exception {
        server.refuse("GET", "/play/playitem/noti", 500, 500);
        Activity activity = Launch.start(new Intent(app, PlayItemRankingListActivity.class)).get();
        assertTrue(Launch.texts(activity.getWindow().getDecorView()).contains("Fishing"));
        assertTrue(errorShown().contains(app.getString(R.string.network_error_unstable)));
    }

    // B6: a refused music rank shows the page for other errors and the refusal's dialog
    @Test
    public void refusedKaraokeHallShowsTheErrorPage() throws Exception {
        server.refuse("GET", "/api/v3/post/musicRank", 500, 200);
        Activity activity = Launch.start(new Intent(app, KaraokeHallListActivity.class)).get();
        assertTrue(activity.findViewById(R.id.id_7f0a0483).isShown());
        assertTrue(errorShown().contains(app.getString(R.string.server_error_status_fail)));
    }

    // B6: a music rank the server fails on (HTTP 500) shows the network error page and dialog
    @Test
    public void failedKaraokeHallShowsTheNetworkErrorPage() throws Exception {
        server.refuse("GET", "/api/v3/post/musicRank", 500, 500);
        Activity activity = Launch.start(new Intent(app, KaraokeHallListActivity.class)).get();
        assertTrue(activity.findViewById(R.id.imageView23).isShown());
        assertTrue(errorShown().contains(app.getString(R.string.network_error_unstable)));
    }

    // B6: a refused notice shows the refusal's dialog over this week's singers
    @Test
    public void refusedKaraokeNoticeKeepsTheSingers() throws Exception {
        server.refuse("GET", "/play/playitem/noti", 500, 200);
        Activity activity = Launch.start(new Intent(app, KaraokeHallListActivity.class)).get();
        assertTrue(Launch.texts(activity.getWindow().getDecorView()).contains("mina"));
        assertTrue(errorShown().contains(app.getString(R.string.server_error_status_fail)));
    }

    // B6: a notice the server fails on (HTTP 500) shows the network error dialog over the singers
    @Test
    public void failedKaraokeNoticeKeepsTheSingers() throws Exception {
        server.refuse("GET", "/play/playitem/noti", 500, 500);
        Activity activity = Launch.start(new Intent(app, KaraokeHallListActivity.class)).get();
        assertTrue(Launch.texts(activity.getWindow().getDecorView()).contains("mina"));
        assertTrue(errorShown().contains(app.getString(R.string.network_error_unstable)));
    }

    /** A member's home feed, whose section arrow (its id) is tapped: the list screen it opens. */
    private static Activity fromHomeSection(int arrow) throws Exception {
        return fromHomeSection(Launch.start(Launch.memberSignIn()), arrow);
    }

    private static Activity fromHomeSection(ActivityController<? extends Activity> home, int arrow) throws Exception {
        MainActivity main = (MainActivity) home.get();
        Launch.tap(main.findViewById(arrow));
        return Launch.start(shadowOf(main).getNextStartedActivity()).get();
    }

    /** A member's main screen's Land tab, whose top-bar search (or alarm, which a guest is asked to log in for) icon is tapped: the screen it opens. */
    private Activity fromLandTab(boolean search) throws Exception {
        MainActivity main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
        Launch.tap(main.mainBinding.bottomNavigationView, main.getString(R.string.main_tab_land));
        Launch.settle();
        LandFragment land = (LandFragment) main.getCurrentFragment();
        Launch.tap(search ? land.getBinding().topLayout.imgSearchMenu : land.getBinding().topLayout.imgAlarmMenu);
        return Launch.start(shadowOf(main).getNextStartedActivity()).get();
    }

    /** The innermost list row (a child of a RecyclerView) that shows the text. */
    private static View rowShowing(View view, String text) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = rowShowing(((ViewGroup) view).getChildAt(i), text);
            if (row != null) {
                return row;
            }
        }
        return view.getParent() instanceof RecyclerView && Launch.texts(view).contains(text) ? view : null;
    }

    /** The link check screen, opened over the running app (not the task's first screen): the intent it hands the main screen. */
    private static Intent linkCheck(Intent link) throws Exception {
        ActivityController<LinkCheckActivity> check = Robolectric.buildActivity(LinkCheckActivity.class, link);
        shadowOf(check.get()).setIsTaskRoot(false);
        check.setup();
        Launch.settle();
        Intent next = shadowOf(check.get()).getNextStartedActivity();
        // the finished check screen goes away
        check.pause().stop().destroy();
        return next;
    }

    /** The view intent the main screen sent for a link goes to the link check screen, which hands the link back to it. */
    private void viaLinkCheck(ActivityController<? extends Activity> main) throws Exception {
        Intent view = shadowOf(main.get()).getNextStartedActivity();
        ResolveInfo to = app.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(LinkCheckActivity.class.getName(), to.activityInfo.name);
        main.newIntent(linkCheck(view.setClassName(app, to.activityInfo.name)));
        Launch.settle();
    }

    /** The texts of the app's shared error dialog (ActivityDialogs), which the user then closes. */
    private static List<String> errorShown() {
        ConfirmDialog2 dialog = ActivityDialogs.commonDialog;
        List<String> texts = Launch.texts(dialog.getWindow().getDecorView());
        Launch.tap(dialog.binding.buttonRightLayout, dialog.getContext().getString(R.string.str_confirm));
        return texts;
    }
}
