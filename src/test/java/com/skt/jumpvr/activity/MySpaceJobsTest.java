package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CommentListItemBinding;
import app.databinding.KeywordSearchBinding;
import app.databinding.MySpaceCommentBinding;
import app.databinding.MySpaceInviteItemBinding;
import app.databinding.MySpaceSearchItemBinding;
import app.databinding.MySpaceTraceItemBinding;
import app.databinding.ImageListItemBinding;
import app.databinding.SpaceInfoImageEditBinding;
import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.dialog.ConfirmDialog2;
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog;
import com.skt.jumpvr.dialog.MySpaceRestartDialog;
import com.skt.jumpvr.dialog.ProfilePopupDialog;
import com.skt.jumpvr.fragment.ChatInputDialogFragment;
import com.skt.jumpvr.fragment.CommentReplyInputDialog;
import com.skt.jumpvr.fragment.ContentsEndFragment;
import com.skt.jumpvr.fragment.IfhomeFragment;
import com.skt.jumpvr.fragment.ImageSelectListFragment;
import com.skt.jumpvr.fragment.MySpaceDecoSheetFragment;
import com.skt.jumpvr.fragment.MySpaceFeedFragment;
import com.skt.jumpvr.fragment.MySpaceInfoEditFragment;
import com.skt.jumpvr.fragment.MySpaceInfoMainFragment;
import com.skt.jumpvr.fragment.MySpaceInviteFragment;
import com.skt.jumpvr.fragment.MySpaceSearchFragment;
import com.skt.jumpvr.fragment.MySpaceTraceFragment;
import com.skt.jumpvr.fragment.MySpaceTraceInputDialogFragment;
import com.skt.jumpvr.fragment.PostMediaSelectFragment;
import com.skt.jumpvr.fragment.PostTextFragment;
import com.skt.jumpvr.fragment.ScreenModeDecorateFragment;
import com.skt.jumpvr.model.unity.RegisterPresentation;
import com.skt.jumpvr.fragment.SpaceInfoInputDialogFragment;
import com.skt.jumpvr.repository.ReactUserListRepository;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.adapter.MySpaceInviteFollowAdapter;
import com.skt.jumpvr.viewmodel.ProfileInfoViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.prefs.SessionManager;
import com.unity3d.player.UnityPlayer;
import server.ApiStandIn;
import standin.unity.ShadowUnityMsg;
import start.Launch;

/** Section D of the jobs: my space, its posts and who liked them, each from the program's own start. */
@RunWith(RobolectricTestRunner.class)
public class MySpaceJobsTest {

    private ApiStandIn server;

    @Before
    public void signIn() throws Exception {
        server = Launch.server();
        Launch.signIn();
        // A member, not a guest: liking and commenting are refused to guests.
        Launch.memberSignIn();
    }

    @After
    public void stopServer() throws Exception {
        // The shared error dialog outlives the test's screens and would keep the next test's from showing.
        ActivityDialogs.hideCommonDialog();
        // The like list's repository keeps the REST client (stand-in address, token) of the test that made it.
        Field likes = ReactUserListRepository.class.getDeclaredField("instance");
        likes.setAccessible(true);
        likes.set(null, null);
        Launch.stop(server);
    }

    // D7
    @Test
    public void commentOnAPostShowsInItsCommentSheet() throws Exception {
        ContentsEndActivity post = (ContentsEndActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), ContentsEndActivity.class).putExtra("mbrPostNo", 4001L)).get();
        // The comment bar opens the comment sheet; its empty notice opens the input, whose Send sends the comment.
        Launch.tap(post.getWindow().getDecorView(), post.getString(R.string.contents_end_comment_hint));
        Launch.settle();
        Launch.tap(post.getCommentReplyFragment().getBinding().emptyLayout);
        Launch.settle();
        CommentReplyInputDialog input = (CommentReplyInputDialog) post.getSupportFragmentManager().findFragmentByTag(CommentReplyInputDialog.Companion.getTAG());
        input.binding.inputField.setText("Lovely room");
        Launch.tap(input.getDialog().getWindow().getDecorView(), post.getString(R.string.chat_send));
        Launch.settle();

        assertTrue(Launch.texts(post.getCommentReplyFragment().getBinding().getRoot()).contains("Lovely room"));
        // The server keeps it as the member's comment on post 4001.
        JsonObject kept = server.collection("comments").asList().stream().map(c -> c.getAsJsonObject())
                .filter(c -> c.toString().contains("Lovely room")).findFirst().get();
        assertEquals(4001, kept.get("mbrPostNo").getAsLong());
        assertEquals(SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx, kept.get("writerUserIdx").getAsInt());

        // Its More, by finger, opens Edit and Delete by the button; Edit rewrites it, and Delete takes it away
        View sheet = post.getCommentReplyFragment().getBinding().getRoot();
        PopupWindow menu = commentMenu(sheet, "Lovely room");
        assertEquals(List.of(post.getString(R.string.talk_action_modify), post.getString(R.string.talk_action_delete)), Launch.texts(menu.getContentView()));
        Launch.tap(menu.getContentView(), post.getString(R.string.talk_action_modify));
        Launch.settle();
        input = (CommentReplyInputDialog) post.getSupportFragmentManager().findFragmentByTag(CommentReplyInputDialog.Companion.getTAG());
        assertEquals("Lovely room", input.binding.inputField.getText().toString());
        input.binding.inputField.setText("Lovely room at night");
        Launch.tap(input.getDialog().getWindow().getDecorView(), post.getString(R.string.chat_send));
        Launch.settle();
        assertTrue(Launch.texts(sheet).contains("Lovely room at night"));
        assertEquals("Lovely room at night", server.collection("comments").asList().stream().map(c -> c.getAsJsonObject())
                .filter(c -> c.get("cmentNo").getAsLong() == kept.get("cmentNo").getAsLong()).findFirst().get().get("cmentDescr").getAsString());
        server.seed("comments", "{\"cmentNo\": 9901, \"mbrPostNo\": 4001, \"writerUserIdx\": 1001, \"cmentDescr\": \"Cosy corner\", \"cmentReactCount\": 0,"
                + " \"cmentReactToggle\": false, \"cmentReplyCount\": 0, \"status\": 1, \"readIgnore\": false, \"writeIgnore\": false, \"cdate\": 0, \"udate\": 0, \"cmentReplyList\": []}");
        Launch.tap(commentMenu(sheet, "Lovely room at night").getContentView(), post.getString(R.string.talk_action_delete));
        Launch.settle();
        assertFalse(Launch.texts(sheet).contains("Lovely room at night"));
        assertTrue(server.collection("comments").asList().stream().noneMatch(c -> c.getAsJsonObject().get("cmentNo").getAsLong() == kept.get("cmentNo").getAsLong()));
        // mina's comment offers Report alone, which opens the report sheet on it
        menu = commentMenu(sheet, "Cosy corner");
        assertEquals(List.of(post.getString(R.string.talk_action_report)), Launch.texts(menu.getContentView()));
        Launch.tap(menu.getContentView(), post.getString(R.string.talk_action_report));
        Launch.settle();
        Fragment report = post.getCommentReplyFragment().getChildFragmentManager().findFragmentByTag("FragmentMeetupReportDialog");
        assertTrue(report.isAdded());
        assertEquals(9901, report.requireArguments().getLong("extraCommentNo"));
    }

    /** Taps the More of the comment row that shows the text; its menu opens by the button (its first entry level with or
     *  under it, ending at its right). */
    private static PopupWindow commentMenu(View list, String text) throws Exception {
        View row = Launch.withText(list, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View more = ((CommentListItemBinding) DataBindingUtil.getBinding(row)).ivOptionMenu;
        Launch.tap(more);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        View first = Launch.withText(menu.getContentView(), Launch.texts(menu.getContentView()).get(0));
        int[] at = new int[2];
        int[] option = new int[2];
        more.getLocationOnScreen(at);
        first.getLocationOnScreen(option);
        assertTrue(at[1] + " " + option[1], option[1] >= at[1] && option[1] <= at[1] + more.getHeight());
        assertEquals(at[0] + more.getWidth(), option[0] + first.getWidth());
        return menu;
    }

    // D9: a heart on a post no one liked yet counts 1, the count opens the like list, and the post reopens with its likes;
    // a second heart takes the like back
    @Test
    public void likeListShowsWhoLikedThePost() throws Exception {
        // The post's heart, then its like count, which opens the like list.
        ContentsEndFragment page = openPost4001();
        Launch.tap(page.requireView(), page.getString(R.string.post_detail_like));
        Launch.settle();
        assertEquals("1", page.binding.tvShortformLike.getText().toString());
        // mina likes it meanwhile: both likers' rows are laid out, and the post reopens with 2
        server.seed("postReacts", "{\"userIdx\": 1001, \"mbrPostNo\": 4001, \"mbrPstReactToggle\": true}");
        Launch.tap(page.binding.tvShortformLike);
        Activity likes = Launch.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();

        assertTrue(Launch.texts(likes.getWindow().getDecorView()).containsAll(List.of("mina", myNickname())));
        ContentsEndFragment again = openPost4001();
        assertEquals("2", again.binding.tvShortformLike.getText().toString());
        assertEquals(R.drawable.drawable_7f0807d1, shadowOf(again.binding.ivShortformLike.getDrawable()).getCreatedFromResId());

        // The reopened heart takes the like back: the post reopens with mina's alone, and its like list no longer has the member
        Launch.tap(again.requireView(), again.getString(R.string.post_detail_like));
        Launch.settle();
        ContentsEndFragment reopened = openPost4001();
        assertEquals("1", reopened.binding.tvShortformLike.getText().toString());
        Launch.tap(reopened.binding.tvShortformLike);
        likes = Launch.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        assertTrue(Launch.texts(likes.getWindow().getDecorView()).contains("mina"));
        assertFalse(Launch.texts(likes.getWindow().getDecorView()).contains(myNickname()));
    }

    /** Post 4001's page, opened as the post links do. */
    private static ContentsEndFragment openPost4001() throws Exception {
        ContentsEndActivity post = (ContentsEndActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), ContentsEndActivity.class).putExtra("mbrPostNo", 4001L)).get();
        return (ContentsEndFragment) post.getSupportFragmentManager().findFragmentByTag("f4001");
    }

    // D7: the space's feed (its social menu's posting item) lists the member's post; in mina's space, entered from the
    // recommended spaces, a finger on Posts lists her post, not the member's, and her post tapped opens with its text;
    // its Previous and Next open her posts beside it in her list, Share shares its link, Close closes it, and a comment's
    // writer's picture opens the writer's profile popup
    @Test
    public void feedPostOpensThePost() throws Exception {
        seedMyPost();
        JsonObject minas = server.collection("posts").get(0).getAsJsonObject();
        minas.addProperty("mbrPostNo", 4102);
        minas.addProperty("mbrPostDescr", "Tea by my pond");
        minas.addProperty("status", 0);
        server.seed("posts", minas.toString());
        server.seed("comments", "{\"cmentNo\": 9902, \"mbrPostNo\": 4102, \"writerUserIdx\": 1001, \"cmentDescr\": \"Come by again\", \"cmentReactCount\": 0,"
                + " \"cmentReactToggle\": false, \"cmentReplyCount\": 0, \"status\": 1, \"readIgnore\": false, \"writeIgnore\": false, \"cdate\": 0, \"udate\": 0, \"cmentReplyList\": []}");
        IfhomeFragment space = enterMySpace();
        MySpaceFeedFragment feed = (MySpaceFeedFragment) openSocialMenuItem(space, R.string.myspace_social_menu_posts);
        assertTrue(Launch.texts(feed.binding.feedList).contains("Morning in my garden"));
        assertFalse(Launch.texts(feed.binding.feedList).contains("Tea by my pond"));
        assertFalse(feed.binding.emptyText.isShown());

        enterMinasSpace(recommendedSpaces(space));
        // The Posts the board opened on arrival, before the change of land named the space, lists hers
        feed = (MySpaceFeedFragment) shownSocialScreen(space);
        assertTrue(Launch.texts(feed.binding.feedList).toString(), Launch.texts(feed.binding.feedList).contains("Tea by my pond"));
        assertFalse(Launch.texts(feed.binding.feedList).contains("Morning in my garden"));
        Launch.tap(Launch.withText(feed.binding.feedList, "Tea by my pond"));
        Launch.settle();

        MySpaceFeedDetailDialog detail = (MySpaceFeedDetailDialog) feed.getChildFragmentManager().findFragmentByTag(MySpaceFeedDetailDialog.class.getSimpleName());
        assertTrue(Launch.texts(detail.getDialog().getWindow().getDecorView()).contains("Tea by my pond"));

        // A comment written there: its More opens Edit and Delete by the button, and Edit rewrites it
        Launch.tap(detail.binding.ctvComment);
        Launch.settle();
        CommentReplyInputDialog input = (CommentReplyInputDialog) detail.getChildFragmentManager().findFragmentByTag(CommentReplyInputDialog.class.getSimpleName());
        input.binding.inputField.setText("What a pond");
        Launch.tap(input.getDialog().getWindow().getDecorView(), detail.getString(R.string.chat_send));
        Launch.settle();
        PopupWindow menu = commentMenu(detail.binding.commentReplyLayout, "What a pond");
        assertEquals(List.of(detail.getString(R.string.talk_action_modify), detail.getString(R.string.talk_action_delete)), Launch.texts(menu.getContentView()));
        Launch.tap(menu.getContentView(), detail.getString(R.string.talk_action_modify));
        Launch.settle();
        input = (CommentReplyInputDialog) detail.getChildFragmentManager().findFragmentByTag(CommentReplyInputDialog.class.getSimpleName());
        assertEquals("What a pond", input.binding.inputField.getText().toString());
        input.binding.inputField.setText("What a pond at dawn");
        Launch.tap(input.getDialog().getWindow().getDecorView(), detail.getString(R.string.chat_send));
        Launch.settle();
        assertTrue(Launch.texts(detail.binding.commentReplyLayout).contains("What a pond at dawn"));

        // Previous opens the post listed before it in her Posts, whose Next opens this one again (as the stand-in numbers them)
        View page = detail.getDialog().getWindow().getDecorView();
        Launch.tap(page, detail.getString(R.string.post_detail_previous));
        Launch.settle();
        assertTrue(Launch.texts(page).contains("First day in my space"));
        assertFalse(Launch.texts(page).contains("Tea by my pond"));
        Launch.tap(page, detail.getString(R.string.post_detail_next));
        Launch.settle();
        assertTrue(Launch.texts(page).contains("Tea by my pond"));
        assertTrue(Launch.texts(page).contains("What a pond at dawn"));
        // Share offers the post's link, which the stand-in makes from its number, to the phone's apps; Close closes the page
        Launch.tap(page, detail.getString(R.string.post_detail_share));
        Intent chooser = shadowOf(feed.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://share.vrapp.example?page=IF_HOME&mbrPostNo=4102", send.getStringExtra(Intent.EXTRA_TEXT));
        Launch.tap(page, detail.getString(R.string.common_close));
        Launch.settle();
        assertFalse(detail.isAdded());

        // Opened again, mina's comment's writer's picture leaves the post for her profile popup
        Launch.tap(Launch.withText(feed.binding.feedList, "Tea by my pond"));
        Launch.settle();
        detail = (MySpaceFeedDetailDialog) feed.getChildFragmentManager().findFragmentByTag(MySpaceFeedDetailDialog.class.getSimpleName());
        View row = Launch.withText(detail.binding.commentReplyLayout, "Come by again");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Launch.tap(((CommentListItemBinding) DataBindingUtil.getBinding(row)).ivWriterThumbnail);
        Launch.settle();
        assertFalse(detail.isAdded());
        ProfilePopupDialog popup = (ProfilePopupDialog) feed.requireActivity().getSupportFragmentManager().findFragmentByTag("ProfilePopup");
        assertTrue(Launch.texts(popup.getDialog().getWindow().getDecorView()).contains("mina"));
    }

    // D7: the post page lays out each quick comment, and the one tapped is sent as the member's comment on the post
    @Test
    public void quickCommentTappedIsSentOnThePost() throws Exception {
        seedMyPost();
        MySpaceFeedFragment feed = (MySpaceFeedFragment) openSocialMenuItem(enterMySpace(), R.string.myspace_social_menu_posts);
        Launch.tap(feed.binding.feedList.getChildAt(0));
        Launch.settle();
        MySpaceFeedDetailDialog detail = (MySpaceFeedDetailDialog) feed.getChildFragmentManager().findFragmentByTag(MySpaceFeedDetailDialog.class.getSimpleName());
        RecyclerView quick = detail.binding.rvFastComment;
        // The stand-in's three suggestions and the row that opens the comment input, each laid out
        assertEquals(4, quick.getChildCount());
        for (int i = 0; i < quick.getChildCount(); i++) {
            assertTrue(quick.getChildAt(i).getHeight() > 0);
        }
        // The page scrolls to the suggestion's row the finger taps
        Launch.tap((View) Launch.withText(detail.getDialog().getWindow().getDecorView(), "Love this").getParent());
        Launch.settle();
        JsonObject sent = server.collection("comments").asList().stream().map(c -> c.getAsJsonObject())
                .filter(c -> c.toString().contains("Love this")).findFirst().get();
        assertEquals(4101, sent.get("mbrPostNo").getAsLong());
        assertEquals(SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx, sent.get("writerUserIdx").getAsInt());
        assertTrue(Launch.texts(detail.binding.commentReplyLayout).contains("Love this"));
        // A comment typed in the page's comment input is kept on the post too, and shows
        Launch.tap(detail.binding.ctvComment);
        Launch.settle();
        CommentReplyInputDialog input = (CommentReplyInputDialog) detail.getChildFragmentManager().findFragmentByTag(CommentReplyInputDialog.class.getSimpleName());
        input.binding.inputField.setText("Nice garden");
        Launch.tap(input.getDialog().getWindow().getDecorView(), detail.getString(R.string.chat_send));
        Launch.settle();
        JsonObject typed = server.collection("comments").asList().stream().map(c -> c.getAsJsonObject())
                .filter(c -> c.toString().contains("Nice garden")).findFirst().get();
        assertEquals(4101, typed.get("mbrPostNo").getAsLong());
        assertTrue(Launch.texts(detail.binding.commentReplyLayout).contains("Nice garden"));
    }

    /** The seed's post, as one the member posted in their own space before (status 0: shown as usual). */
    private void seedMyPost() {
        JsonObject mine = server.collection("posts").get(0).getAsJsonObject();
        mine.addProperty("mbrPostNo", 4101);
        mine.addProperty("mbrPostDescr", "Morning in my garden");
        mine.addProperty("spaceUserIdx", SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx);
        mine.addProperty("status", 0);
        server.seed("posts", mine.toString());
    }

    // D7: the member's own feed with no posts says so in the owner's words
    @Test
    public void emptyOwnFeedSaysSo() throws Exception {
        MySpaceFeedFragment feed = (MySpaceFeedFragment) openSocialMenuItem(enterMySpace(), R.string.myspace_social_menu_posts);
        assertTrue(Launch.texts(feed.getView()).contains(feed.getString(R.string.feed_empty)));
    }

    // D7 (picker): Unity's frame prop opens the feed as a picker; the post tapped and Done hand it to Unity and close it,
    // and Back closes it telling Unity none was picked
    @Test
    public void pickedFeedPostIsHandedToUnity() throws Exception {
        seedMyPost();
        IfhomeFragment space = enterMySpace();
        UnityPlayer.replyFromUnity("U2N_REQ_UCFNative_PropToNative", "{\"eventName\": \"SET_POST_MEDIA\", \"parameters\": {\"instanceId\": 7, \"postingId\": 0}}");
        Launch.settle();
        MySpaceFeedFragment feed = space.getMySpaceFeedFragment();
        Launch.tap(feed.binding.feedList.getChildAt(0));
        Launch.tap(feed.requireView(), feed.getString(R.string.str_done));
        Launch.settle();

        ShadowUnityMsg.Call answer = ShadowUnityMsg.getCalls().get(ShadowUnityMsg.getCalls().size() - 1);
        assertEquals("N2U_NTY_UCFNative_NativeToPropNty", answer.event);
        assertTrue(answer.data, answer.data.contains("\"instanceId\":7,\"postingId\":4101"));
        assertFalse(feed.isAdded());

        // Opened again, the picker's back button closes it without a post: Unity hears it was left (state 1)
        UnityPlayer.replyFromUnity("U2N_REQ_UCFNative_PropToNative", "{\"eventName\": \"SET_POST_MEDIA\", \"parameters\": {\"instanceId\": 8, \"postingId\": 0}}");
        Launch.settle();
        feed = space.getMySpaceFeedFragment();
        Launch.tap(feed.requireView(), feed.getString(R.string.myspace_feed_back));
        Launch.settle();
        assertFalse(feed.isAdded());
        assertSame(null, space.getMySpaceFeedFragment());
        answer = ShadowUnityMsg.getCalls().get(ShadowUnityMsg.getCalls().size() - 1);
        assertEquals("N2U_NTY_UCFNative_NativeToPropNty", answer.event);
        assertTrue(answer.data, answer.data.contains("\"state\":1") && answer.data.contains("\"instanceId\":8"));
    }

    /** The signed-in member's nickname as the stand-in keeps it. */
    private String myNickname() throws Exception {
        return new JSONObject(get("/api/v3/profile/my")).getJSONObject("data").getJSONObject("profile").getString("userNickname");
    }

    /** The stand-in's answer to a request sent with the app's token. */
    private String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestProperty("token", SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.token);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // D6: the recommended spaces list the other spaces; a space's go button asks first, and Yes moves there
    @Test
    public void recommendedSpacesListTheOtherSpaces() throws Exception {
        View panel = recommendedSpaces();
        assertTrue(Launch.texts(panel).contains("mina"));
        RecyclerView rooms = FragmentManager.<MySpaceSearchFragment>findFragment(panel).binding.roomList;
        // The recommended spaces' rows are laid out one under another, not one row filling the list
        assertTrue(rooms.getChildCount() > 1);
        assertTrue(rooms.getChildAt(1).getTop() < rooms.getHeight());
        // mina's row's go button asks first, and Yes
        int sent = ShadowUnityMsg.getCalls().size();
        goToMinasSpace(panel);
        // Unity is asked to move to mina's space (user 1001)
        ShadowUnityMsg.Call move = ShadowUnityMsg.getCalls().stream().skip(sent).filter(c -> c.event.equals("N2U_REQ_iflandService_CheckChangeLand")).findFirst().get();
        assertTrue(move.data, move.data.contains("1001"));
    }

    // D6: the recommended spaces, scrolled down, stay scrolled down when the list lays out again
    @Test
    public void recommendedSpacesStayScrolledDown() throws Exception {
        for (int i = 0; i < 30; i++) {
            server.seed("spaces", server.collection("spaces").get(1).toString().replace("1002", String.valueOf(2000 + i)));
        }
        RecyclerView rooms = FragmentManager.<MySpaceSearchFragment>findFragment(recommendedSpaces()).binding.roomList;
        rooms.scrollBy(0, 3 * rooms.getHeight());
        Launch.settle();
        rooms.requestLayout();
        Launch.settle();
        assertTrue(rooms.getChildAdapterPosition(rooms.getChildAt(0)) > 0);
    }

    /** Taps mina's row's go button among the recommended spaces and says yes to its question. */
    private static void goToMinasSpace(View panel) throws Exception {
        RecyclerView rooms = FragmentManager.<MySpaceSearchFragment>findFragment(panel).binding.roomList;
        View go = null;
        for (int i = 0; i < rooms.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(rooms.getChildAt(i)) instanceof MySpaceSearchItemBinding row
                    && "mina".contentEquals(row.tvUserName.getText())) go = Launch.withText(row.clBottom, panel.getContext().getString(R.string.myspace_search_go_to_space));
        }
        Launch.tap(go);
        ConfirmDialog2 ask = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        Launch.tap(ask.getWindow().getDecorView(), panel.getContext().getString(R.string.str_popup_yes_button));
        Launch.settle();
    }

    /** Goes to mina's space from the recommended spaces, Unity checking the move and acknowledging the change of land. */
    private static void enterMinasSpace(View panel) throws Exception {
        goToMinasSpace(panel);
        UnityPlayer.replyFromUnity("U2N_ACK_iflandService_CheckChangeLand", "{\"data\":{}}");
        Launch.settle();
        UnityPlayer.replyFromUnity("U2N_ACK_iflandService_ChangeLand", "{\"data\":{\"spaceID\":1001}}");
        Launch.settle();
    }

    /** The space's portal, as Unity reports it touched: the search panel opens on the recommended spaces. */
    private static View recommendedSpaces() throws Exception {
        return recommendedSpaces(enterMySpace());
    }

    /** The portal of the space, as Unity reports it touched: the search panel opens on the recommended spaces. */
    private static View recommendedSpaces(IfhomeFragment space) throws Exception {
        UnityPlayer.replyFromUnity("U2N_REQ_UCFNative_PropToNative", "{\"eventName\": \"SHOW_NATIVE_UI\", \"parameters\": {\"instanceId\": 1, \"target\": \"PORTAL\", \"option\": \"RECOMMEND\"}}");
        Launch.settle();
        return space.getChildFragmentManager().findFragmentById(R.id.pnl_sliding_container).getView();
    }

    /** Adds the fragment with its arguments to a screen and lets its requests come back. */
    private static View show(Fragment fragment, Bundle args) throws Exception {
        fragment.setArguments(args);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Launch.settle();
        return host.getWindow().getDecorView();
    }

    // D5: a trace written in the space shows in its list beside mina's earlier one, each row laid out side by side
    // (the rows one under another, both on screen), and the stand-in keeps it as the member's in the member's space;
    // the owner replies to mina's trace by finger and deletes the reply; in mina's space, entered from the recommended spaces, a finger on Footprints shows her space's traces
    @Test
    public void visitorTraceWrittenShowsInTheTraceList() throws Exception {
        int me = SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx;
        seedMinasTrace();
        server.seed("visits", "{\"visitNo\": 8802, \"spaceUserIdx\": 1001, \"writerUserIdx\": 1002, \"visitDescr\": \"Big carp in her pond\", \"visitReactCount\": 0,"
                + " \"visitReactToggle\": false, \"visitReplyCount\": 0, \"status\": 0, \"visitReplyList\": [], \"cdate\": 0, \"udate\": 0}");
        IfhomeFragment space = enterMySpace();
        MySpaceTraceFragment trace = writeTrace(space);
        RecyclerView list = trace.binding.traceList;
        assertTrue(Launch.texts(list).containsAll(List.of("Lovely garden", "Nice pond")));
        assertFalse(Launch.texts(list).contains(trace.getString(R.string.myspace_trace_deleted_message)));
        assertEquals(2, list.getChildCount());
        assertTrue(list.getChildAt(1).getBottom() <= list.getHeight());

        JsonObject kept = server.collection("visits").asList().stream().map(v -> v.getAsJsonObject()).filter(v -> v.get("visitNo").getAsLong() != 8801).findFirst().get();
        assertEquals(kept.toString(), me, kept.get("writerUserIdx").getAsInt());
        assertEquals(kept.toString(), me, kept.get("spaceUserIdx").getAsInt());
        assertTrue(kept.toString(), kept.toString().contains("Lovely garden"));

        // Its More offers Edit and Delete; Edit rewrites it, and Delete, confirmed, takes it away
        PopupWindow menu = traceMenu(trace, "Lovely garden");
        assertEquals(List.of(trace.getString(R.string.talk_action_modify), trace.getString(R.string.talk_action_delete)), Launch.texts(menu.getContentView()));
        Launch.tap(menu.getContentView(), trace.getString(R.string.talk_action_modify));
        Launch.settle();
        MySpaceTraceInputDialogFragment edit = (MySpaceTraceInputDialogFragment) trace.getChildFragmentManager().findFragmentByTag("InputDialogFragment");
        assertEquals("Lovely garden", edit.binding.inputView.getText().toString());
        edit.binding.inputView.setText("Lovely garden at dusk");
        Launch.tap(edit.binding.okButton);
        Launch.settle();
        assertTrue(Launch.texts(list).contains("Lovely garden at dusk"));
        assertEquals("Lovely garden at dusk", server.collection("visits").asList().stream().map(v -> v.getAsJsonObject())
                .filter(v -> v.get("visitNo").equals(kept.get("visitNo"))).findFirst().get().get("visitDescr").getAsString());
        menu = traceMenu(trace, "Lovely garden at dusk");
        Launch.tap(menu.getContentView(), trace.getString(R.string.talk_action_delete));
        Launch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), trace.getString(R.string.talk_action_delete));
        Launch.settle();
        assertFalse(Launch.texts(list).contains("Lovely garden at dusk"));
        assertTrue(server.collection("visits").asList().stream().noneMatch(v -> v.getAsJsonObject().get("visitNo").equals(kept.get("visitNo"))));

        // The owner's Reply on mina's trace sends a reply that shows under it; its More's Delete, confirmed, closes and takes it away
        MySpaceTraceItemBinding pond = traceRow(trace, "Nice pond");
        Launch.tap(pond.getRoot(), trace.getString(R.string.myspace_trace_write_reply));
        Launch.settle();
        MySpaceTraceInputDialogFragment reply = (MySpaceTraceInputDialogFragment) trace.getChildFragmentManager().findFragmentByTag("InputDialogFragment");
        reply.binding.inputView.setText("Thanks for coming");
        Launch.tap(reply.binding.okButton);
        Launch.settle();
        pond = traceRow(trace, "Nice pond");
        assertEquals(List.of("Thanks for coming"), Launch.texts(pond.replyMessage));
        JsonObject replied = server.collection("visitReplies").get(0).getAsJsonObject();
        assertEquals(replied.toString(), List.of(8801L, (long) me, "Thanks for coming"),
                List.of(replied.get("visitNo").getAsLong(), replied.get("writerUserIdx").getAsLong(), replied.get("visitReplyDescr").getAsString()));
        Launch.tap(pond.replyMoreMenu);
        Launch.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), trace.getString(R.string.talk_action_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Launch.tap(confirm.getWindow().getDecorView(), trace.getString(R.string.talk_action_delete));
        Launch.settle();
        assertFalse(confirm.isShowing());
        assertFalse(Launch.texts(list).contains("Thanks for coming"));
        assertEquals(0, server.collection("visitReplies").size());

        enterMinasSpace(recommendedSpaces(space));
        MySpaceTraceFragment minas = (MySpaceTraceFragment) openSocialMenuItem(space, R.string.myspace_social_menu_footprints);
        assertTrue(Launch.texts(minas.binding.traceList).toString(), Launch.texts(minas.binding.traceList).contains("Big carp in her pond"));
        assertFalse(Launch.texts(minas.binding.traceList).contains("Lovely garden"));
        // Another member's trace, in her space, offers Report alone, which opens the report sheet on it
        menu = traceMenu(minas, "Big carp in her pond");
        assertEquals(List.of(minas.getString(R.string.talk_action_report)), Launch.texts(menu.getContentView()));
        Launch.tap(menu.getContentView(), minas.getString(R.string.talk_action_report));
        Launch.settle();
        assertTrue(minas.getChildFragmentManager().findFragmentByTag("FragmentMeetupReportDialog").isAdded());
    }

    /** Taps the More of the trace row that shows the text; its menu opens just under the button, ending at its right. */
    private static PopupWindow traceMenu(MySpaceTraceFragment trace, String text) throws Exception {
        MySpaceTraceItemBinding row = null;
        for (int i = 0; i < trace.binding.traceList.getChildCount(); i++) {
            MySpaceTraceItemBinding r = DataBindingUtil.getBinding(trace.binding.traceList.getChildAt(i));
            if (Launch.texts(r.message).contains(text)) row = r;
        }
        Launch.tap(row.moreMenu);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        View first = Launch.withText(menu.getContentView(), Launch.texts(menu.getContentView()).get(0));
        int[] more = new int[2];
        int[] option = new int[2];
        row.moreMenu.getLocationOnScreen(more);
        first.getLocationOnScreen(option);
        assertEquals(more[1] + row.moreMenu.getHeight(), option[1]);
        assertEquals(more[0] + row.moreMenu.getWidth(), option[0] + first.getWidth());
        return menu;
    }

    /** The trace row that shows the text. */
    private static MySpaceTraceItemBinding traceRow(MySpaceTraceFragment trace, String text) {
        for (int i = 0; i < trace.binding.traceList.getChildCount(); i++) {
            MySpaceTraceItemBinding row = DataBindingUtil.getBinding(trace.binding.traceList.getChildAt(i));
            if (Launch.texts(row.message).contains(text)) return row;
        }
        return null;
    }

    /** Writes a trace from the space's trace screen (its write button, the input's OK); returns the trace screen. */
    private static MySpaceTraceFragment writeTrace(IfhomeFragment space) throws Exception {
        MySpaceTraceInputDialogFragment input = traceInput(space);
        input.binding.inputView.setText("Lovely garden");
        Launch.tap(input.binding.okButton);
        Launch.settle();
        return (MySpaceTraceFragment) shownSocialScreen(space);
    }

    // D5: a liked trace's like count lists who liked it
    @Test
    public void likedTracesLikeCountListsWhoLikedIt() throws Exception {
        seedMinasTrace();
        IfhomeFragment space = enterMySpace();
        MySpaceTraceFragment trace = (MySpaceTraceFragment) openSocialMenuItem(space, R.string.myspace_social_menu_footprints);
        MySpaceTraceItemBinding row = DataBindingUtil.getBinding(trace.binding.traceList.findViewHolderForAdapterPosition(0).itemView);
        Launch.tap(row.getRoot(), trace.getString(R.string.myspace_trace_like));
        Launch.settle();
        assertEquals("1", row.heartCount.getText().toString());
        long visitNo = 8801;
        assertTrue(server.collection("visitReacts").toString(), server.collection("visitReacts").asList().stream().map(r -> r.getAsJsonObject())
                .anyMatch(r -> r.get("visitNo").getAsLong() == visitNo && r.get("userIdx").getAsInt() == UserRepository.getInstance(space.requireContext()).getMyUserIndex()));
        Launch.tap(row.heartCountLayout);
        Launch.settle();

        assertTrue(Launch.texts(shownSocialScreen(space).getView()).contains(myNickname()));
    }

    // D5 (closing)
    @Test
    public void closingTheTraceScreenClosesTheSocialMenu() throws Exception {
        IfhomeFragment space = enterMySpace();
        MySpaceTraceFragment trace = (MySpaceTraceFragment) openSocialMenuItem(space, R.string.myspace_social_menu_footprints);
        assertTrue(space.isSocialMenuOpen());
        Launch.tap(trace.requireView(), trace.getString(R.string.close));
        Launch.settle();
        assertFalse(space.isSocialMenuOpen());
    }

    // D3
    @Test
    public void editedSpaceIntroShowsInTheSpaceInfo() throws Exception {
        // mina visited the member's space yesterday; today mina and nari sign in on their phones and visit it
        int me = SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx;
        server.seed("spaceVisits", "{\"spaceUserIdx\":" + me + ",\"visitorIdx\":1001,\"cdate\":" + (System.currentTimeMillis() - 24 * 3600 * 1000L) + "}");
        visitMySpaceAs("GOOGLE", "seed-mina");
        visitMySpaceAs("KAKAO", "seed-nari");
        IfhomeFragment space = enterMySpace();
        MySpaceInfoEditFragment edit = editSpaceInfo(space);
        // The fields have their titles
        assertTrue(Launch.texts(edit.requireView()).containsAll(List.of(edit.getString(R.string.space_info_edit_id), edit.getString(R.string.space_info_edit_name),
                edit.getString(R.string.space_info_edit_explain), edit.getString(R.string.ifhome_info_edit_mbti_title))));
        pressOk(type(edit, edit.getBinding().explainText, "Board games on Sundays"));
        assertEquals("Board games on Sundays", edit.getBinding().explainText.getText().toString());
        Launch.tap(edit.requireView(), edit.getString(R.string.space_info_edit_save));
        Launch.settle();

        // Saved, the edit screen goes back to the space info, which shows the new intro; the stand-in keeps it as the member's.
        MySpaceInfoMainFragment info = (MySpaceInfoMainFragment) shownSocialScreen(space);
        assertTrue(Launch.texts(info.getBinding().llProfileDetailInfo.getRoot()).contains("Board games on Sundays"));
        assertTrue(get("/api/v3/profile/my"), get("/api/v3/profile/my").contains("Board games on Sundays"));
        // The visit counts, each after its label: the two visits today, three in all (mina's of yesterday kept)
        List<String> shown = Launch.texts(info.requireView());
        int today = shown.indexOf(info.getString(R.string.space_info_today));
        assertEquals(shown.toString(), List.of(info.getString(R.string.space_info_today), "2", info.getString(R.string.space_info_total), "3"), shown.subList(today, today + 4));
        // Its close, tapped by its word, closes the social menu
        Launch.tap(info.requireView(), info.getString(R.string.close));
        Launch.settle();
        assertFalse(space.isSocialMenuOpen());
    }

    /** Another member signs in with the sign-in token its app sends and visits the member's space, as its app does: POST /api/v3/visit/check. */
    private void visitMySpaceAs(String snsTypeCd, String idToken) throws Exception {
        String login = post("/api/v3/member/sns/login", null, "{\"snsTypeCd\":\"" + snsTypeCd + "\",\"idToken\":\"" + idToken + "\"}");
        String token = JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("snsLoginInfo").get("token").getAsString();
        post("/api/v3/visit/check?userIdx=" + SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx, token, "");
    }

    private String post(String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("token", token);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // D3: the space info's cover opens the cover screen; the picture picked there is shown, and Save uploads it as the space's cover
    @Test
    public void pickedCoverIsSavedAsTheSpaceCover() throws Exception {
        Robolectric.setupContentProvider(Covers.class, MediaStore.AUTHORITY);
        Covers.FILE.getParentFile().mkdirs();
        Files.write(Covers.FILE.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        IfhomeFragment space = enterMySpace();
        MySpaceInfoMainFragment info = (MySpaceInfoMainFragment) openSocialMenuItem(space, R.string.space_info_title);
        Launch.tap(info.requireView(), info.getString(R.string.space_info_image_edit_title));
        Launch.settle();
        SpaceInfoImageEditBinding cover = DataBindingUtil.getBinding(shownSocialScreen(space).requireView());
        Launch.tap(cover.areaImage);
        Activity main = space.requireActivity();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageSelectActivity.class.getName(), started.getComponent().getClassName());
        // The picker lists the phone's pictures as thumbnails; the user taps the one picture and is back on the cover screen.
        Activity picker = Launch.start(started).get();
        RecyclerView grid = ((ImageSelectListFragment) ((FragmentActivity) picker).getSupportFragmentManager().findFragmentByTag("ImageSelectListFragment")).getBinding().imageList;
        assertEquals(1, grid.getAdapter().getItemCount());
        View cell = grid.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(cell.getWidth() > 0 && cell.getHeight() > 0);
        Launch.tap(((ImageListItemBinding) DataBindingUtil.getBinding(cell)).itemLayout);
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Launch.settle();
        assertTrue(cover.addImage.isShown());

        Launch.tap(cover.getRoot(), main.getString(R.string.space_info_edit_save));
        Launch.settle();
        int me = UserRepository.getInstance(main).getMyUserIndex();
        JsonObject member = server.collection("users").asList().stream().map(u -> u.getAsJsonObject()).filter(u -> u.get("userIdx").getAsInt() == me).findFirst().get();
        assertTrue(member.toString(), member.getAsJsonArray("profileImageList").get(1).getAsString().endsWith("/cover.jpg"));
    }

    // D2
    @Test
    public void decoSheetPlacesAStoreItemInTheSpace() throws Exception {
        IfhomeFragment space = enterMySpace();
        closeSocialMenu(space);
        UnityPlayer.replyFromUnity("U2N_NTY_MySpace_ifhomeIsReady", "{\"loadState\":true}");
        // The decorate button asks Unity for decorate mode; Unity's yes opens the deco sheet.
        Launch.tap(space.requireView(), space.getString(R.string.room_bar_decorate));
        UnityPlayer.replyFromUnity("U2N_ACK_MySpace_OnDecorateMode", "{\"data\":{}}");
        Launch.settle();
        Fragment mode = space.getChildFragmentManager().findFragmentById(R.id.container_secure_guide);
        MySpaceDecoSheetFragment sheet = (MySpaceDecoSheetFragment) mode.getChildFragmentManager().findFragmentByTag("deco_select");
        // Each store row shows its own item's price: the chair 100 points, the table 200.
        assertEquals("100", storeRow(sheet, 0).itemAmountText.getText().toString());
        assertEquals("200", storeRow(sheet, 1).itemAmountText.getText().toString());
        Launch.tap(storeRow(sheet, 0).getRoot());
        Launch.settle();

        // The tapped store item is what the app asks Unity to place in the space.
        List<ShadowUnityMsg.Call> calls = ShadowUnityMsg.getCalls();
        assertEquals("N2U_REQ_MySpace_CreateItem", calls.get(calls.size() - 1).event);

        // Unity places the 100-point chair, then the 200-point table; the deco screen's buy button opens the basket,
        // which lists both and totals 300, and whose purchase button has the member's wallet pay: the deco screen's
        // points go from 1,000 to 700 and the chair and the table are the member's
        UnityPlayer.replyFromUnity("U2N_ACK_MySpace_CreateItem", "{\"errorCode\":\"\",\"data\":{\"instanceId\":7}}");
        Launch.settle();
        Launch.tap(storeRow(sheet, 1).getRoot());
        Launch.settle();
        UnityPlayer.replyFromUnity("U2N_ACK_MySpace_CreateItem", "{\"errorCode\":\"\",\"data\":{\"instanceId\":8}}");
        Launch.settle();
        ScreenModeDecorateFragment deco = (ScreenModeDecorateFragment) mode;
        TextView points = deco.binding.getRoot().findViewById(R.id.point_amount);
        assertEquals("1,000", points.getText().toString());
        assertEquals(View.VISIBLE, deco.binding.purchaseButtonLayout.getVisibility());
        Launch.tap(deco.binding.getRoot(), deco.getString(R.string.myspace_deco_purchase));
        Launch.settle();
        Fragment basket = deco.getChildFragmentManager().findFragmentByTag("MySpaceDecoShoppingBasketDialog");
        RecyclerView items = basket.requireView().findViewById(R.id.list);
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals(2, items.getChildCount());
        assertEquals("300", ((TextView) basket.requireView().findViewById(R.id.total_purchase)).getText().toString());
        Launch.tap(basket.requireView(), deco.getString(R.string.myspace_deco_purchase));
        Launch.settle();
        assertEquals("700", points.getText().toString());
        assertEquals(java.util.Set.of(701, 702), server.collection("decoInventory").asList().stream().map(item -> item.getAsJsonObject().get("storItemNo").getAsInt()).collect(java.util.stream.Collectors.toSet()));
    }

    // D1: a PDF presented in the own space is uploaded as the space's presentation
    @Test
    public void pdfPresentedInTheOwnSpaceIsUploadedToTheSpace() throws Exception {
        MainActivity main = (MainActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        Launch.tap(main.mainBinding.bottomNavigationView, main.getString(R.string.main_tab_space));
        Launch.settle();
        IfhomeFragment space = (IfhomeFragment) main.getCurrentFragment();
        int me = UserRepository.getInstance(main).getMyUserIndex();
        // Unity lists the owner, a character, as the space's presenter (whose share button opens the upload popup), and
        // acknowledges the join: in the own space of a character the social board stays closed, off the share button.
        UnityPlayer.replyFromUnity("U2N_ACK_iflandService_LandUserList", "{\"data\":{\"meetupNo\":" + space.getMainViewModel().meetupNo + ",\"roomMicAuth\":1,\"roomChatAuth\":1,\"jsonPlayers\":[{\"connectUid\":"
                + me + ",\"isMaster\":true,\"isLocal\":true,\"isPresentor\":true,\"meetupUserType\":1}]}}");
        UnityPlayer.replyFromUnity("U2N_ACK_MySpace_JoinMySpace", "{\"data\":{\"spaceID\":" + me + "}}");
        Launch.settle();
        Launch.tap(space.getFragmentMeetupRoomBinding().btnShareFile);
        Launch.settle();
        Launch.tap(space.alertDialog.getBinding().uploadTypePdf);
        Launch.settle();
        Launch.tap(space.getUploadDialog().binding.imgUploadFile);
        File pdf = new File(Files.createTempDirectory("picked").toFile(), "space_tour_for_friends_2026.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        for (int i = 0; i < 10 && space.getUploadDialog().filePath == null; i++) {
            Launch.settle();
        }
        // The dialog shows the picked file's own name, cut to 17 characters
        assertEquals("space_tour_for_fr\u00b7\u00b7\u00b7.pdf", space.getUploadDialog().binding.txtUploadFile.getText().toString());
        Launch.tap(space.getUploadDialog().binding.btnUploadFileOk);
        for (int i = 0; i < 10 && !"N2U_REQ_PresentationNativeBridge_RegisterLocalPresentation".equals(lastCall().event); i++) {
            Launch.settle();
        }

        // Unity presents the imported file; the space keeps the server's copy as its presentation.
        assertEquals("{\"filePath\":\"" + space.getFilePath() + "\",\"type\":0}", lastCall().data);
        String kept = "upload/" + new File(space.getFilePath()).getName();
        assertTrue(kept.endsWith("_space_tour_for_friends_2026.pdf"));
        assertEquals(kept, ((RegisterPresentation) space.getMainViewModel().savedData).getFilePath());
        String presented = null;
        for (Object one : server.collection("spaces")) {
            JsonObject own = (JsonObject) one;
            if (own.get("userIdx").getAsInt() == UserRepository.getInstance(main).getMyUserIndex()) presented = own.get("presentationUrl").getAsString();
        }
        assertEquals(kept, presented);
    }

    // D1: entering the own space shows its visits for a moment: today's and all, counted from its visitors' visits
    @Test
    public void ownSpaceShowsItsVisitsOnEntry() throws Exception {
        // mina visited the member's space today, hoon three days ago; hoon's visit to mina's space is not the member's
        int me = SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx;
        long now = System.currentTimeMillis();
        server.seed("spaceVisits", "{\"spaceUserIdx\":" + me + ",\"visitorIdx\":1001,\"cdate\":" + now + "}");
        server.seed("spaceVisits", "{\"spaceUserIdx\":" + me + ",\"visitorIdx\":1002,\"cdate\":" + (now - 3 * 24 * 3600 * 1000L) + "}");
        server.seed("spaceVisits", "{\"spaceUserIdx\":1001,\"visitorIdx\":1002,\"cdate\":" + now + "}");
        IfhomeFragment space = enterMySpace();
        TextView visits = space.getFragmentMeetupRoomBinding().visitCountToolTip;
        assertTrue(visits.isShown());
        assertEquals("Today 1 / Total 2", visits.getText().toString());
        // two seconds later it fades out
        Launch.settle();
        Launch.settle();
        assertFalse(visits.isShown());
    }

    private static ShadowUnityMsg.Call lastCall() {
        return ShadowUnityMsg.getCalls().get(ShadowUnityMsg.getCalls().size() - 1);
    }

    // D4: each followed friend is listed in the invite panel and can be invited; a row's nickname opens the friend's
    // profile instead
    @Test
    public void followedFriendIsInvitedToTheSpace() throws Exception {
        MySpaceInviteFragment invite = invitePanel(1001, 1002);
        assertTrue(Launch.texts(invite.binding.followTab.recyclerFollowList).containsAll(List.of("mina", "hoon")));
        // mina's nickname opens her profile popup, and the stand-in gets no invite; the back key closes the popup.
        Launch.tap(invite.binding.followTab.recyclerFollowList, "mina");
        Launch.settle();
        assertEquals(server.collection("invites").toString(), 0, server.collection("invites").size());
        ProfilePopupDialog popup = (ProfilePopupDialog) invite.requireActivity().getSupportFragmentManager().findFragmentByTag("ProfilePopup");
        assertTrue(Launch.texts(popup.getDialog().getWindow().getDecorView()).contains("mina"));
        popup.getDialog().onBackPressed();
        Launch.settle();
        int me = SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx;
        for (int row = 1; row <= 2; row++) {
            assertEquals(invite.getString(R.string.invitation_sent, inviteRow(invite, row)), ShadowToast.getTextOfLatestToast());
        }
        // The stand-in keeps one invite from the member to each friend.
        assertEquals(java.util.Set.of(1001, 1002), server.collection("invites").asList().stream().map(i -> i.getAsJsonObject())
                .filter(i -> i.get("inviterIdx").getAsInt() == me).map(i -> i.get("userIdx").getAsInt()).collect(java.util.stream.Collectors.toSet()));
    }

    // D4: the invite message picked in the message sheet (the follow list's random switch, the random tab's message
    // button, the third message, OK)
    // becomes the panel's chosen message
    @Test
    public void inviteMessagePickedInTheSheetIsChosen() throws Exception {
        MySpaceInviteFragment invite = invitePanel(1001);

        Launch.tap(invite.binding.followTab.recyclerFollowList, invite.getString(R.string.myspace_invite_random));
        Launch.settle();
        Launch.tap(invite.binding.randomTab.randomInviteMessage);
        Launch.tap(invite.binding.inviteMessageLayout, invite.getString(R.string.myspace_invite_message_3));
        Launch.tap(invite.binding.confirmText);
        Launch.settle();

        // The friend invited next (back in the followed friends) gets the third message, as the stand-in keeps the invite.
        String third = invite.getString(R.string.myspace_invite_message_3);
        Launch.tap(invite.binding.randomTab.randomFollowButton);
        Launch.settle();
        inviteRow(invite, 1);
        JsonObject sent = server.collection("invites").get(server.collection("invites").size() - 1).getAsJsonObject();
        assertEquals(sent.toString(), 1001, sent.get("userIdx").getAsInt());
        assertEquals(sent.toString(), third, sent.get("inviteDescr").getAsString());
    }

    // D4: an own invite message typed into its input and confirmed with OK becomes the panel's own message
    @Test
    public void ownInviteMessageTypedIsKeptOnOk() throws Exception {
        MySpaceInviteFragment invite = invitePanel(1001);
        // (the sheet's own-message row has no size in the test layout: its input is opened as the row opens it)
        invite.showMessageInputDialog();
        Launch.settle();
        ChatInputDialogFragment input = (ChatInputDialogFragment) invite.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChatInputDialogFragment).findFirst().get();
        input.binding.input.setText("Come see my pond");
        Launch.tap(input.getDialog().getWindow().getDecorView(), invite.getString(R.string.str_confirm));
        Launch.settle();
        assertEquals("Come see my pond", invite.binding.message4Text.getText().toString());
    }

    /** D4: the member follows the users (the follow button's own handler) and opens the invite panel with the
     * room's invite button. */
    private static MySpaceInviteFragment invitePanel(int... users) throws Exception {
        for (int user : users) {
            new ProfileInfoViewModel(RuntimeEnvironment.getApplication()).requestFollow(user, profile -> kotlin.Unit.INSTANCE);
            Launch.settle();
        }
        IfhomeFragment space = enterMySpace();
        closeSocialMenu(space);
        Launch.tap(space.requireView(), space.getString(R.string.room_bar_invite));
        Launch.settle();
        return space.getInviteFragment();
    }

    /** Taps the invite button of a row of the invite panel's follow list; returns the name the row shows. */
    private static String inviteRow(MySpaceInviteFragment invite, int position) throws Exception {
        MySpaceInviteItemBinding row = ((MySpaceInviteFollowAdapter.FollowItemViewHolder) invite.binding.followTab.recyclerFollowList.findViewHolderForAdapterPosition(position)).getBinding();
        Launch.tap(row.getRoot(), invite.getString(R.string.myspace_invite_item_button_invite));
        Launch.settle();
        return row.tvUserName.getText().toString();
    }

    // D8
    @Test
    public void textPostWrittenIsSavedAndShowsOnItsPage() throws Exception {
        PostActivity post = postScreen();
        // The title opens the category popup; its text category swaps the media screen for the text editor.
        Launch.tap(post.binding.tvTitle);
        Launch.settle();
        Launch.tap(post.categoryBinding.getRoot(), post.getString(R.string.post_text_title));
        Launch.settle();
        PostTextFragment text = (PostTextFragment) post.getSupportFragmentManager().findFragmentById(R.id.fcv_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        text.binding.editor.setText("Picnic!");
        Launch.settle();
        Launch.tap(post.getWindow().getDecorView(), post.getString(R.string.str_registration));
        Launch.settle();

        long postNo = shadowOf(post).getResultIntent().getLongExtra("newPostNo", 0L);
        Activity saved = Launch.start(new Intent(RuntimeEnvironment.getApplication(), ContentsEndActivity.class).putExtra("mbrPostNo", postNo)).get();
        assertTrue(Launch.texts(saved.getWindow().getDecorView()).containsAll(List.of("Picnic!", myNickname())));
        // The server keeps it as the member's text post
        JSONObject kept = new JSONObject(get("/api/v3/post/info?mbrPostNo=" + postNo)).getJSONObject("data").getJSONObject("post");
        assertEquals("Y", kept.getString("textYn"));
        // Kept as a plain post (status 0), not a fan-badge one
        assertEquals(0, kept.getInt("status"));
        assertEquals(SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx, kept.getInt("authorUserIdx"));
    }

    // D8
    @Test
    public void photoPostUploadsTheGalleryPhoto() throws Exception {
        // The phone's gallery holds one photo.
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        Photos.FILE.getParentFile().mkdirs();
        java.nio.file.Files.write(Photos.FILE.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        PostActivity post = postFirstMedia();

        long postNo = shadowOf(post).getResultIntent().getLongExtra("newPostNo", 0L);
        assertEquals("upload/photo.jpg", new JSONObject(get("/api/v3/post/info?mbrPostNo=" + postNo)).getJSONObject("data").getJSONObject("post").getString("file"));
    }

    // D8
    @Test
    public void videoPostUploadsTheEncodedClip() throws Exception {
        // The phone's gallery holds one video its player can read.
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        Videos.FILE.getParentFile().mkdirs();
        java.nio.file.Files.write(Videos.FILE.toPath(), "clip".getBytes());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(Videos.FILE.toURI().toString())), new ShadowMediaPlayer.MediaInfo(15000, 0));
        PostActivity post = postFirstMedia();

        // The video is encoded (the FFmpeg stand-in copies it) and the encoded file is what is uploaded.
        assertEquals(post.getString(R.string.message_upload_image_success), ShadowToast.getTextOfLatestToast());
        assertTrue(post.isFinishing());
        long postNo = shadowOf(post).getResultIntent().getLongExtra("newPostNo", 0L);
        JSONObject saved = new JSONObject(get("/api/v3/post/info?mbrPostNo=" + postNo)).getJSONObject("data").getJSONObject("post");
        assertEquals("upload/resize_clip.mp4", saved.getString("file"));
        // the server keeps it as a video post, from the uploaded file's type
        assertEquals("Y", saved.getString("pstMovieYn"));
    }

    // D8
    @Test
    public void videoPostWhoseEncodeFailsTakesTheEncodingNoticeDown() throws Exception {
        // The player knows the video, but its file is gone, so the encode fails.
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        Videos.FILE.delete();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(Videos.FILE.toURI().toString())), new ShadowMediaPlayer.MediaInfo(15000, 0));
        PostActivity post = postFirstMedia();

        NotificationManager notices = (NotificationManager) post.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(notices).getNotification(987654321));
    }

    /** The post screen opens on the media picker: the gallery's first item picked, next, then registration. */
    private static PostActivity postFirstMedia() throws Exception {
        PostActivity post = postScreen();
        PostMediaSelectFragment picker = (PostMediaSelectFragment) post.getSupportFragmentManager().findFragmentById(R.id.fcv_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        Launch.tap(picker.binding.mediaList.findViewHolderForAdapterPosition(0).itemView);
        Launch.settle();
        Launch.tap(post.getWindow().getDecorView(), post.getString(R.string.post_next));
        Launch.settle();
        Launch.tap(post.getWindow().getDecorView(), post.getString(R.string.str_registration));
        Launch.settle();
        return post;
    }

    /** The phone's media store: one video, no photos. */
    public static class Videos extends Photos {
        static final File FILE = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "clip.mp4");

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[] {"42", "Camera", 9L, FILE.getPath(), 1765800000, "video/mp4", 4L, 15000});
            }
            return cursor;
        }
    }

    /** The phone's media store with the one picture picked as the space's cover: its row in the picture list, and its file. */
    public static class Covers extends Photos {
        static final File FILE = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cover.jpg");

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                cursor.newRow().add("_id", "51").add("_display_name", "cover.jpg").add("bucket_id", 9L).add("bucket_display_name", "Camera")
                        .add("mime_type", "image/jpeg").add("date_modified", 1765800000L).add("width", 1).add("height", 1);
            }
            if (uri.equals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "51"))) {
                cursor.addRow(new Object[] {FILE.getPath()});
            }
            return cursor;
        }
    }

    /** The phone's media store: one photo, no videos. */
    public static class Photos extends ContentProvider {
        static final File FILE = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photo.jpg");

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[] {"41", "Camera", 9L, FILE.getPath(), 1765800000, "image/jpeg", 4L});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The member's main screen, its My space tab, and Unity's answer that the member is in the own space. */
    private static IfhomeFragment enterMySpace() throws Exception {
        MainActivity main = (MainActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        Launch.tap(main.mainBinding.bottomNavigationView, main.getString(R.string.main_tab_space));
        Launch.settle();
        int me = UserRepository.getInstance(main).getMyUserIndex();
        UnityPlayer.replyFromUnity("U2N_ACK_MySpace_JoinMySpace", "{\"data\":{\"spaceID\":" + me + "}}");
        Launch.settle();
        return (IfhomeFragment) main.getCurrentFragment();
    }

    /** Taps an item of the space's social menu, by its word, and returns the screen it shows. */
    private static Fragment openSocialMenuItem(IfhomeFragment space, int item) throws Exception {
        Launch.tap(space.getFragmentMeetupRoomBinding().navView, space.getString(item));
        Launch.settle();
        return shownSocialScreen(space);
    }

    /** The screen the space's social menu shows. */
    private static Fragment shownSocialScreen(IfhomeFragment space) {
        return space.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    // The harmless mistakes the jobs' code checks for.

    // D3: a space name emptied is not saved: the edit screen stays and says the name is needed
    @Test
    public void emptyNameIsNotSaved() throws Exception {
        IfhomeFragment space = enterMySpace();
        MySpaceInfoEditFragment edit = editSpaceInfo(space);
        String name = edit.getBinding().nameText.getText().toString();
        pressOk(type(edit, edit.getBinding().nameText, ""));
        Launch.tap(edit.requireView(), edit.getString(R.string.space_info_edit_save));
        Launch.settle();

        assertEquals(edit.getString(R.string.my_space_edit_fragment_error_nickname), ShadowToast.getTextOfLatestToast());
        assertSame(edit, shownSocialScreen(space));
        assertEquals(name, myNickname());
    }

    // D3: an intro typed past its limit is cut to 210 characters
    @Test
    public void tooLongIntroIsCut() throws Exception {
        MySpaceInfoEditFragment edit = editSpaceInfo(enterMySpace());
        assertEquals(210, type(edit, edit.getBinding().explainText, "a".repeat(300)).getInputView().length());
    }

    // D3: a save the server refuses because the id is taken says so and stays on the edit screen
    @Test
    public void takenIdIsNotSaved() throws Exception {
        server.refuse("PUT", "/api/v3/profile", 608, 200);
        IfhomeFragment space = enterMySpace();
        MySpaceInfoEditFragment edit = editSpaceInfo(space);
        pressOk(type(edit, edit.getBinding().idText, "garden_home"));
        Launch.tap(edit.requireView(), edit.getString(R.string.space_info_edit_save));
        Launch.settle();

        assertEquals(edit.getString(R.string.toast_error_existed_user_id), ShadowToast.getTextOfLatestToast());
        assertSame(edit, shownSocialScreen(space));
    }

    /** The space info edit screen, as the space info's edit button opens it. */
    private static MySpaceInfoEditFragment editSpaceInfo(IfhomeFragment space) throws Exception {
        MySpaceInfoMainFragment info = (MySpaceInfoMainFragment) openSocialMenuItem(space, R.string.space_info_title);
        Launch.tap(info.requireView(), info.getString(R.string.talk_action_modify));
        Launch.settle();
        return (MySpaceInfoEditFragment) shownSocialScreen(space);
    }

    /** Taps a field of the edit screen and types the text into the input it opens. */
    private static SpaceInfoInputDialogFragment type(MySpaceInfoEditFragment edit, View field, String text) throws Exception {
        Launch.tap(field);
        Launch.settle();
        SpaceInfoInputDialogFragment input = (SpaceInfoInputDialogFragment) edit.getChildFragmentManager().getFragments().get(0);
        input.getInputView().setText(text);
        return input;
    }

    // D4: an invite the server refuses shows its error
    @Test
    public void refusedInviteShowsTheError() throws Exception {
        server.refuse("POST", "/api/v3/space/myspace/invite", 400, 200);
        MySpaceInviteFragment invite = invitePanel(1001);
        inviteRow(invite, 1);

        assertTrue(dialogShows(invite.getString(R.string.server_error_status_fail)));
    }

    // D4: an invite that fails (HTTP 500) is told in a toast
    @Test
    public void failedInviteIsTold() throws Exception {
        server.refuse("POST", "/api/v3/space/myspace/invite", 500, 500);
        MySpaceInviteFragment invite = invitePanel(1001);
        inviteRow(invite, 1);

        assertEquals(invite.getString(R.string.message_server_or_network_error), ShadowToast.getTextOfLatestToast());
    }

    // D5: a blank trace can't be sent: its OK stays off and the input stays open
    @Test
    public void blankTraceIsNotSent() throws Exception {
        MySpaceTraceInputDialogFragment input = traceInput();
        input.binding.inputView.setText("  \n ");
        Launch.tap(input.binding.okButton);
        Launch.settle();

        assertEquals(false, input.binding.enabledFlag);
        assertTrue(input.isAdded());
    }

    // D5: a trace the server refuses for a forbidden word says so and stays open for another try
    @Test
    public void refusedTraceStaysOpen() throws Exception {
        server.refuse("POST", "/api/v3/visit/info", 454, 200);
        MySpaceTraceInputDialogFragment input = traceInput();
        input.binding.inputView.setText("Lovely garden");
        Launch.tap(input.binding.okButton);
        Launch.settle();

        assertEquals(input.getString(R.string.toast_notice_trace_prob), ShadowToast.getTextOfLatestToast());
        assertTrue(input.isAdded());
        assertEquals(0, server.collection("visits").size());
    }

    /** The visitor trace input, as the trace list's write button opens it in the member's space. */
    private static MySpaceTraceInputDialogFragment traceInput() throws Exception {
        return traceInput(enterMySpace());
    }

    /** The visitor trace input, as the trace list's write button opens it in the space. */
    private static MySpaceTraceInputDialogFragment traceInput(IfhomeFragment space) throws Exception {
        MySpaceTraceFragment trace = (MySpaceTraceFragment) openSocialMenuItem(space, R.string.myspace_social_menu_footprints);
        Launch.tap(trace.requireView(), trace.getString(R.string.myspace_trace_write));
        Launch.settle();
        return (MySpaceTraceInputDialogFragment) trace.getChildFragmentManager().findFragmentByTag("InputDialogFragment");
    }

    // D6: recommended spaces the server refuses leave a notice to refresh
    @Test
    public void refusedRecommendationsAskForARefresh() throws Exception {
        server.refuse("GET", "/api/v3/space/myspace/recommend", 400, 200);
        View panel = recommendedSpaces();
        assertTrue(Launch.texts(panel).contains(panel.getContext().getString(R.string.message_fail_need_refresh)));
    }

    // D6: a member who follows no one sees the empty notice on the followed spaces tab
    @Test
    public void noFollowedSpacesShowTheEmptyNotice() throws Exception {
        View panel = show(new MySpaceSearchFragment(), new Bundle());
        assertTrue(Launch.texts(panel).contains(panel.getContext().getString(R.string.message_myspace_empty_deco_search)));
    }

    // D6: the space's settings' "Reset my space", answered Yes, opens the restart picker on the stand-in's backgrounds and structures
    @Test
    public void resetMySpaceOpensTheRestartPicker() throws Exception {
        IfhomeFragment space = enterMySpace();
        closeSocialMenu(space);
        // Unity lists the member as the space's host: the reset row is the host's
        UnityPlayer.replyFromUnity("U2N_ACK_iflandService_LandUserList", "{\"data\":{\"meetupNo\":" + space.getMainViewModel().meetupNo + ",\"roomMicAuth\":1,\"roomChatAuth\":1,\"jsonPlayers\":[{\"connectUid\":"
                + UserRepository.getInstance(space.requireContext()).getMyUserIndex() + ",\"isMaster\":true,\"isLocal\":true,\"meetupUserType\":1}]}}");
        Launch.settle();
        Launch.tap(space.requireView(), space.getString(R.string.room_bar_settings));
        Launch.settle();
        Launch.tap(space.requireView(), space.getString(R.string.myspace_setting_reset_myspace));
        Launch.settle();
        ConfirmDialog2 ask = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        Launch.tap(ask.getWindow().getDecorView(), space.getString(R.string.popup_meetup_yes));
        Launch.settle();
        MySpaceRestartDialog restart = (MySpaceRestartDialog) space.getSettingMenuFragment().getChildFragmentManager().getFragments().get(0);
        assertEquals(server.collection("spaceBackgrounds").size(), restart.binding.backgroundList.getAdapter().getItemCount());
        assertEquals(server.collection("spaceStructures").size(), restart.binding.structureList.getAdapter().getItemCount());
        // The member picks the second background by its name, goes on, picks the second structure and finishes
        View sheet = restart.getDialog().getWindow().getDecorView();
        Launch.tap(sheet, server.collection("spaceBackgrounds").get(1).getAsJsonObject().get("spaceBgrdName").getAsString());
        Launch.settle();
        Launch.tap(sheet, restart.getString(R.string.donate_coachmark_next));
        Launch.settle();
        // the structure step's Back returns to the backgrounds, and Next goes on again
        Launch.tap(sheet, restart.getString(R.string.room_setting_back));
        Launch.settle();
        assertTrue(restart.binding.backgroundList.isShown() && !restart.binding.structureList.isShown());
        Launch.tap(sheet, restart.getString(R.string.donate_coachmark_next));
        Launch.settle();
        Launch.tap(restart.binding.structureList.findViewHolderForAdapterPosition(1).itemView);
        Launch.settle();
        Launch.tap(sheet, restart.getString(R.string.myspace_setting_reset_finish));
        Launch.settle();
        int me = UserRepository.getInstance(space.requireContext()).getMyUserIndex();
        JsonObject mine = server.collection("spaces").asList().stream().map(o -> o.getAsJsonObject()).filter(o -> o.get("userIdx").getAsInt() == me).findFirst().get();
        assertEquals(server.collection("spaceBackgrounds").get(1).getAsJsonObject().get("spaceBgrdNo").getAsLong(), mine.get("spaceBgrdNo").getAsLong());
        assertEquals(server.collection("spaceStructures").get(1).getAsJsonObject().get("spaceStruNo").getAsLong(), mine.get("spaceStruNo").getAsLong());
    }

    // D6: the followed spaces tab finds a followed friend's space by the keyword typed into its search field
    @Test
    public void followedSpaceIsFoundByTheKeyword() throws Exception {
        for (int user : new int[] {1001, 1002}) {
            new ProfileInfoViewModel(RuntimeEnvironment.getApplication()).requestFollow(user, profile -> kotlin.Unit.INSTANCE);
            Launch.settle();
        }
        View panel = recommendedSpaces();
        MySpaceSearchFragment search = FragmentManager.findFragment(panel);
        // The recommended spaces are the others', each once
        List<String> recommended = Launch.texts(search.binding.roomList);
        assertEquals(1, recommended.stream().filter("mina"::equals).count());
        assertFalse(recommended.contains(myNickname()));
        // A finger waits out the list's 3-second reload pause between steps
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Launch.tap(panel, panel.getContext().getString(R.string.myspace_search_tab_follow));
        Launch.settle();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Launch.tap(((KeywordSearchBinding) DataBindingUtil.getBinding(search.binding.roomList.getChildAt(0))).tvKeyword);
        Launch.settle();
        ChatInputDialogFragment input = (ChatInputDialogFragment) search.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChatInputDialogFragment).findFirst().get();
        Launch.tap(input.binding.input);
        input.binding.input.setText("hoo");
        // the keyboard's go sends the typed keyword
        input.binding.input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_GO);
        Launch.settle();
        List<String> found = Launch.texts(search.binding.roomList);
        assertTrue(found.toString(), found.contains("hoon"));
        assertFalse(found.toString(), found.contains("mina"));
    }

    // D7: a post that can't be loaded says so and closes
    @Test
    public void unloadablePostCloses() throws Exception {
        server.refuse("GET", "/api/v3/post/info", 400, 200);
        Activity post = Launch.start(new Intent(RuntimeEnvironment.getApplication(), ContentsEndActivity.class).putExtra("mbrPostNo", 4001L)).get();
        assertEquals(post.getString(R.string.contents_load_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(post.isFinishing());
    }

    // D7: a blank comment can't be sent
    @Test
    public void blankCommentIsNotSent() throws Exception {
        CommentReplyInputDialog input = commentInput();
        input.binding.inputField.setText("   ");
        assertEquals(false, input.binding.getInputEnabled());
    }

    // D7: a comment the server refuses says so and can be sent again
    @Test
    public void refusedCommentCanBeSentAgain() throws Exception {
        server.refuse("POST", "/api/v3/post/comment/info", 400, 200);
        CommentReplyInputDialog input = commentInput();
        input.binding.inputField.setText("Lovely room");
        Launch.tap(input.getDialog().getWindow().getDecorView(), input.getString(R.string.chat_send));
        Launch.settle();

        assertEquals(input.getString(R.string.post_creation_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(true, input.binding.getInputEnabled());
    }

    /** The comment input of post 4001, as its empty comment sheet opens it. */
    private static CommentReplyInputDialog commentInput() throws Exception {
        ContentsEndActivity post = (ContentsEndActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), ContentsEndActivity.class).putExtra("mbrPostNo", 4001L)).get();
        Launch.tap(post.getWindow().getDecorView(), post.getString(R.string.contents_end_comment_hint));
        Launch.settle();
        Launch.tap(post.getCommentReplyFragment().getBinding().emptyLayout);
        Launch.settle();
        return (CommentReplyInputDialog) post.getSupportFragmentManager().findFragmentByTag(CommentReplyInputDialog.Companion.getTAG());
    }

    // D8: a text post of blanks can't be registered
    @Test
    public void blankTextPostCannotBeRegistered() throws Exception {
        assertFalse(textPost("   ").binding.tvRegistration.isEnabled());
    }

    // D8: a post the server refuses shows its error and keeps the writing screen
    @Test
    public void refusedPostKeepsTheWritingScreen() throws Exception {
        server.refuse("POST", "/api/v3/post/info", 400, 200);
        PostActivity post = textPost("Picnic!");
        Launch.tap(post.binding.tvRegistration);
        Launch.settle();

        // The failure goes back as the back key does: with text written, it asks before discarding the post.
        assertTrue(dialogShows(post.getString(R.string.server_error_status_fail)));
        assertTrue(post.exitDialog.isShowing());
        assertFalse(post.isFinishing());
    }

    /** The post writing screen from the main screen's button, its text editor holding the text. */
    private static PostActivity textPost(String text) throws Exception {
        PostActivity post = postScreen();
        Launch.tap(post.binding.tvTitle);
        Launch.settle();
        Launch.tap(post.categoryBinding.clCategoryText);
        Launch.settle();
        ((PostTextFragment) post.getSupportFragmentManager().findFragmentById(R.id.fcv_fragment).getChildFragmentManager().getPrimaryNavigationFragment()).binding.editor.setText(text);
        Launch.settle();
        return post;
    }

    // D9: a like list the server refuses shows its error
    @Test
    public void refusedLikeListShowsTheError() throws Exception {
        server.refuse("GET", "/api/v3/post/react/mbrList", 400, 200);
        Activity likes = Launch.start(new Intent(RuntimeEnvironment.getApplication(), ContentsLikeActivity.class).putExtra("extra_postNo", 4001L)).get();
        assertTrue(dialogShows(likes.getString(R.string.server_error_status_fail)));
    }

    /** Whether a dialog on screen shows the text, as the shared response handler's error dialog does. */
    private static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Launch.texts(dialog.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The post screen, opened from the main screen's post button and its Post item, as a finger does. */
    private static PostActivity postScreen() throws Exception {
        MainActivity main = (MainActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        Launch.tap(main.mainBinding.fabMain);
        Launch.tap(main.mainBinding.fabSubPost);
        return (PostActivity) Launch.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
    }

    /** Presses the OK of the space info input (its label). */
    private static void pressOk(SpaceInfoInputDialogFragment input) throws Exception {
        Launch.tap(input.requireView(), input.getString(R.string.str_ok));
        Launch.settle();
    }

    /** The binding of a row of the deco sheet's store list. */
    private static app.databinding.DecoItemBinding storeRow(MySpaceDecoSheetFragment sheet, int position) {
        return DataBindingUtil.getBinding(sheet.binding.menuItemList.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Closes the social menu the own space opens on entry (it lies over the room's buttons): its trace screen's Close. */
    private static void closeSocialMenu(IfhomeFragment space) throws Exception {
        MySpaceTraceFragment trace = (MySpaceTraceFragment) openSocialMenuItem(space, R.string.myspace_social_menu_footprints);
        Launch.tap(trace.requireView(), trace.getString(R.string.close));
        Launch.settle();
        assertFalse(space.isSocialMenuOpen());
    }

    /** mina's trace in the member's space, written before. */
    private void seedMinasTrace() {
        int me = SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx;
        server.seed("visits", "{\"visitNo\": 8801, \"spaceUserIdx\": " + me + ", \"writerUserIdx\": 1001, \"visitDescr\": \"Nice pond\", \"visitReactCount\": 0,"
                + " \"visitReactToggle\": false, \"visitReplyCount\": 0, \"status\": 0, \"visitReplyList\": [], \"cdate\": 0, \"udate\": 0}");
    }
}
