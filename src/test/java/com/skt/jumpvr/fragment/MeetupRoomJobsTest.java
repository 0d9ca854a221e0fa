package com.skt.jumpvr.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.activity.MainActivity;
import com.skt.jumpvr.activity.RoomMeetupCreateActivity;
import com.skt.jumpvr.model.unity.JoinMeetupRoom;
import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.TextDialog2;
import com.unity3d.player.UnityPlayer;

import app.databinding.MeetupNoticeBinding;
import app.databinding.VoteButtonsBinding;
import app.databinding.VoteInputOptionBinding;
import app.databinding.VoteItemBinding;
import app.player.MRLisController;
import app.prefs.SessionManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pubnub.api.PubNub;
import com.pubnub.api.PubNubException;
import com.pubnub.api.models.consumer.message_actions.PNMessageAction;
import com.skt.mr.vallanix.VallaNixData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import com.skt.mr.mrlis.core.MRLisCore;
import com.skt.mr.mrlis.mediaPublisher.FilePlayerProvider;
import com.skt.mr.mrlis.mediaPublisher.VideoPublisher;
import com.skt.mr.mrlis.service.MRLisService;
import io.agora.rtc2.RtcEngine;
import server.ApiStandIn;
import standin.unity.ShadowUnityMsg;
import start.Launch;

/** Section C of the jobs: in a live meetup room, entered through the main screen the way the app enters one. */
@RunWith(RobolectricTestRunner.class)
public class MeetupRoomJobsTest {

    private ApiStandIn server;
    private ActivityController<? extends Activity> main;
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void signIn() throws Exception {
        server = Launch.server();
        Launch.signIn();
        // A member, not a guest (whose first run lands in the lounge): the main screen the Kakao login starts.
        main = Launch.start(Launch.memberSignIn());
    }

    @After
    public void stopServer() {
        Launch.stop(server);
        MRLisController.instance = null;
        RtcEngine.destroy();
        TimeZone.setDefault(zone);
    }

    // C5
    @Test
    public void createdRoomIsEnteredInTheMainScreen() throws Exception {
        // the home's Create, then Meetup, then the form's Create
        Launch.tap(((MainActivity) main.get()).mainBinding.fabMain);
        Launch.tap(main.get().findViewById(R.id.fab_sub_create));
        RoomMeetupCreateActivity create = (RoomMeetupCreateActivity) Launch.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        createRoom(create);
        Launch.settle();
        // The create screen hands the room to the main screen already running (CLEAR_TOP).
        Intent enter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        main.newIntent(enter);
        Launch.settle();

        MeetupRoomFragment room = (MeetupRoomFragment) ((MainActivity) main.get()).getCurrentFragment();
        assertEquals(((JoinMeetupRoom) enter.getSerializableExtra("UNITY_DATA")).getMeetupNo(),
                ((JoinMeetupRoom) room.requireArguments().getSerializable("data")).getMeetupNo());
    }

    // C5 (the back key): the room is left through Unity, as its exit is, not dropped from the screen
    @Test
    public void backKeyInTheRoomAsksUnityToLeaveIt() throws Exception {
        MeetupRoomFragment room = enterRoom();
        // The member hosts it; hoon gave 500 stones here, mina 100 and 200.
        listMeAsHost(room);
        server.seed("donations", "{\"userIdx\":1002,\"meetupNo\":" + meetupNo(room) + ",\"dntAmt\":500,\"dntType\":\"05\"}");
        server.seed("donations", "{\"userIdx\":1001,\"meetupNo\":" + meetupNo(room) + ",\"dntAmt\":100,\"dntType\":\"05\"}");
        server.seed("donations", "{\"userIdx\":1001,\"meetupNo\":" + meetupNo(room) + ",\"dntAmt\":200,\"dntType\":\"05\"}");
        ((MainActivity) main.get()).getOnBackPressedDispatcher().onBackPressed();
        Launch.settle();
        // The room, made to start later, asks before it is left; its Leave asks Unity to end it.
        assertEquals(room, ((MainActivity) main.get()).getCurrentFragment());
        Launch.tap(((TextDialog2) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), "Leave");
        Launch.settle();
        assertEquals("N2U_REQ_MeetupRoomController_EndMeetupRoom", last(ShadowUnityMsg.getCalls()).event);
        // Unity ends it: the host sees the gifts the room got, summed by the stand-in (hoon first); its Home goes
        // home, whose tab is the one checked.
        UnityPlayer.replyFromUnity("U2N_ACK_MeetupRoomController_EndMeetupRoom", "{}");
        Launch.settle();
        View summary = room.getDonationSummaryFragment().requireView();
        assertTrue(Launch.texts(summary).toString(), Launch.texts(summary).contains("Total 800"));
        app.databinding.DonationSummaryBinding gifts = DataBindingUtil.getBinding(summary);
        assertEquals(1002, (int) gifts.getTopDonation().getProfile().getUserIdx());
        // A tap on the word Follow of hoon's button (two givers: the pair layout's first) follows him: the stand-in keeps it, his button turns to Following.
        Launch.tap(Launch.withText(gifts.llFirstFollowBtnTwo, "Follow"));
        Launch.settle();
        assertEquals(1002, stored("follows").get(0).getAsJsonObject().get("userIdx").getAsInt());
        assertTrue(Launch.texts(summary).toString(), Launch.texts(summary).contains("Following"));
        Launch.tap(gifts.tvHomeBtn);
        Launch.settle();
        assertTrue(((MainActivity) main.get()).getCurrentFragment() instanceof HomeFragment);
        assertEquals(R.id.nav_home, ((MainActivity) main.get()).mainBinding.bottomNavigationView.getSelectedItemId());
    }

    // C5 (the summary): four givers, stones and hearts: the total adds both kinds up, and the third giver has a place
    @Test
    public void summaryOfFourGiversSumsBothKindsAndPlacesTheThird() throws Exception {
        MeetupRoomFragment room = enterRoom();
        listMeAsHost(room);
        int me = SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx;
        server.seed("donations", "{\"userIdx\":1002,\"meetupNo\":" + meetupNo(room) + ",\"dntAmt\":500,\"dntType\":\"05\"}");
        server.seed("donations", "{\"userIdx\":1003,\"meetupNo\":" + meetupNo(room) + ",\"dntAmt\":300,\"dntType\":\"02\"}");
        server.seed("donations", "{\"userIdx\":1001,\"meetupNo\":" + meetupNo(room) + ",\"dntAmt\":200,\"dntType\":\"02\"}");
        server.seed("donations", "{\"userIdx\":" + me + ",\"meetupNo\":" + meetupNo(room) + ",\"dntAmt\":100,\"dntType\":\"05\"}");
        ((MainActivity) main.get()).getOnBackPressedDispatcher().onBackPressed();
        Launch.settle();
        Launch.tap(((TextDialog2) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), "Leave");
        Launch.settle();
        UnityPlayer.replyFromUnity("U2N_ACK_MeetupRoomController_EndMeetupRoom", "{}");
        Launch.settle();
        View summary = room.getDonationSummaryFragment().requireView();
        assertTrue(Launch.texts(summary).toString(), Launch.texts(summary).contains("Total 1,100"));
        app.databinding.DonationSummaryBinding gifts = DataBindingUtil.getBinding(summary);
        assertTrue(gifts.llThirdRankingAmount.isShown());
        assertEquals("200", gifts.tvThirdRankingAmount.getText().toString());
        assertEquals("mina", gifts.getThirdDonation().getProfile().getUserNickname());
    }

    // C5 (the mic)
    @Test
    public void micSwitchMutesTheRoomsAudio() throws Exception {
        MeetupRoomFragment room = enterRoom();
        Launch.tap(room.requireView(), "Room settings");
        Launch.settle();

        // The setting menu's mic switch.
        Launch.tap(room.getSettingsChildFragment().binding.switchSettingVoice);
        Launch.settle();

        assertTrue(room.getSettingsChildFragment().muted);
        assertEquals("N2U_REQ_iflandService_MuteLocalMedia", last(ShadowUnityMsg.getCalls()).event);
        assertTrue(last(ShadowUnityMsg.getCalls()).data.contains("\"isMute\":true"));
    }

    // C5 (the participants)
    @Test
    public void participantsButtonListsTheUsersAndARowOpensTheirProfile() throws Exception {
        MeetupRoomFragment room = enterRoom();
        int me = SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx;
        UnityPlayer.replyFromUnity("U2N_ACK_iflandService_LandUserList", "{\"data\":{\"meetupNo\":" + meetupNo(room) + ",\"roomMicAuth\":1,\"roomChatAuth\":1,\"jsonPlayers\":["
                + "{\"connectUid\":" + me + ",\"userNickname\":\"me\",\"isMaster\":true,\"isLocal\":true},{\"connectUid\":1001,\"userNickname\":\"mina\",\"type\":1}]}}");
        Launch.settle();

        // The participants button opens the list of the room's users; mina's picture opens her profile.
        Launch.tap(room.requireView(), "Participants");
        Launch.settle();
        RecyclerView users = room.meetupUserListFragment.binding.userList;
        assertTrue(Launch.texts(users).toString(), Launch.texts(users).contains("mina"));
        // Its one tab counts them against the most the room takes.
        com.google.android.material.tabs.TabLayout tabs = room.meetupUserListFragment.binding.titleInclude.tlUserList;
        assertEquals("2 / 20", tabs.getTabAt(0).getText().toString());
        assertFalse(tabs.getTabAt(1).view.isShown());
        // Its Close closes it; the button opens it again.
        Launch.tap(room.meetupUserListFragment.requireView(), "Close");
        Launch.settle();
        assertNull(room.meetupUserListFragment);
        Launch.tap(room.requireView(), "Participants");
        Launch.settle();
        users = room.meetupUserListFragment.binding.userList;
        for (int i = 0; i < users.getChildCount(); i++) {
            app.databinding.MeetupRoomUserItemBinding row = DataBindingUtil.getBinding(users.getChildAt(i));
            if (row.user.getConnectUid() == 1001) Launch.tap(row.profileLayout);
        }
        Launch.settle();
        com.skt.jumpvr.dialog.ProfilePopupDialog popup = (com.skt.jumpvr.dialog.ProfilePopupDialog)
                ((MainActivity) main.get()).getSupportFragmentManager().findFragmentByTag("ProfilePopup");
        assertTrue(Launch.texts(popup.getDialog().getWindow().getDecorView()).contains("mina"));
    }

    // C8, C10 (the room's settings)
    @Test
    public void settingMenuOpensTheDonationAndRecordSettings() throws Exception {
        MeetupRoomFragment room = enterRoom();
        listMeAsHost(room);

        // The setting button opens the menu; its donation row opens the host's donation settings (gifts on, to the host
        // only, as the room was made), where the host has anyone in the room receive gifts, turns the gift sounds off and
        // saves: the server keeps the room's new gift settings.
        Launch.tap(room.requireView(), "Room settings");
        Launch.settle();
        Launch.tap(room.getSettingsChildFragment().binding.setDonationItem.layoutMain, "Gift settings");
        Launch.settle();
        MeetupRoomDonationSettingFragment gifts = room.getDonationSettingFragment();
        assertTrue(gifts.binding.onoffMainSwitch.isChecked() && gifts.binding.onoffHostSwitch.isChecked() && gifts.binding.soundSwitch.isChecked());
        assertFalse(gifts.binding.saveButton.isEnabled());
        Launch.tap(gifts.binding.onoffAllSwitch);
        Launch.tap(gifts.binding.soundSwitch);
        Launch.settle();
        Launch.tap(gifts.requireView(), "Save");
        Launch.settle();
        String kept = get("/api/v3/room/meetup/info/" + meetupNo(room));
        assertTrue(kept, kept.contains("\"sponsorMode\":1") && kept.contains("\"sponsorSound\":0") && kept.contains("\"sponsorAlert\":1"));

        // Saved, the menu shows again: its record row opens the record settings.
        Launch.tap(room.getSettingsChildFragment().binding.setRecordItem.layoutMain, "Recording settings");
        Launch.settle();
        assertTrue(room.getChildFragmentManager().findFragmentById(R.id.fl_room_setting) instanceof RecordSettingFragment);
        assertEquals(List.of("Everyone's voices", "My voice only", "Other people's voices only", "Save", "Recording settings"),
                Launch.texts(room.getChildFragmentManager().findFragmentById(R.id.fl_room_setting).requireView()));
    }

    // C11
    @Test
    public void propsButtonListsTheRoomsPropsInThePropPanel() throws Exception {
        MeetupRoomFragment room = enterRoom();

        // The top bar's Props opens the prop panel, which asks Unity for the room's props.
        Launch.tap(room.requireView(), "Props");
        Launch.settle();
        assertEquals("N2U_REQ_PropController_GetPropList", last(ShadowUnityMsg.getCalls()).event);
        UnityPlayer.replyFromUnity("U2N_ACK_PropController_GetPropList", "{\"data\":{\"dynamicPropMaxCount\":3,\"dynamicPropList\":[],"
                + "\"createPropList\":{\"staticProps\":[{\"pid\":\"p1\",\"name\":\"Pinwheel\",\"isActive\":true}],\"dynamicProps\":[]}}}");
        Launch.settle();

        assertTrue(Launch.texts(room.getPropListFragment().requireView()).contains("Pinwheel"));
    }

    // C13
    @Test
    public void roomSettingMakesTheRoomPrivate() throws Exception {
        MeetupRoomFragment room = enterRoom();
        MeetupSettingsFragment settings = editRoom(room);

        // Not public -> save.
        Launch.tap(settings.binding.roomPublicSwitch);
        Launch.settle();
        Launch.tap(settings.binding.saveButton);
        Launch.settle();

        long meetupNo = ((JoinMeetupRoom) room.requireArguments().getSerializable("data")).getMeetupNo();
        assertTrue(get("/api/v3/room/meetup/info/" + meetupNo).contains("\"meetupOpubYn\":\"N\""));
    }

    // C13 (the schedule's end)
    @Test
    public void endTimePickedIsSavedWithTheRoom() throws Exception {
        // In a zone where it is now 23:33 the room starts at 23:50, its day's last start: its end lies on the next day,
        // and the picker's date wheel leaves the start's own day out.
        int offset = (int) ((23 * 60 + 33 - System.currentTimeMillis() / 60000 % 1440 + 1440) % 1440);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:%02d", offset / 60, offset % 60)));
        MeetupRoomFragment room = enterRoom();
        MeetupSettingsFragment settings = editRoom(room);

        // The edit screen's end time opens the time picker over it; the picker's save brings the time picked back to
        // the edit screen, whose save keeps it with the room.
        Launch.tap(settings.binding.endTimeText);
        Launch.settle();
        MeetupTimePickerFragment picker = (MeetupTimePickerFragment) room.getChildFragmentManager().findFragmentById(R.id.id_7f0a03cb);
        String before = settings.binding.endTimeText.getText().toString();
        // a day later: the date wheel turned up by one row
        Launch.drag(picker.binding.datePicker, -picker.binding.datePicker.getHeight() / 2);
        String day = picker.binding.datePicker.getDisplayedValues()[picker.binding.datePicker.getValue()];
        Launch.tap(picker.binding.saveButton);
        Launch.settle();
        String shown = settings.binding.endTimeText.getText().toString();
        assertNotEquals(before, shown);
        Launch.tap(settings.binding.saveButton);
        Launch.settle();

        java.util.regex.Matcher kept = java.util.regex.Pattern.compile("\"meetupEndUtc\":(\\d+)").matcher(get("/api/v3/room/meetup/info/" + meetupNo(room)));
        assertTrue(kept.find());
        assertEquals(shown, com.skt.jumpvr.util.TimeUtil.formatDateTime(Long.parseLong(kept.group(1)) * 1000));
        // the day kept is the day the wheel showed
        assertEquals(day, com.skt.jumpvr.util.TimeUtil.formatDateWithPattern(room.requireContext(), Long.parseLong(kept.group(1)) * 1000));

        // Back in the edit screen (the save went back to the setting menu), the wheel dragged down to its top, "Original
        // time", and saved, then saved untouched once more: the room keeps no end, not one a day before its start.
        Launch.tap(room.getSettingsChildFragment().binding.editLandItem.layoutMain, "Edit meetup info");
        Launch.settle();
        for (int dy : new int[] {picker.binding.datePicker.getHeight(), 0}) {
            Launch.tap(settings.binding.endTimeText);
            Launch.settle();
            picker = (MeetupTimePickerFragment) room.getChildFragmentManager().findFragmentById(R.id.id_7f0a03cb);
            if (dy != 0) Launch.drag(picker.binding.datePicker, dy);
            Launch.tap(picker.binding.saveButton);
            Launch.settle();
        }
        Launch.tap(settings.binding.saveButton);
        Launch.settle();
        String info = get("/api/v3/room/meetup/info/" + meetupNo(room));
        assertTrue(info, info.contains("\"meetupEndUtc\":0"));
    }

    // C12
    @Test
    public void unityOpensTheFishingModeOverTheRoom() throws Exception {
        MeetupRoomFragment room = enterRoom();

        // Unity takes the room full screen in fishing mode (type 9).
        UnityPlayer.replyFromUnity("U2N_REQ_iflandService_PresentationScreenMode", "{\"state\":0,\"fullScreenType\":9}");
        Launch.settle();

        assertTrue(room.getChildFragmentManager().findFragmentById(R.id.fragmentOverlayContainer) instanceof ScreenModeFishingFragment);
        assertEquals("N2U_ACK_iflandService_PresentationScreenMode", last(ShadowUnityMsg.getCalls()).event);
    }

    // C6
    @Test
    public void messageTypedInTheRoomReachesTheUsersChannel() throws Exception {
        MeetupRoomFragment room = enterRoom();
        int me = SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx;
        UnityPlayer.replyFromUnity("U2N_ACK_iflandService_LandUserList", "{\"data\":{\"meetupNo\":" + meetupNo(room) + ",\"roomMicAuth\":1,\"roomChatAuth\":1,\"jsonPlayers\":["
                + "{\"connectUid\":" + me + ",\"userNickname\":\"me\",\"isMaster\":true,\"isLocal\":true},{\"connectUid\":1002,\"userNickname\":\"hoon\",\"type\":1}]}}");
        // Unity: the member tapped hoon's avatar's message button; the room opens its chat input to hoon.
        UnityPlayer.replyFromUnity("U2N_NTY_MeetUpRoomController_ShowDirectMessage", "{\"targetUserIdx\":1002}");
        Launch.settle();

        room.getChatInputFragment().binding.inputField.setText("Hello hoon");
        Launch.tap(room.getChatInputFragment().requireView(), "Send");
        for (int i = 0; i < 10 && Launch.chat().messages("chat.ch_dm.1002").isEmpty(); i++) {
            Launch.settle();
        }
        String dm = Launch.chat().messages("chat.ch_dm.1002").get(0).toString();
        assertTrue(dm, dm.contains("Hello hoon"));
        // from the member, under the nickname the room lists them by
        assertTrue(dm, dm.contains("\"nick_name\":\"me\"") && dm.contains("\"from\":{\"user_idx\":" + me + ",\"nickname\":\"me\"}"));
    }

    // C6 (the room's own chat)
    @Test
    public void roomChatMessageReachesTheRoomChannelAndShowsInTheChat() throws Exception {
        MeetupRoomFragment room = enterRoom();
        listMeAsHost(room);
        // The chat button opens the room's chat; its reply button the message input (before Unity's avatar sync tells
        // its speech-bubble setting: bubbles show from the room's start).
        Launch.tap(room.requireView(), "Chat");
        Launch.settle();
        Launch.tap(room.requireView(), "Write a message");
        Launch.settle();
        assertEquals("0", room.getChatInputFragment().requireArguments().getString("message_type"));

        room.getChatInputFragment().binding.inputField.setText("Anyone up for chess at 9?");
        Launch.tap(room.getChatInputFragment().requireView(), "Send");
        // the room's channel is named after its meetup number; the room's own subscription hands the message back to its
        // chat panel, and to Unity as a speech bubble over the member's avatar
        String channel = "chat.ch_meetup." + meetupNo(room);
        for (int i = 0; i < 10 && !"N2U_NTY_AvatarSync_ShowBubbleText".equals(last(ShadowUnityMsg.getCalls()).event); i++) {
            Launch.settle();
        }
        assertTrue(Launch.chat().messages(channel).get(0).toString().contains("Anyone up for chess at 9?"));
        Launch.settle();
        // the panel's row shows the message's text in its message view
        boolean shown = false;
        for (int i = 0; i < room.binding2.chatList.getChildCount(); i++) {
            Object row = DataBindingUtil.getBinding(room.binding2.chatList.getChildAt(i));
            shown |= row instanceof app.databinding.ItemChatMessageBinding && ((app.databinding.ItemChatMessageBinding) row).messageText.isShown()
                    && "Anyone up for chess at 9?".equals(((app.databinding.ItemChatMessageBinding) row).messageText.getText().toString());
        }
        assertTrue(shown);
        assertTrue(last(ShadowUnityMsg.getCalls()).data.contains("Anyone up for chess at 9?"));

        // The chat button again closes the chat panel (once the panel's slide has played), which leaves the room's
        // karaoke mode.
        assertTrue(room.binding2.chatLayout.isShown());
        Launch.tap(room.requireView(), "Chat");
        drawFrame(room.binding2.meetupLayout);
        assertFalse(room.binding2.chatLayout.isShown());
        assertFalse(room.analyticsHelper.isShowing.getValue());
    }

    // C7
    @Test
    public void voteCreatedInTheRoomCountsTheMembersVotes() throws Exception {
        MeetupRoomFragment room = enterRoom();
        // the chat open, the room's vote list (which the room shows in the chat panel) offers its host a new vote: a
        // title and two options
        Launch.tap(room.requireView(), "Chat");
        Launch.settle();
        listMeAsHost(room);
        VoteButtonsBinding create = (VoteButtonsBinding) voteRow(room, VoteButtonsBinding.class);
        Launch.tap(create.getRoot(), "Make a vote");
        Launch.settle();
        RecyclerView options = room.binding2.layoutInputVote.rvInputVoteOption;
        // a third option by its +
        Launch.tap(room.binding2.layoutInputVote.getRoot(), "Add an option");
        Launch.settle();
        String[] titles = {"rice", "noodles", "bread"};
        for (int row = 0; row < titles.length; row++) {
            Launch.tap(((VoteInputOptionBinding) DataBindingUtil.getBinding(options.findViewHolderForAdapterPosition(row).itemView)).tvOptionTitle);
            Launch.settle();
            type(titles[row]);
        }
        Launch.tap(room.binding2.layoutInputVote.txtInputVoteTitle);
        Launch.settle();
        type("Lunch?");
        assertTrue(room.binding2.layoutInputVote.txtInputVoteFinish.isEnabled());
        Launch.tap(room.binding2.layoutInputVote.getRoot(), "Start the vote");
        String votes = "chat.ch_meetup." + meetupNo(room) + "_dat";
        for (int i = 0; i < 10 && Launch.chat().messages(votes).isEmpty(); i++) {
            Launch.settle();
        }
        assertTrue(Launch.chat().messages(votes).get(0).toString().contains("Lunch?"));
        assertTrue(Launch.chat().messages(votes).get(0).toString().contains("bread"));

        // hoon votes for rice in his app, as VoteSubmitter does
        PubNub hoon = Launch.chatUser("1002");
        long voteId = hoon.fetchMessages().channels(List.of(votes)).sync().getChannels().get(votes).get(0).getTimetoken();
        JsonObject rice = new JsonObject();
        rice.addProperty(VallaNixData.GeneralKey.UID.getValue(), 1002);
        rice.addProperty(VallaNixData.GeneralKey.LID.getValue(), "VallaNix");
        rice.addProperty(VallaNixData.GeneralKey.ACTION_TYPE.getValue(), "vote");
        rice.addProperty(VallaNixData.VoteKey.ACTION_WHAT.getValue(), VallaNixData.VoteStringValue.DO_VOTE.getValue());
        JsonArray choice = new JsonArray();
        choice.add(1);
        rice.add(VallaNixData.VoteKey.ACTION_VALUE.getValue(), choice);
        PNMessageAction riceVote = new PNMessageAction().setType(VallaNixData.GeneralValue.ACTION_CUSTOM.getValue())
                .setValue(rice.toString().replaceAll("\"", ";")).setMessageTimetoken(voteId);
        hoon.addMessageAction().channel(votes).messageAction(riceVote).sync();
        // the same vote sent again from his app is refused: one vote per member
        try {
            hoon.addMessageAction().channel(votes).messageAction(riceVote).sync();
            fail("a second equal vote was taken");
        } catch (PubNubException refused) {
            assertEquals(409, refused.getStatusCode());
        }
        hoon.forceDestroy();
        for (int i = 0; i < 10 && !Launch.texts(room.binding2.chatList).contains("1 votes"); i++) {
            Launch.settle();
        }
        assertTrue(Launch.texts(room.binding2.chatList).contains("1 votes"));

        // the host votes for rice too, and sees its count
        VoteItemBinding vote = (VoteItemBinding) voteRow(room, VoteItemBinding.class);
        RecyclerView choices = vote.rvVoteOptionList;
        Launch.tap(((app.databinding.VoteSelectItemBinding) DataBindingUtil.getBinding(choices.findViewHolderForAdapterPosition(0).itemView)).optionCheckBox);
        assertTrue(vote.tvRequestVote.isEnabled());
        Launch.tap(vote.getRoot(), "Vote");
        for (int i = 0; i < 10 && !Launch.texts(room.binding2.chatList).contains("2 votes"); i++) {
            Launch.settle();
        }
        assertTrue(Launch.texts(room.binding2.chatList).contains("2 votes"));
    }

    // C14
    @Test
    public void karaokeModeAsksUnityToSingTheReservedSong() throws Exception {
        MeetupRoomFragment room = enterRoom();

        // Unity lists the room's users: the member who made the room is its host.
        int me = SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx;
        UnityPlayer.replyFromUnity("U2N_ACK_iflandService_LandUserList", "{\"data\":{\"meetupNo\":" + meetupNo(room) + ",\"roomMicAuth\":1,\"roomChatAuth\":1,\"jsonPlayers\":[{\"connectUid\":" + me + ",\"isMaster\":true,\"isLocal\":true}]}}");
        // Unity turns the room into karaoke mode (type 6); the mode asks Unity for the karaoke land's state.
        UnityPlayer.replyFromUnity("U2N_REQ_iflandService_PresentationScreenMode", "{\"state\":0,\"fullScreenType\":6}");
        Launch.settle();
        UnityPlayer.replyFromUnity("U2N_ACK_Karaoke_GetKaraokeLandInfo", "{\"karaokeLandInfo\":{\"karaokeActive\":1,\"autoPlayMode\":0,"
                + "\"songReservationListCount\":1,\"songReservationList\":[{\"songCode\":93921,\"songTitle\":\"Spring Day\",\"singerUserIdx\":" + me + "}],"
                + "\"currentSongInfo\":{\"playState\":0}}}");
        Launch.settle();

        com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment karaoke = (com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment) room.getChildFragmentManager().findFragmentById(R.id.fragmentOverlayContainer);
        Launch.tap(karaoke.requireView(), "Play");
        Launch.settle();
        assertEquals("N2U_REQ_Karaoke_SelectSong", last(ShadowUnityMsg.getCalls()).event);
    }

    // C14 (the song sung, its remote control and its score)
    @Test
    public void songSungToItsEndIsScored() throws Exception {
        mediaService();
        MeetupRoomFragment room = enterRoom();
        listMeAsHost(room);
        int me = SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx;
        UnityPlayer.replyFromUnity("U2N_REQ_iflandService_PresentationScreenMode", "{\"state\":0,\"fullScreenType\":6}");
        Launch.settle();
        com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment karaoke = (com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment) room.getChildFragmentManager().findFragmentById(R.id.fragmentOverlayContainer);

        // Unity: the member's reserved song plays, sung by the member, who gets the singer's buttons; the remote opens its panel.
        String song = "\"songBaseInfo\":{\"songCode\":93921,\"songTitle\":\"Spring Day\",\"singerUserIdx\":" + me + ",\"gender\":0}";
        UnityPlayer.replyFromUnity("U2N_NTY_Karaoke_ChangeSongState", "{\"state\":1," + song + "}");
        Launch.settle();
        assertTrue(karaoke.binding.btnRemoteControl.isShown() && karaoke.binding.btnVisualEffect.isShown());
        Launch.tap(karaoke.requireView(), "Remote control");
        Launch.settle();
        assertTrue(karaoke.getModeLayoutManager().remoteControlFragment.isResumed());

        // Unity has the song prepared: the app opens it, starts it once open and, when it has played to its end, stops it
        // asking for the score.
        UnityPlayer.replyFromUnity("U2N_NTY_Karaoke_PrepareSong", "{" + song + "}");
        // The song opened, the countdown to its recording shows: the singer skips the recording, and the song plays; on the
        // remote (tempo and key shown at 0) a tap on Faster and one on Raise the key show 1 each, and Unity is told the speed.
        app.databinding.KaraokeRemoteControlBinding remote = karaoke.getModeLayoutManager().remoteControlFragment.binding;
        assertEquals("0 0", remote.txtTempoInfo.getText() + " " + remote.txtKeyInfo.getText());
        for (int i = 0; i < 300 && !(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.skt.jumpvr.dialog.CountdownDialog); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        Launch.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Skip (10)");
        Launch.tap(remote.getRoot(), "Faster");
        Launch.tap(remote.getRoot(), "Raise the key");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals("1 1", remote.txtTempoInfo.getText() + " " + remote.txtKeyInfo.getText());
        assertEquals("N2U_REQ_Karaoke_ChangePlaySpeed {\"speed\":110}", last(ShadowUnityMsg.getCalls()).event + " " + last(ShadowUnityMsg.getCalls()).data);
        List<String> events = new java.util.ArrayList<>();
        for (int i = 0; i < 10 && !events.contains("N2U_REQ_Karaoke_StopSong"); i++) {
            Launch.settle();
            events.clear();
            for (ShadowUnityMsg.Call c : ShadowUnityMsg.getCalls()) events.add(c.event);
        }
        assertTrue(events.toString(), events.indexOf("N2U_REQ_Karaoke_StartSong") >= 0
                && events.indexOf("N2U_REQ_Karaoke_StartSong") < events.indexOf("N2U_REQ_Karaoke_StopSong"));
        assertEquals("{\"needToShowScore\":true,\"forExit\":false}", last(ShadowUnityMsg.getCalls()).data);
        UnityPlayer.replyFromUnity("U2N_ACK_Karaoke_StopSong", "{\"data\":{\"needToShowScore\":true,\"forExit\":false}}");
        Launch.settle();
        assertEquals("N2U_REQ_Karaoke_ShareScore", last(ShadowUnityMsg.getCalls()).event);
        assertTrue(last(ShadowUnityMsg.getCalls()).data.matches("\\{\"score\":\\d+,\"timeout\":15}"));

        // The stand-in kept the sung song as the singer's; the song button's picker lists it under Recently sung.
        assertTrue(stored("recentSongs").toString(), stored("recentSongs").toString().contains("\"pro\":93921") && stored("recentSongs").toString().contains("\"ownerIdx\":" + me));
        Launch.tap(karaoke.binding.btnMainKaraokeSelect);
        Launch.settle();
        Launch.tap(karaoke.getModeLayoutManager().selectSongFragment.requireView(), "Recently sung");
        Launch.settle();
        assertTrue(Launch.texts(karaoke.getModeLayoutManager().selectSongFragment.requireView()).contains("Spring Day"));

        // A finger on its row reserves it with Unity; Unity has it prepared as the member's second song in the room: the
        // app closes the first, opens this one and, the countdown skipped, asks Unity to start it.
        int sent = ShadowUnityMsg.getCalls().size();
        Launch.tap(karaoke.getModeLayoutManager().selectSongFragment.requireView(), "Spring Day");
        Launch.settle();
        assertEquals("N2U_REQ_Karaoke_ReserveSong", last(ShadowUnityMsg.getCalls()).event);
        assertTrue(last(ShadowUnityMsg.getCalls()).data.contains("\"songCode\":93921"));
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        UnityPlayer.replyFromUnity("U2N_NTY_Karaoke_PrepareSong", "{" + song + "}");
        for (int i = 0; i < 300 && (ShadowDialog.getLatestDialog() == before || !(ShadowDialog.getLatestDialog() instanceof com.skt.jumpvr.dialog.CountdownDialog)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        Launch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Skip (10)");
        Launch.settle();
        events.clear();
        for (ShadowUnityMsg.Call c : ShadowUnityMsg.getCalls().subList(sent, ShadowUnityMsg.getCalls().size())) events.add(c.event + " " + c.data);
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("N2U_REQ_Karaoke_StartSong") && e.contains("\"songCode\":93921")));

        // While it plays the singer has Stop: its dialog's Stop ends the song, and Unity is asked to stop it.
        Launch.tap(karaoke.binding.btnMainStop);
        Launch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Stop");
        Launch.settle();
        assertEquals("N2U_REQ_Karaoke_StopSong", last(ShadowUnityMsg.getCalls()).event);

        // After the Stop the member picks the song again; Unity has it prepared: it opens, plays (Unity is asked to
        // start it) and, played to its end, is stopped with its score.
        Launch.tap(karaoke.binding.btnMainKaraokeSelect);
        Launch.settle();
        singAgain(karaoke, song);

        // The member leaves the room (Unity ends it) and creates a new one: entering it closes the presenter's
        // contents twice, and the song's media is not stopped a second time.
        ((MainActivity) main.get()).getOnBackPressedDispatcher().onBackPressed();
        Launch.settle();
        Launch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Leave");
        Launch.settle();
        UnityPlayer.replyFromUnity("U2N_ACK_MeetupRoomController_EndMeetupRoom", "{}");
        Launch.settle();
        MeetupRoomFragment next = enterRoom();
        assertNotEquals(meetupNo(room), meetupNo(next));

        // In the new room, in karaoke mode, the member sings the song again from the picker's Recently sung.
        listMeAsHost(next);
        UnityPlayer.replyFromUnity("U2N_REQ_iflandService_PresentationScreenMode", "{\"state\":0,\"fullScreenType\":6}");
        Launch.settle();
        karaoke = (com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment) next.getChildFragmentManager().findFragmentById(R.id.fragmentOverlayContainer);
        Launch.tap(karaoke.binding.btnMainKaraokeSelect);
        Launch.settle();
        Launch.tap(karaoke.getModeLayoutManager().selectSongFragment.requireView(), "Recently sung");
        Launch.settle();
        singAgain(karaoke, song);
    }

    /**
     * In the open song picker a finger on the song's row reserves it with Unity; Unity has it prepared: the app opens it
     * and, the countdown skipped, asks Unity to start it; played to its end, it asks Unity to stop it with its score.
     */
    private static void singAgain(com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment karaoke, String song) throws Exception {
        int sent = ShadowUnityMsg.getCalls().size();
        Launch.tap(karaoke.getModeLayoutManager().selectSongFragment.requireView(), "Spring Day");
        Launch.settle();
        assertEquals("N2U_REQ_Karaoke_ReserveSong", last(ShadowUnityMsg.getCalls()).event);
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        UnityPlayer.replyFromUnity("U2N_NTY_Karaoke_PrepareSong", "{" + song + "}");
        for (int i = 0; i < 300 && (ShadowDialog.getLatestDialog() == before || !(ShadowDialog.getLatestDialog() instanceof com.skt.jumpvr.dialog.CountdownDialog)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        Launch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Skip (10)");
        List<String> events = new java.util.ArrayList<>();
        for (int i = 0; i < 10 && events.stream().noneMatch(e -> e.startsWith("N2U_REQ_Karaoke_StopSong")); i++) {
            Launch.settle();
            events.clear();
            for (ShadowUnityMsg.Call c : ShadowUnityMsg.getCalls().subList(sent, ShadowUnityMsg.getCalls().size())) events.add(c.event + " " + c.data);
        }
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("N2U_REQ_Karaoke_StartSong") && e.contains("\"songCode\":93921")));
        assertTrue(events.toString(), events.contains("N2U_REQ_Karaoke_StopSong {\"needToShowScore\":true,\"forExit\":false}"));
        UnityPlayer.replyFromUnity("U2N_ACK_Karaoke_StopSong", "{\"data\":{\"needToShowScore\":true,\"forExit\":false}}");
        Launch.settle();
        assertEquals("N2U_REQ_Karaoke_ShareScore", last(ShadowUnityMsg.getCalls()).event);
    }

    // C14 (the song list's latest and popular tabs)
    @Test
    public void songPickersLatestTabOpensItsSongList() throws Exception {
        MeetupRoomFragment room = enterRoom();
        listMeAsHost(room);
        UnityPlayer.replyFromUnity("U2N_REQ_iflandService_PresentationScreenMode", "{\"state\":0,\"fullScreenType\":6}");
        Launch.settle();

        // Karaoke mode lays out the song picker; its latest tab opens the latest-song list, which asks the stand-in for
        // the new songs and lists them; a tapped song is reserved with Unity.
        com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment karaoke = (com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment) room.getChildFragmentManager().findFragmentById(R.id.fragmentOverlayContainer);
        com.skt.jumpvr.fragment.karaoke.KaraokeSelectSongTapFragment tabs = null;
        for (androidx.fragment.app.Fragment f : karaoke.getModeLayoutManager().selectSongFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof com.skt.jumpvr.fragment.karaoke.KaraokeSelectSongTapFragment) tabs = (com.skt.jumpvr.fragment.karaoke.KaraokeSelectSongTapFragment) f;
        }
        Launch.tap(tabs.requireView(), "Latest");
        Launch.settle();
        com.skt.jumpvr.fragment.karaoke.KaraokeLatestSongListFragment latest = (com.skt.jumpvr.fragment.karaoke.KaraokeLatestSongListFragment) tabs.getChildFragmentManager().findFragmentById(R.id.fragment_popular_song_list);
        assertTrue(latest.isResumed());
        assertFalse(latest.binding.searchResult.searchingVisible);
        // the row names the song's artist
        assertTrue(Launch.texts(latest.binding.searchResult.resultList).toString(), Launch.texts(latest.binding.searchResult.resultList).contains("The Plaza Band"));
        // The row's container takes the tap (karaoke_item_latest_song's binding_1).
        Launch.tap(((android.view.ViewGroup) latest.binding.searchResult.resultList.getChildAt(0)).getChildAt(0));
        Launch.settle();
        assertEquals("N2U_REQ_Karaoke_ReserveSong", last(ShadowUnityMsg.getCalls()).event);
        assertTrue(last(ShadowUnityMsg.getCalls()).data.contains("\"songCode\":10001"));

        // The reservation closed the picker; the song button opens it again, its Popular tab lists the stand-in's hit
        // songs, and the tapped row is reserved with Unity.
        Launch.tap(karaoke.binding.btnMainKaraokeSelect);
        Launch.settle();
        Launch.tap(tabs.requireView(), "Popular");
        Launch.settle();
        androidx.fragment.app.Fragment popular = tabs.getChildFragmentManager().findFragmentById(R.id.fragment_popular_song_list);
        assertTrue(popular instanceof com.skt.jumpvr.fragment.karaoke.KaraokePopularSongListFragment && popular.isResumed());
        int sent = ShadowUnityMsg.getCalls().size();
        Launch.tap(popular.requireView(), "Summer Breeze");
        Launch.settle();
        assertEquals("N2U_REQ_Karaoke_ReserveSong", ShadowUnityMsg.getCalls().get(sent).event);
        assertTrue(ShadowUnityMsg.getCalls().get(sent).data.contains("\"songCode\":10001"));
    }

    // C14 (the song picker's tabs): a tab shows the page its label names
    @Test
    public void songPickersTabsShowThePagesTheyName() throws Exception {
        MeetupRoomFragment room = enterRoom();
        listMeAsHost(room);
        UnityPlayer.replyFromUnity("U2N_REQ_iflandService_PresentationScreenMode", "{\"state\":0,\"fullScreenType\":6}");
        Launch.settle();
        com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment karaoke = (com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment) room.getChildFragmentManager().findFragmentById(R.id.fragmentOverlayContainer);
        com.skt.jumpvr.fragment.karaoke.KaraokeSelectSongFragment picker = karaoke.getModeLayoutManager().selectSongFragment;

        // The pager shows (resumes) only its current page.
        Launch.tap(picker.requireView(), "Reserved songs");
        Launch.settle();
        assertTrue("Reserved songs shows the reserved list", picker.mReservedSongListFragment.isResumed());
        assertFalse(picker.mSongListFragment.isResumed());
        Launch.tap(picker.requireView(), "Add songs");
        Launch.settle();
        assertTrue("Add songs shows the song search", picker.mSongListFragment.isResumed());
        assertFalse(picker.mReservedSongListFragment.isResumed());
    }

    // C8
    @Test
    public void donateButtonOpensThePanelForTheHost() throws Exception {
        MeetupRoomFragment room = enterRoom();
        listMeAsHost(room);

        // The room's donate button asks the stand-in for the products, then opens the donation panel.
        Launch.tap(room.requireView(), "Send a gift");
        Launch.settle();

        assertTrue(Launch.texts(room.getDonationFragment().requireView()).contains("mina"));
    }

    // C8 (the donation)
    @Test
    public void stonesDonatedToTheHostReachTheServer() throws Exception {
        MeetupRoomDonationFragment panel = pickFirstStone(true);
        assertEquals("999+", panel.binding.tvStoneCoin.getText().toString());

        // The donate button asks to confirm; confirmed, the donation goes to the server and the panel closes.
        donate(panel);

        assertEquals(1, stored("donations").size());
        assertTrue(stored("donations").get(0).toString().contains("\"productId\":1,\"targetCustNo\":1001,\"dntAmt\":100"));
        assertFalse(panel.isAdded());
    }

    // C8 (a message with the donation)
    @Test
    public void messageTypedForTheDonationReachesTheServer() throws Exception {
        MeetupRoomDonationFragment panel = pickFirstStone(true);
        Launch.tap(panel.requireView(), "Send");
        Launch.settle();
        app.databinding.DialogDonateMessageBindingImpl confirm = (app.databinding.DialogDonateMessageBindingImpl) DataBindingUtil.getBinding(
                panel.getChildFragmentManager().findFragmentByTag("MeetupRoomDonationFragment").requireView());
        // The confirm popup's message line opens the text input; the typed message comes back to the popup.
        Launch.tap(confirm.mainViewLayout);
        Launch.settle();
        type("Congrats");
        assertEquals("Congrats", confirm.donateMessageText.getText().toString());

        Launch.tap(confirm.getRoot(), "Send");
        for (int i = 0; i < 10 && panel.isAdded(); i++) {
            Launch.settle();
        }
        assertTrue(stored("donations").get(0).toString().contains("\"dntMsg\":\"Congrats\""));
        assertFalse(panel.isAdded());
    }

    // C8 (the ranking)
    @Test
    public void donationRankingListsTheRoomsDonors() throws Exception {
        // The member gives mina, the host, 100 stones; hoon had given 500 in this room.
        donate(pickFirstStone(true));
        MeetupRoomFragment room = (MeetupRoomFragment) ((MainActivity) main.get()).getCurrentFragment();
        server.seed("donations", "{\"userIdx\":1002,\"meetupNo\":" + meetupNo(room) + ",\"dntAmt\":500,\"dntType\":\"05\"}");
        UnityPlayer.replyFromUnity("U2N_ACK_iflandService_LandUserList", "{\"data\":{\"meetupNo\":" + meetupNo(room)
                + ",\"roomMicAuth\":1,\"roomChatAuth\":1,\"jsonPlayers\":[{\"connectUid\":1002,\"userNickname\":\"hoon\"}]}}");
        Launch.settle();

        // The room's ranking strip opens the land ranking, paged in from the stand-in: hoon first.
        Launch.tap(room.requireView(), "Gift ranking");
        Launch.settle();
        assertTrue(Launch.texts(room.getDonationRankingFragment().requireView()).contains("hoon"));

        // A heart sent to hoon, who is in the room, reaches the server, and his row shows it sent.
        RecyclerView rows = ((app.databinding.MeetupRoomDonationRankingBinding) DataBindingUtil.getBinding(
                room.getDonationRankingFragment().requireView())).rankingList;
        app.databinding.MeetupRankingBinding row = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView);
        Launch.tap(row.getRoot(), "Send a heart");
        Launch.settle();
        assertTrue(stored("hearts").get(0).toString().contains("\"targetCustNo\":1002"));
        row = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(View.INVISIBLE, row.ivHeartOn.getVisibility());

        // Scrolled down, the member's donation comes second.
        rows.scrollToPosition(1);
        Launch.settle();
        assertTrue(Launch.texts(rows.findViewHolderForAdapterPosition(1).itemView).contains("new member"));
    }

    // C10
    @Test
    public void cameraPanelTakesAPhotoThroughUnity() throws Exception {
        // Unity has loaded before the room is entered.
        UnityPlayer.replyFromUnity("U2N_NTY_UCFNativeBridge_UnityIsReady", "{}");
        closeCheckIn();
        MeetupRoomFragment room = enterRoom();

        // The room's camera button opens the camera panel; its shot button (photo mode) asks Unity for a capture.
        Launch.tap(room.requireView(), "Camera");
        Launch.settle();
        MeetupRoomCameraFragment camera = (MeetupRoomCameraFragment) room.getChildFragmentManager().findFragmentById(R.id.flPresentation_page_live);
        // the panel's two modes are labelled, the photo mode's (where the panel opens) in the chosen mode's colour
        android.widget.TextView photo = (android.widget.TextView) Launch.withText(camera.requireView(), "Photo");
        android.widget.TextView video = (android.widget.TextView) Launch.withText(camera.requireView(), "Video");
        assertTrue(photo.getCurrentTextColor() != video.getCurrentTextColor());
        Launch.tap(camera.requireView(), "Shoot");
        Launch.settle();

        assertEquals("N2U_REQ_iflandService_CaptureScreen", last(ShadowUnityMsg.getCalls()).event);
    }

    // C10 (a video)
    @Test
    public void cameraPanelRecordsAVideoThroughUnity() throws Exception {
        UnityPlayer.replyFromUnity("U2N_NTY_UCFNativeBridge_UnityIsReady", "{}");
        closeCheckIn();
        MeetupRoomFragment room = enterRoom();
        Launch.tap(room.requireView(), "Camera");
        Launch.settle();
        MeetupRoomCameraFragment camera = (MeetupRoomCameraFragment) room.getChildFragmentManager().findFragmentById(R.id.flPresentation_page_live);

        // The panel's video mode, then the shot button: the device has room for the video, and Unity is asked to
        // record the screen.
        Launch.tap(camera.requireView(), "Video");
        Launch.settle();
        Launch.tap(camera.requireView(), "Shoot");
        Launch.settle();

        assertEquals("N2U_REQ_iflandService_StartScreenRecord", last(ShadowUnityMsg.getCalls()).event);
        assertTrue(camera.binding.getShotEnabled());

        // Unity's elapsed time shows in the Video label; the shot button again stops, and Unity's saved file
        // leaves both labels (Video's now reading the end of processing) and opens the review dialog.
        UnityPlayer.replyFromUnity("U2N_NTY_iflandService_RecordingTime", "{\"timeStamp\":75}");
        Launch.settle();
        Launch.withText(camera.requireView(), "01 : 15");
        Launch.tap(camera.requireView(), "Shoot");
        Launch.settle();
        assertEquals("N2U_REQ_iflandService_StopScreenRecord", last(ShadowUnityMsg.getCalls()).event);
        // Unity saves the clip among the app's recordings.
        File clip = new File(main.get().getExternalFilesDir(null), "videos/a.mp4");
        clip.getParentFile().mkdirs();
        Files.write(clip.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        UnityPlayer.replyFromUnity("U2N_ACK_iflandService_StopScreenRecord", "{\"data\":{\"saveFilePath\":\"" + clip + "\",\"saveMetaPath\":\"/rec/a.json\"}}");
        Launch.settle();
        Launch.withText(camera.requireView(), "Photo");
        Launch.withText(camera.requireView(), "Processing complete.");
        Launch.withText(camera.getVideoDialog().getBinding().getRoot(), "Save");

        // The review dialog's Delete discards the recording and closes the dialog.
        Launch.tap(camera.getVideoDialog().getBinding().getRoot(), "Delete");
        Launch.settle();
        assertFalse(clip.exists());
        assertFalse(camera.getVideoDialog().isShowing());
    }

    // C9
    @Test
    public void screenShareStartedFromTheRoomIsPublished() throws Exception {
        MRLisService media = mediaService();
        UnityPlayer.replyFromUnity("U2N_NTY_UCFNativeBridge_UnityIsReady", "{}");
        closeCheckIn();
        MeetupRoomFragment room = enterAsPresenter();

        // The presenter's share button opens the upload popup; its screen-share item opens the start panel.
        Launch.tap(room.requireView(), "Share a file");
        Launch.settle();
        Launch.tap(room.alertDialog.getBinding().uploadTypeScreenShare);
        Launch.settle();
        Launch.tap(room.blockDialog.requireView(), "Start");
        RtcEngine engine = media.core.agoraEngine.rtcEngine();
        for (int i = 0; i < 10 && !engine.screenCapturing; i++) {
            Launch.settle();
        }

        // The media publisher shares the screen on the channel.
        assertTrue(engine.screenCapturing);
        assertTrue(engine.channelMediaOptions.publishScreenCaptureVideo);

        // Unity presents the share (type 4): the room adds the sharing panel, which shows its words.
        UnityPlayer.replyFromUnity("U2N_NTY_PresentationNativeBridge_InitializePresentation", "{\"type\":4}");
        Launch.settle();
        ScreenShareFragment panel = room.getScreenShareFragment();
        assertEquals(List.of("Your screen is being shared", "Your phone's sound is shared with the room too.", "End", "Sound"),
                Launch.texts(panel.requireView()));

        // The sound button, tapped, shows the share's sound muted and has Unity mute it; tapped again, unmuted.
        for (boolean mute : new boolean[] {true, false}) {
            Launch.tap(panel.binding.audioShareButton);
            Launch.settle();
            assertEquals(mute, panel.binding.audioShareButton.isSelected());
            assertEquals("N2U_REQ_PresentationNativeBridge_MuteVideo", last(ShadowUnityMsg.getCalls()).event);
            assertEquals("{\"mute\":" + mute + "}", last(ShadowUnityMsg.getCalls()).data);
        }

        // Stop, tapped, asks Unity to end the presentation.
        Launch.tap(panel.binding.screenShareStopButton);
        Launch.settle();
        assertEquals("N2U_REQ_PresentationNativeBridge_UnregisterPresentation", last(ShadowUnityMsg.getCalls()).event);
    }

    // C9 (a video file)
    @Test
    public void videoPickedInTheUploadDialogIsRegisteredWithUnity() throws Exception {
        MRLisService media = mediaService();
        UnityPlayer.replyFromUnity("U2N_NTY_UCFNativeBridge_UnityIsReady", "{}");
        closeCheckIn();
        MeetupRoomFragment room = enterAsPresenter();

        // The picker hands back a video; the dialog imports it, then its OK presents it and closes.
        File video = pickFile(room, false);
        com.skt.jumpvr.dialog.UploadFileDialog dialog = room.getUploadDialog();
        Launch.tap(dialog.binding.getRoot(), "OK");
        Launch.settle();
        assertFalse(dialog.isShowing());

        // The room keeps the imported copy and asks Unity to register the presenter's video (MRLis, type 2).
        assertTrue(room.getFilePath().endsWith(video.getName()));
        assertEquals("N2U_REQ_PresentationNativeBridge_RegisterPresentation", last(ShadowUnityMsg.getCalls()).event);
        assertEquals("{\"filePath\":\"MRLis\",\"type\":2}", last(ShadowUnityMsg.getCalls()).data);

        // Unity registers it: the room opens the video on the media publisher.
        UnityPlayer.replyFromUnity("U2N_ACK_PresentationNativeBridge_RegisterPresentation", "{\"errorCode\":\"\"}");
        Launch.settle();
        assertTrue(media.core.mediaPublisher.mediaProvider instanceof com.skt.mr.mrlis.mediaPublisher.MoviePublisher);
        assertTrue(MRLisController.getInstance(RuntimeEnvironment.getApplication()).isMediaOpened());

        // A PDF presented next stops the video; a second video then opens, its OK stopping nothing twice.
        pickFile(room, true);
        Launch.tap(room.getUploadDialog().binding.getRoot(), "OK");
        for (int i = 0; i < 10 && !last(ShadowUnityMsg.getCalls()).data.contains("\"type\":0"); i++) {
            Launch.settle();
        }
        UnityPlayer.replyFromUnity("U2N_ACK_PresentationNativeBridge_RegisterPresentation", "{\"errorCode\":\"\"}");
        Launch.settle();
        pickFile(room, false);
        Launch.tap(room.getUploadDialog().binding.getRoot(), "OK");
        Launch.settle();
        assertEquals("{\"filePath\":\"MRLis\",\"type\":2}", last(ShadowUnityMsg.getCalls()).data);
        UnityPlayer.replyFromUnity("U2N_ACK_PresentationNativeBridge_RegisterPresentation", "{\"errorCode\":\"\"}");
        Launch.settle();
        assertTrue(MRLisController.getInstance(RuntimeEnvironment.getApplication()).isMediaOpened());
    }

    // C9 (pictures)
    @Test
    public void picturesPickedInTheUploadDialogAreSharedInTheRoom() throws Exception {
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        MRLisService media = mediaService();
        UnityPlayer.replyFromUnity("U2N_NTY_UCFNativeBridge_UnityIsReady", "{}");
        closeCheckIn();
        MeetupRoomFragment room = enterAsPresenter();

        // Share, Picture: the picker lists the gallery's Camera folder; its second picture is tapped, then its first (the
        // strip of picked pictures leaves it free), then the folder header opens the folders, Screenshots is chosen, the
        // header closes them, the folder's picture is tapped, then Share.
        Launch.tap(room.requireView(), "Share a file");
        Launch.settle();
        Launch.tap(room.alertDialog.getBinding().uploadTypeImage);
        Launch.settle();
        MeetupRoomImageSelectFragment picker = room.getImageSelectFragment();
        for (int i : new int[] {1, 0}) {
            Launch.tap(picker.binding.imageList.findViewHolderForAdapterPosition(i).itemView);
            Launch.settle();
        }
        Launch.tap(picker.requireView(), "Camera");
        Launch.settle();
        Launch.tap(picker.binding.folderList, "Screenshots");
        Launch.settle();
        Launch.tap(picker.requireView(), "Screenshots");
        Launch.settle();
        assertEquals(List.of("Screenshots", "1"), Launch.texts(picker.binding.selectFolderInfo));
        Launch.tap(picker.binding.imageList.findViewHolderForAdapterPosition(0).itemView);
        Launch.settle();
        Launch.tap(picker.requireView(), "Share");
        Launch.settle();

        // The picker closes and Unity is asked to register the presenter's pictures (MRLis images, type 3).
        assertFalse(picker.isAdded());
        assertEquals("{\"filePath\":\"MRLis_Image\",\"type\":3}", last(ShadowUnityMsg.getCalls()).data);

        // Unity registers them: the room publishes the three pictures, in the order picked, and pushes the first (64x48).
        UnityPlayer.replyFromUnity("U2N_ACK_PresentationNativeBridge_RegisterPresentation", "{\"errorCode\":\"\"}");
        Launch.settle();
        assertEquals(List.of(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/62", MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/61",
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/63"), ((FilePlayerProvider) media.core.mediaPublisher.mediaProvider).mediaInfo.list);
        RtcEngine engine = media.core.agoraEngine.rtcEngine();
        for (int i = 0; i < 10 && engine.pushedVideoFrame == null; i++) {
            Launch.settle();
        }
        assertEquals(64, engine.pushedVideoFrame.getBuffer().getWidth());
        assertEquals(48, engine.pushedVideoFrame.getBuffer().getHeight());

        // Unity presents them (type 3): the presenter's page row reads page 1 of 3. Its Next, Next, Previous, First, Last,
        // tapped, move the pushed picture (62 64x48, 61 40x30, 63 80x60), the page the room's image service hears follows, of
        // the last page 2, and the row reads the page.
        UnityPlayer.replyFromUnity("U2N_NTY_PresentationNativeBridge_InitializePresentation", "{\"filePath\":\"MRLis_Image\",\"type\":3}");
        Launch.settle();
        assertEquals(List.of("First", "Previous", "1/3", "Next", "Last"), Launch.texts(room.binding2.clRoomPdfControl));
        String[] buttons = {"Next", "Next", "Previous", "First", "Last"};
        int[][] moves = {{1, 40}, {2, 80}, {1, 40}, {0, 64}, {2, 80}};
        for (int i = 0; i < moves.length; i++) {
            Launch.tap(room.binding2.clRoomPdfControl, buttons[i]);
            Launch.settle();
            assertEquals(moves[i][1], engine.pushedVideoFrame.getBuffer().getWidth());
            assertEquals(List.of((long) moves[i][0], 2L), List.of(media.channelHandler.position, media.channelHandler.duration));
            assertEquals((moves[i][0] + 1) + "/3", room.binding2.txtDataPage.getText().toString());
        }

        // A second share, of the Camera folder's first picture (61): as in the first share (62), its picture is read before
        // any frame is pushed, so the push starts from it and not from the last share's list, and its frame (40x30) is pushed.
        Launch.tap(room.requireView(), "Share a file");
        Launch.settle();
        Launch.tap(room.alertDialog.getBinding().uploadTypeImage);
        Launch.settle();
        picker = room.getImageSelectFragment();
        Launch.tap(picker.binding.imageList.findViewHolderForAdapterPosition(0).itemView);
        Launch.settle();
        Launch.tap(picker.requireView(), "Share");
        Launch.settle();
        UnityPlayer.replyFromUnity("U2N_ACK_PresentationNativeBridge_RegisterPresentation", "{\"errorCode\":\"\"}");
        Launch.settle();
        assertEquals(List.of("62", "61"), Gallery.READ_BEFORE_PUSHING);
        assertEquals(List.of(40, 30), List.of(engine.pushedVideoFrame.getBuffer().getWidth(), engine.pushedVideoFrame.getBuffer().getHeight()));
    }

    // C9 (a PDF file)
    @Test
    public void pdfPickedInTheUploadDialogIsPresentedThroughUnity() throws Exception {
        mediaService();
        UnityPlayer.replyFromUnity("U2N_NTY_UCFNativeBridge_UnityIsReady", "{}");
        closeCheckIn();
        MeetupRoomFragment room = enterAsPresenter();
        pickFile(room, true);
        Launch.tap(room.getUploadDialog().binding.getRoot(), "OK");
        for (int i = 0; i < 10 && !"N2U_REQ_PresentationNativeBridge_RegisterPresentation".equals(last(ShadowUnityMsg.getCalls()).event); i++) {
            Launch.settle();
        }

        // The room uploads the PDF it imported; Unity is asked to present the server's copy of it (type 0).
        assertEquals("N2U_REQ_PresentationNativeBridge_RegisterPresentation", last(ShadowUnityMsg.getCalls()).event);
        assertEquals("{\"filePath\":\"upload/" + new File(room.getFilePath()).getName() + "\",\"type\":0}", last(ShadowUnityMsg.getCalls()).data);

        // Unity presents its 3 pages: the presenter's page row reads page 1 of 3. Its Next, Last, Previous, First, tapped,
        // ask Unity to move the PDF's page; as Unity shows each page, the row reads it.
        UnityPlayer.replyFromUnity("U2N_ACK_PresentationNativeBridge_RegisterPresentation", "{\"errorCode\":\"\"}");
        UnityPlayer.replyFromUnity("U2N_NTY_PresentationNativeBridge_InitializePresentation", "{\"type\":0,\"max\":2,\"current\":0}");
        Launch.settle();
        assertEquals(List.of("First", "Previous", "1/3", "Next", "Last"), Launch.texts(room.binding2.clRoomPdfControl));
        String[][] moves = {{"Next", "MoveNextPage", "1"}, {"Last", "MoveLastPage", "2"}, {"Previous", "MovePrevPage", "1"}, {"First", "MoveFirstPage", "0"}};
        for (String[] move : moves) {
            Launch.tap(room.binding2.clRoomPdfControl, move[0]);
            Launch.settle();
            assertEquals("N2U_REQ_PresentationNativeBridge_" + move[1], last(ShadowUnityMsg.getCalls()).event);
            UnityPlayer.replyFromUnity("U2N_NTY_PresentationNativeBridge_ChangePDFState", "{\"max\":2,\"current\":" + move[2] + "}");
            Launch.settle();
            assertEquals((Integer.parseInt(move[2]) + 1) + "/3", room.binding2.txtDataPage.getText().toString());
        }
    }

    // The harmless mistakes the jobs' code checks for.

    // C8: a product list the server refuses opens no donation panel
    @Test
    public void refusedProductsOpenNoDonationPanel() throws Exception {
        server.refuse("POST", "/avt/dnt/secured/product/list", 500, 200);
        MeetupRoomFragment room = enterRoom();
        listMeAsHost(room);

        Launch.tap(room.requireView(), "Send a gift");
        Launch.settle();

        assertNull(room.getDonationFragment());
    }

    // C8: a donation to a user who is not the room's host is not sent
    @Test
    public void donationToANonHostIsNotSent() throws Exception {
        MeetupRoomDonationFragment panel = pickFirstStone(false);
        donate(panel);

        assertEquals(0, stored("donations").size());
        assertFalse(panel.isAdded());
    }

    // C8: a stone dearer than the member's balance asks to charge first; nothing is sent
    @Test
    public void stoneBeyondTheBalanceAsksToCharge() throws Exception {
        MeetupRoomDonationFragment panel = pickFirstStone(true);
        panel.binding.rvStoneDonateList.scrollToPosition(2);
        Launch.settle();
        Launch.tap(panel.binding.rvStoneDonateList.findViewHolderForAdapterPosition(2).itemView);
        Launch.settle();
        Launch.tap(panel.requireView(), "Send");
        Launch.settle();

        TextDialog2 ask = (TextDialog2) ShadowDialog.getLatestDialog();
        assertTrue(Launch.texts(ask.binding.getRoot()).contains(RuntimeEnvironment.getApplication().getString(R.string.common_need_charge_popup_description)));
        assertEquals(0, stored("donations").size());
    }

    // C13: settings left as they were cannot be saved: the save button is off until one changes
    @Test
    public void unchangedSettingsCannotBeSaved() throws Exception {
        MeetupSettingsFragment settings = editRoom(enterRoom());
        assertFalse(settings.binding.saveButton.isEnabled());

        Launch.tap(settings.binding.roomPublicSwitch);
        Launch.settle();
        assertTrue(settings.binding.saveButton.isEnabled());
    }

    // C13: the room's notice screen, opened from the setting menu, shows the notice Unity told the room
    @Test
    public void noticeScreenShowsTheRoomsNotice() throws Exception {
        MeetupRoomFragment room = enterRoom();
        UnityPlayer.replyFromUnity("U2N_NTY_iflandService_ChangeNotice", "{\"meetupNoticeType\":0,\"meetupNotice\":\"Bring snacks\"}");
        listMeAsHost(room);
        Launch.tap(room.requireView(), "Room settings");
        Launch.settle();
        Launch.tap(room.getSettingsChildFragment().binding.editNoticeItem.layoutMain, "Notice");
        Launch.settle();
        MeetupNoticeBinding notice = (MeetupNoticeBinding) room.getNoticeMenuFragment().binding;
        assertEquals("Bring snacks", notice.noticeText.getText().toString());
        assertEquals("12/40", notice.tvNoticeLength.getText().toString());
        assertEquals("Notice", ((android.widget.TextView) notice.getRoot().findViewById(R.id.setting_title_layout)).getText().toString());
        assertEquals("Save", notice.btnNoticeSave.getText().toString());
    }

    /** The binding of the room's vote-list row of the given kind. */
    private static Object voteRow(MeetupRoomFragment room, Class<?> kind) {
        for (int i = 0; i < room.binding2.chatList.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(room.binding2.chatList.getChildAt(i));
            if (kind.isInstance(binding)) return binding;
        }
        return null;
    }

    /** The create form: its topic tapped, a title typed, then Create (by its label). */
    private static void createRoom(RoomMeetupCreateActivity create) throws Exception {
        Launch.tap(create.binding.roomTopicList, "Hangout");
        Launch.settle();
        create.binding.meetRoomCreateMeetuptit.setText("Sunday board games");
        Launch.tap(create.getWindow().getDecorView(), create.getString(R.string.ifsquare_create_make_button_title));
    }

    /**
     * A frame the device draws: the window's pre-draw listeners run, so a layout transition the room began plays and
     * ends (the test host draws no frames of its own).
     */
    private static void drawFrame(View view) throws Exception {
        view.getViewTreeObserver().dispatchOnPreDraw();
        Launch.settle();
    }

    /** Once Unity is ready the main screen shows the day's check-in: the member closes it. */
    private void closeCheckIn() throws Exception {
        Launch.settle();
        Fragment checkIn = ((MainActivity) main.get()).getSupportFragmentManager().findFragmentByTag("AttendanceDialog");
        Launch.tap(((com.skt.jumpvr.dialog.AttendanceDialog) checkIn).binding.ivClose);
        Launch.settle();
    }

    /** Unity lists the member as the room's host; the room's setting button, then the setting menu's room edit. */
    private static MeetupSettingsFragment editRoom(MeetupRoomFragment room) throws Exception {
        listMeAsHost(room);
        Launch.tap(room.requireView(), "Room settings");
        Launch.settle();
        Launch.tap(room.getSettingsChildFragment().binding.editLandItem.layoutMain, "Edit meetup info");
        Launch.settle();
        return room.cameraSettingMenuView;
    }

    /** Types the text into the text input the screen opened, and confirms it. */
    private void type(String text) throws Exception {
        List<androidx.fragment.app.Fragment> shown = ((MainActivity) main.get()).getSupportFragmentManager().getFragments();
        ChatInputDialogFragment input = (ChatInputDialogFragment) shown.get(shown.size() - 1);
        input.binding.input.setText(text);
        input.binding.input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_GO);
        Launch.settle();
    }

    /** Unity lists the room's users: the member is the host, of the member's zone. */
    private static void listMeAsHost(MeetupRoomFragment room) throws Exception {
        int me = SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx;
        UnityPlayer.replyFromUnity("U2N_ACK_iflandService_LandUserList", "{\"data\":{\"meetupNo\":\"" + meetupNo(room) + "\",\"roomMicAuth\":1,\"roomChatAuth\":1,"
                + "\"jsonPlayers\":[{\"connectUid\":" + me + ",\"userNickname\":\"me\",\"meetupUserType\":1,\"isMaster\":true,\"zonCd\":\"KR\"}]}}");
        Launch.settle();
    }

    /** In a room whose host (or, not master, only user) is mina, the donate panel opens and its first stone is picked. */
    private MeetupRoomDonationFragment pickFirstStone(boolean minaIsHost) throws Exception {
        MeetupRoomFragment room = enterRoom();
        UnityPlayer.replyFromUnity("U2N_ACK_iflandService_LandUserList", "{\"data\":{\"meetupNo\":" + meetupNo(room) + ",\"roomMicAuth\":1,\"roomChatAuth\":1,"
                + "\"jsonPlayers\":[{\"connectUid\":" + SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx + ",\"isLocal\":true},"
                + "{\"connectUid\":1001,\"userNickname\":\"mina\",\"isMaster\":" + minaIsHost + "}]}}");
        Launch.settle();
        Launch.tap(room.requireView(), "Send a gift");
        Launch.settle();
        MeetupRoomDonationFragment panel = room.getDonationFragment();
        Launch.tap(panel.binding.rvStoneDonateList.findViewHolderForAdapterPosition(0).itemView);
        Launch.settle();
        return panel;
    }

    /** The panel's donate button, then the confirm popup's confirm button. */
    private static void donate(MeetupRoomDonationFragment panel) throws Exception {
        Launch.tap(panel.requireView(), "Send");
        Launch.settle();
        androidx.fragment.app.Fragment confirm = panel.getChildFragmentManager().findFragmentByTag("MeetupRoomDonationFragment");
        Launch.tap(confirm.requireView(), "Send");
        for (int i = 0; i < 10 && panel.isAdded(); i++) {
            Launch.settle();
        }
    }

    /** What the stand-in keeps in the collection (the donation orders, the hearts sent). */
    @SuppressWarnings("unchecked")
    private com.google.gson.JsonArray stored(String coll) throws Exception {
        java.lang.reflect.Field collections = ApiStandIn.class.getDeclaredField("collections");
        collections.setAccessible(true);
        return ((java.util.Map<String, com.google.gson.JsonArray>) collections.get(server)).getOrDefault(coll, new com.google.gson.JsonArray());
    }

    /**
     * Creates a room and enters it in the running main screen (as C5), then plays Unity's answer to the join the
     * room sends, as Unity does once the room is loaded.
     */
    private MeetupRoomFragment enterRoom() throws Exception {
        // the home's Create, then Meetup, then the form's Create
        Launch.tap(((MainActivity) main.get()).mainBinding.fabMain);
        Launch.tap(main.get().findViewById(R.id.fab_sub_create));
        RoomMeetupCreateActivity create = (RoomMeetupCreateActivity) Launch.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        createRoom(create);
        Launch.settle();
        main.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Launch.settle();
        UnityPlayer.replyFromUnity("U2N_ACK_MeetupRoomController_JoinMeetupRoom", "{\"data\":{}}");
        Launch.settle();
        return (MeetupRoomFragment) ((MainActivity) main.get()).getCurrentFragment();
    }

    /**
     * Share button -> the popup's video (or PDF) item -> the upload dialog, whose file image opens the file picker; the
     * picker hands back such a file, which the dialog imports.
     */
    private File pickFile(MeetupRoomFragment room, boolean pdf) throws Exception {
        Launch.tap(room.requireView(), "Share a file");
        Launch.settle();
        Launch.tap(pdf ? room.alertDialog.getBinding().uploadTypePdf : room.alertDialog.getBinding().uploadTypeMedia);
        Launch.settle();
        Launch.tap(room.getUploadDialog().binding.imgUploadFile);
        File file = File.createTempFile("talk", pdf ? ".pdf" : ".mp4");
        Files.write(file.toPath(), pdf ? "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII) : new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(main.get()).receiveResult(shadowOf(main.get()).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        for (int i = 0; i < 10 && room.getUploadDialog().filePath == null; i++) {
            Launch.settle();
        }
        return file;
    }

    /** The phone's gallery: two pictures in its Camera folder, one in its Screenshots folder. */
    public static class Gallery extends ContentProvider {
        /** The phone's pictures: id, bucket id, bucket name, width and height. */
        static final String[][] PICTURES = {{"61", "9", "Camera", "40", "30"}, {"62", "9", "Camera", "64", "48"}, {"63", "10", "Screenshots", "80", "60"}};
        /** The pictures the app read (on its main thread) for a frame while it pushed none yet, in order. */
        static final List<String> READ_BEFORE_PUSHING = new java.util.concurrent.CopyOnWriteArrayList<>();

        /** All pictures, or a folder's (bucket_id = id). */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] picture : uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) ? PICTURES : new String[0][]) {
                if (selection == null || selection.contains("!=") || selection.equals("bucket_id = " + picture[1])) {
                    cursor.newRow().add("_id", picture[0]).add("_display_name", picture[0] + ".jpg").add("bucket_id", Long.parseLong(picture[1]))
                            .add("bucket_display_name", picture[2]).add("mime_type", "image/jpeg").add("date_modified", 1765800000L)
                            .add("width", Integer.parseInt(picture[3])).add("height", Integer.parseInt(picture[4]));
                }
            }
            return cursor;
        }

        /** Each picture's file, a PNG of its size, as the phone's content resolver reads it. */
        @Override
        public boolean onCreate() {
            for (String[] picture : PICTURES) {
                shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture[0]), () -> {
                    if (Looper.myLooper() == Looper.getMainLooper()
                            && Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof VideoPublisher.VideoPushThread)) {
                        READ_BEFORE_PUSHING.add(picture[0]);
                    }
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    try {
                        ImageIO.write(new BufferedImage(Integer.parseInt(picture[3]), Integer.parseInt(picture[4]), BufferedImage.TYPE_INT_RGB), "png", png);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    return new ByteArrayInputStream(png.toByteArray());
                });
            }
            return true;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The media service the app's controller bound as it was made, connected. */
    private static MRLisService mediaService() {
        MRLisController controller = MRLisController.getInstance(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        return (MRLisService) ((MRLisCore) controller.mrLis).service;
    }

    /** The room entered, with Unity listing the member as its host and presenter. */
    private MeetupRoomFragment enterAsPresenter() throws Exception {
        MeetupRoomFragment room = enterRoom();
        int me = SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx;
        UnityPlayer.replyFromUnity("U2N_ACK_iflandService_LandUserList", "{\"data\":{\"meetupNo\":" + meetupNo(room) + ",\"roomMicAuth\":1,\"roomChatAuth\":1,"
                + "\"jsonPlayers\":[{\"connectUid\":" + me + ",\"isMaster\":true,\"isLocal\":true,\"isPresentor\":true}]}}");
        Launch.settle();
        return room;
    }

    private static long meetupNo(MeetupRoomFragment room) {
        return ((JoinMeetupRoom) room.requireArguments().getSerializable("data")).getMeetupNo();
    }

    private static ShadowUnityMsg.Call last(List<ShadowUnityMsg.Call> calls) {
        return calls.get(calls.size() - 1);
    }

    /** What the stand-in answers the signed-in user for a GET of this path. */
    private String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestProperty("token", SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.token);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

