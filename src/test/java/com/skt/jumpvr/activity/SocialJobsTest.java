package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import app.prefs.SessionManager;
import app.vallanix.VallanixManager;

import com.pubnub.api.PubNub;
import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.ConfirmDialog2;
import com.skt.jumpvr.dialog.IgnoreUserDialog;
import com.skt.jumpvr.fragment.DMProfileDialogFragment;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.mr.vallanix.VallaNixData;

import directmessage.OtherMessageViewHolder;

import java.util.Arrays;
import java.util.Map;

import messaging.MessagePayloadFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pubnub.messaging.PubNubManager;
import server.ApiStandIn;
import start.Launch;

/** Group E, social: direct messages and blocking, each from the signed-in member's own screens. */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {

    private ApiStandIn server;
    private Intent main;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Launch.server();
        Launch.signIn();
        main = Launch.memberSignIn();
    }

    @After
    public void tearDown() {
        Launch.stop(server);
    }

    // E8
    @Test
    public void directMessageFromTheChatScreenIsPublishedToTheOtherUsersChannel() throws Exception {
        startMain();
        DirectMessageChatActivity dm = (DirectMessageChatActivity) Launch.start(chatWithHoon()).get();
        assertEquals("hoon", dm.binding.tvName.getText().toString());
        type(dm.binding.etInput, "Hello hoon");
        Launch.tap(dm.getWindow().getDecorView(), app.getString(R.string.chat_send));
        for (int i = 0; i < 10 && Launch.chat().messages("chat.ch_dm.1002").isEmpty(); i++) {
            Launch.settle();
        }
        assertEquals(1, Launch.chat().messages("chat.ch_dm.1002").size());
        assertTrue(Launch.chat().messages("chat.ch_dm.1002").get(0).toString().contains("Hello hoon"));
    }

    // E8
    @Test
    public void directMessageThatArrivedOnTheUsersChannelShowsInTheDmList() throws Exception {
        hoonWroteToTheMember();
        // the list as the own profile's DM button opens it (ProfileFragmentV2's btnMessage, which its binding shows only
        // while the profile reads isFollowing, never on the own profile)
        Activity list = Launch.start(new Intent(app, DirectMessageListActivity.class)).get();
        for (int i = 0; i < 10 && !Launch.texts(list.getWindow().getDecorView()).contains("hoon"); i++) {
            Launch.settle();
        }
        assertTrue(Launch.texts(list.getWindow().getDecorView()).contains("hoon"));
    }

    // E8
    @Test
    public void directMessageThatArrivedShowsOnTheChatScreen() throws Exception {
        DirectMessageChatActivity dm = chatAfterHoonsMessage();
        assertTrue(Launch.texts(dm.binding.rvChat).contains("Hi from hoon"));
    }

    // E8
    @Test
    public void directMessageArrivingAfterTheMainScreenStartedShowsInTheOpenDmList() throws Exception {
        int me = SessionManager.getInstance(app).getUserId();
        // the main screen joins the member's DM channel (DmListenerStarter); the DM list is open, without mina
        startMain();
        Activity list = Launch.start(new Intent(app, DirectMessageListActivity.class)).get();
        assertFalse(Launch.texts(list.getWindow().getDecorView()).contains("mina"));

        // mina's app sends a DM as VallanixManager.sendDirectMessage does (sendMapMessage adds its listener id)
        Map<String, Object> dm = new MessagePayloadFactory().create(1001L, "mina", me, "Hi from mina", null, false, false).build();
        dm.put(VallaNixData.GeneralKey.LID.getValue(), VallanixManager.logTag);
        PubNub mina = Launch.chatUser("1001");
        mina.publish().channel("chat.ch_dm." + me).message(dm).sync();
        mina.forceDestroy();
        for (int i = 0; i < 10 && !Launch.texts(list.getWindow().getDecorView()).contains("mina"); i++) {
            Launch.settle();
        }
        assertTrue(Launch.texts(list.getWindow().getDecorView()).contains("mina"));
    }

    // E9
    @Test
    public void userBlockedFromTheChatProfileShowsInTheBlockList() throws Exception {
        blockHoonFromTheChat();

        // Settings' block management (SettingActivity)
        Activity blocks = Launch.start(new Intent(app, BlockManagementActivity.class)).get();
        assertTrue(Launch.texts(blocks.getWindow().getDecorView()).contains("hoon"));
        // blocked today
        assertTrue(Launch.texts(blocks.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith(TimeUtil.formatDate(System.currentTimeMillis()))));
    }

    // E9: the block list's unblock button and its confirmation send the cancel, and the list drops the user
    @Test
    public void unblockFromTheBlockListRemovesTheUser() throws Exception {
        blockHoonFromTheChat();
        BlockManagementActivity blocks = (BlockManagementActivity) Launch.start(new Intent(app, BlockManagementActivity.class)).get();
        Launch.tap(blocks.getWindow().getDecorView(), app.getString(R.string.setting_block_cancel_text));
        IgnoreUserDialog unblock = (IgnoreUserDialog) ShadowDialog.getLatestDialog();
        // its Cancel, and the Unblock that unblocks
        assertEquals(Arrays.asList("Cancel", "Unblock"), Arrays.asList(unblock.binding.cancelButton.getText().toString(), unblock.binding.okButton.getText().toString()));
        assertTrue(Launch.texts(unblock.binding.getRoot()).contains("Unblock hoon?"));
        Launch.tap(unblock.binding.getRoot(), "Unblock");
        Launch.settle();
        assertFalse(Launch.texts(blocks.getWindow().getDecorView()).contains("hoon"));
        // the stand-in's ignore list lost hoon too
        Activity again = Launch.start(new Intent(app, BlockManagementActivity.class)).get();
        assertFalse(Launch.texts(again.getWindow().getDecorView()).contains("hoon"));
    }

    // E10: the chat profile's menu opens the report sheet; the reason tapped is the type the report is sent with
    @Test
    public void reportFromTheChatProfileIsSentWithTheReasonTapped() throws Exception {
        PopupWindow menu = chatProfileMenu();
        Launch.tap(menu.getContentView(), app.getString(R.string.profile_popup_report));
        Launch.settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Launch.tap(sheet, app.getString(R.string.report_3));
        // the next tap comes after the double-tap guard's interval
        Launch.settle();
        Launch.tap(sheet, app.getString(R.string.profile_popup_report));
        Launch.settle();
        JsonObject sent = server.collection("reports").get(0).getAsJsonObject();
        assertEquals(1002, sent.get("userIdxToRept").getAsInt());
        assertEquals(2, sent.get("reptTypeId").getAsInt());
    }

    // The harmless mistakes the jobs' code checks for.

    // E8: the send button stays off while the message is blank
    @Test
    public void blankDirectMessageCannotBeSent() throws Exception {
        DirectMessageChatActivity dm = (DirectMessageChatActivity) Launch.start(chatWithHoon()).get();
        type(dm.binding.etInput, "Hi");
        assertTrue(dm.binding.btnSend.isEnabled());
        type(dm.binding.etInput, "  ");
        assertFalse(dm.binding.btnSend.isEnabled());
    }

    // E8: a message the server refuses to pass on shows the send error
    @Test
    public void refusedDirectMessageShowsTheSendError() throws Exception {
        DirectMessageChatActivity dm = (DirectMessageChatActivity) Launch.start(chatWithHoon()).get();
        server.refuse("POST", "/api/v3/alarm/check/dm", 500, 200);
        type(dm.binding.etInput, "Hello hoon");
        Launch.tap(dm.getWindow().getDecorView(), app.getString(R.string.chat_send));
        Launch.settle();
        assertEquals(app.getString(R.string.error_send_msg), ShadowToast.getTextOfLatestToast());
    }

    // E9: a block the server refuses says why and leaves the block list without the user
    @Test
    public void refusedBlockLeavesTheUserUnblocked() throws Exception {
        server.refuse("POST", "/api/v3/member/ignore", 410, 200);
        blockHoonFromTheChat();
        assertEquals(app.getString(R.string.invalid_string), ShadowToast.getTextOfLatestToast());
        Activity blocks = Launch.start(new Intent(app, BlockManagementActivity.class)).get();
        assertFalse(Launch.texts(blocks.getWindow().getDecorView()).contains("hoon"));
    }

    /** Blocks hoon from the chat's profile popup and its confirmation. */
    private void blockHoonFromTheChat() throws Exception {
        PopupWindow menu = chatProfileMenu();
        assertEquals(Arrays.asList("Report", "Block"), Launch.texts(menu.getContentView()));
        Launch.tap(menu.getContentView(), app.getString(R.string.profile_popup_block));
        ConfirmDialog2 confirm = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        // its title, question, and Cancel beside the Block that blocks
        assertEquals(Arrays.asList("Block", app.getString(R.string.msg_blacklist_set_confirm), "Cancel", "Block"), Launch.texts(confirm.binding.getRoot()));
        Launch.tap(confirm.binding.buttonRightLayout, "Block");
        Launch.settle();
    }

    /** The menu of hoon's profile sheet, which his received message's picture opens in the chat (DirectMessageAdapter). */
    private PopupWindow chatProfileMenu() throws Exception {
        DirectMessageChatActivity dm = chatAfterHoonsMessage();
        for (int i = 0; i < dm.binding.rvChat.getChildCount(); i++) {
            RecyclerView.ViewHolder row = dm.binding.rvChat.getChildViewHolder(dm.binding.rvChat.getChildAt(i));
            if (row instanceof OtherMessageViewHolder) {
                Launch.tap(((OtherMessageViewHolder) row).getBinding().profileImage);
                break;
            }
        }
        Launch.settle();
        DMProfileDialogFragment profile = (DMProfileDialogFragment) dm.getSupportFragmentManager().findFragmentByTag("DMProfileDialogFragment");
        Launch.tap(profile.getView(), app.getString(R.string.profile_explain_more));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Text typed into the field: a tap on it, then the keys. */
    private static void type(TextView field, String text) {
        Launch.tap(field);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * hoon's app sends a DM to the member's channel (VallanixManager.sendDirectMessage's payload); the main screen,
     * started, reads the member's DM channel into the DM tables.
     */
    private void hoonWroteToTheMember() throws Exception {
        int me = SessionManager.getInstance(app).getUserId();
        // hoon's app sends a DM to the member's channel (VallanixManager.sendDirectMessage's payload)
        PubNub hoon = Launch.chatUser("1002");
        hoon.publish().channel("chat.ch_dm." + me)
                .message(new MessagePayloadFactory().create(1002L, "hoon", me, "Hi from hoon", null, false, false).build())
                .sync();
        hoon.forceDestroy();
        // the main screen reads the member's DM channel into the DM tables
        Launch.start(main);
    }

    /** The chat with hoon once his DM has arrived, its row laid out. */
    private DirectMessageChatActivity chatAfterHoonsMessage() throws Exception {
        hoonWroteToTheMember();
        DirectMessageChatActivity dm = (DirectMessageChatActivity) Launch.start(chatWithHoon()).get();
        for (int i = 0; i < 10 && !Launch.texts(dm.binding.rvChat).contains("Hi from hoon"); i++) {
            Launch.settle();
        }
        return dm;
    }

    /** The chat with hoon as the other user's profile opens it (ProfileFragmentV2's layoutDm). */
    private Intent chatWithHoon() {
        return new Intent(app, DirectMessageChatActivity.class)
                .putExtra("my_user_id", SessionManager.getInstance(app).loginInfo.userIdx)
                .putExtra("other_user_id", 1002);
    }

    /** The main screen, once it has made the member's chat client and joined their DM channel (DmListenerStarter). */
    private void startMain() throws Exception {
        Launch.start(main);
        String myChannel = "chat.ch_dm." + SessionManager.getInstance(app).getUserId();
        for (int i = 0; i < 10 && !PubNubManager.getInstance().joinedChannels.containsKey(myChannel); i++) {
            Launch.settle();
        }
    }
}
