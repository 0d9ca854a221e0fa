package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileTalkBinding;
import app.databinding.TalkItemBinding;
import app.databinding.ItemTalkListTalkBindingImpl;
import app.databinding.TalkReplyWriteBindingBase;
import app.prefs.SessionManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.ProfilePopupDialog;
import com.skt.jumpvr.fragment.FollowListFragment;
import com.skt.jumpvr.fragment.FriendFollowerFragment;
import com.skt.jumpvr.fragment.ProfileFragmentV2;
import com.skt.jumpvr.fragment.ProfileImageSettingFragment;
import com.skt.jumpvr.fragment.ProfileModifyFragment;
import com.skt.jumpvr.fragment.ProfileTalkFragment;
import com.skt.jumpvr.fragment.ProfileTalkReplyWriteFragment;
import com.skt.jumpvr.fragment.ProfileTalkWriteFragment;
import com.skt.jumpvr.model.dataset.request.Profile;
import com.skt.jumpvr.model.dataset.response.moment.Moment;
import com.skt.jumpvr.model.talk.TalkIntentsKt;
import com.skt.jumpvr.model.talk.TalkValues;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitMomentService;
import com.skt.jumpvr.repository.ProfileRepository;
import com.skt.jumpvr.util.ImageUtil;
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.ApiStandIn;
import start.Launch;

/** Group E, profile and social: each job from the signed-in app through its own screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private ApiStandIn server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Launch.server();
        Launch.signIn();
    }

    @After
    public void tearDown() {
        Launch.stop(server);
    }

    // E2: another user's page, as her profile popup opens it, shows her nickname, and its Talk tab her guestbook's talks;
    // E10: a talk's action button opens its menu, whose Report reports the talk's writer
    @Test
    public void otherProfileShowsTheUsersNickname() throws Exception {
        ProfileTalkFragment guestbook = minasGuestbook();
        assertTrue(Launch.texts(guestbook.requireActivity().getWindow().getDecorView()).contains("mina"));
        assertTrue(Launch.texts(guestbook.getView()).contains("Nice space!"));
        Launch.tap(talkRow(guestbook).btnTalkAction);
        Launch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.talk_action_report));
        Launch.settle();
        ReportActivity report = (ReportActivity) Launch.start(nextStarted()).get();
        Launch.tap(report.getWindow().getDecorView(), app.getString(R.string.report_3));
        Launch.tap(report.getWindow().getDecorView(), app.getString(R.string.str_save));
        Launch.settle();
        assertTrue(report.isFinishing());
        assertEquals(1002, server.collection("reports").get(0).getAsJsonObject().get("userIdxToRept").getAsInt());
    }

    // E2: a talk writer with one profile image only (no second one): her picture on mina's guestbook opens her popup,
    // whose nickname opens her full page, which shows her nickname
    @Test
    public void writerWithOneProfileImageShowsHerPage() throws Exception {
        server.seed("users", "{\"userIdx\": 1004, \"userId\": \"jun\", \"userNickname\": \"june\", \"isSignUp\": true, \"hasAvatar\": true,"
                + " \"isGuest\": false, \"profileImageUrl\": \"\", \"vipCode\": \"\", \"explain\": \"\", \"interestTagList\": [],"
                + " \"profileImageList\": [\"\"], \"fanCodeList\": []}");
        server.seed("talks", "{\"talkNo\": 4502, \"profUserIdx\": 1001, \"talkDescr\": \"Hi from june\", \"talkImageList\": [], \"talkReactCount\": 0,"
                + " \"talkReactToggle\": false, \"talkReplyCount\": 0, \"writerUserIdx\": 1004, \"status\": 1, \"cdate\": 1765000001000,"
                + " \"udate\": 1765000001000, \"talkReplyList\": []}");
        RecyclerView talks = ((ProfileTalkBinding) DataBindingUtil.getBinding(minasGuestbook().getView())).rvTalkList;
        View junesTalk = talks.findContainingItemView(Launch.withText(talks, "Hi from june"));
        Launch.tap(((ItemTalkListTalkBindingImpl) DataBindingUtil.getBinding(junesTalk)).talkProfile);
        Launch.settle();
        Activity popup = Launch.start(nextStarted()).get();
        Launch.tap(popup.findViewById(R.id.popupNickname));
        // the popup slides up before the full page opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProfileActivityV2 page = (ProfileActivityV2) Launch.start(nextStarted()).get();
        assertTrue(Launch.texts(page.getWindow().getDecorView()).contains("june"));
    }

    // E10: another user's page's report button opens its menu, whose Report opens the report form; the reason tapped is the type sent
    @Test
    public void reportFromAnotherProfileIsSentAndClosesTheForm() throws Exception {
        Launch.memberSignIn();
        ProfileActivityV2 mina = (ProfileActivityV2) Launch.start(new Intent(app, ProfileActivityV2.class).putExtra("userIdx", 1001)).get();
        Launch.tap(mina.getWindow().getDecorView(), app.getString(R.string.profile_popup_report));
        Launch.tap(profilePage(mina).binding.otherReportPanel, app.getString(R.string.profile_popup_report));
        ReportActivity report = (ReportActivity) Launch.start(nextStarted()).get();
        View form = report.getWindow().getDecorView();
        Launch.tap(form, app.getString(R.string.report_3));
        Launch.tap(form, app.getString(R.string.str_save));
        Launch.settle();
        assertTrue(report.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
        JsonObject sent = server.collection("reports").get(0).getAsJsonObject();
        assertEquals(1001, sent.get("userIdxToRept").getAsInt());
        assertEquals(3, sent.get("reptTypeId").getAsInt());
    }

    // E7: someone the member follows from the today jumpers under the own following list is listed first there, under the count the stand-in answers
    @Test
    public void userFollowedIsListedInTheOwnFollowingList() throws Exception {
        FollowListFragment list = followHoonFromTheOwnFollowingList();
        assertTrue(Launch.texts(list.requireActivity().getWindow().getDecorView()).contains("1 Following"));
        assertTrue(Launch.texts(list.binding.rvFriend.getChildAt(0)).contains("hoon"));
        // and the rows after it are laid out too: mina among the today jumpers
        assertTrue(Launch.texts(list.binding.rvFriend).contains("mina"));
        // the top bar's Back closes the list
        Launch.tap(list.requireActivity().getWindow().getDecorView(), app.getString(R.string.room_setting_back));
        assertTrue(list.requireActivity().isFinishing());
    }

    // E7: the followed user's picture in the list opens his profile popup, whose follower count (the member's follow) opens his followers, the member among them
    @Test
    public void followedUserShowsTheMemberInTheirFollowerList() throws Exception {
        FollowListFragment list = followHoonFromTheOwnFollowingList();
        Launch.tap(((FollowListFragment.FollowAdapter.ItemViewHolder) list.binding.rvFriend.findViewHolderForAdapterPosition(0)).binding.ivFriendProfile);
        Launch.settle();
        ProfilePopupDialog popup = (ProfilePopupDialog) list.requireActivity().getSupportFragmentManager().findFragmentByTag("ProfilePopup");
        TextView followers = popup.getBinding().profileDetailInfo.tvFollowerCount;
        assertEquals("1", followers.getText().toString());
        Launch.tap(followers);
        Launch.settle();
        // over the profile, the follower tab titled with the count the stand-in answers
        Fragment friends = popup.getChildFragmentManager().findFragmentById(R.id.profile_friend_list_layout);
        assertTrue(Launch.texts(friends.getView()).contains("1 " + app.getString(R.string.myzone_followers_text)));
        // and the follower page's first row is the member who followed him
        FriendFollowerFragment page = (FriendFollowerFragment) friends.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FriendFollowerFragment).findFirst().get();
        assertTrue(Launch.texts(page.binding.followList.getChildAt(0)).contains("new member"));
    }

    // E8: the Messages button of a followed user's profile opens the member's direct messages
    @Test
    public void messagesOnAFollowedUsersProfileOpenTheDirectMessages() throws Exception {
        followHoonFromTheOwnFollowingList();
        ProfileActivityV2 hoon = (ProfileActivityV2) Launch.start(new Intent(app, ProfileActivityV2.class).putExtra("userIdx", 1002)).get();
        Launch.tap(hoon.getWindow().getDecorView(), app.getString(R.string.profile_dm_button));
        assertEquals(DirectMessageListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // E5: the write button of a guestbook that already has talks opens the form, whose send posts the talk
    @Test
    public void guestbookTalkWrittenOnAProfileIsPosted() throws Exception {
        Launch.tap(((ProfileTalkBinding) DataBindingUtil.getBinding(minasGuestbook().getView())).btnTalkWrite);
        Launch.settle();
        Activity write = Launch.start(nextStarted()).get();
        ProfileTalkWriteFragment talk = (ProfileTalkWriteFragment) ((ProfileTalkWriteActivity) write).getSupportFragmentManager().getPrimaryNavigationFragment();
        type(talk.getBinding().descriptionEdit, "Hello mina");
        Launch.tap(write.getWindow().getDecorView(), app.getString(R.string.main_fab_post));
        Launch.settle();
        assertTrue(write.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(write).getResultCode());
        JsonObject posted = server.collection("talks").get(0).getAsJsonObject();
        assertEquals("Hello mina", posted.get("talkDescr").getAsString());
        assertEquals(1001, posted.get("profUserIdx").getAsInt());
        // the guestbook opened again lists the new talk in its own row beside the earlier one
        Activity again = Launch.start(TalkIntentsKt.getIntentWithTalkValues(app, new TalkValues(null, false, 1001, "mina", null, null, null, null))).get();
        ProfileTalkWriteFragment guestbook = (ProfileTalkWriteFragment) ((ProfileTalkWriteActivity) again).getSupportFragmentManager().getPrimaryNavigationFragment();
        assertTrue(Launch.texts(guestbook.getBinding().talkListView).containsAll(Arrays.asList("Hello mina", "Nice space!")));
    }

    // E5: a reply typed after the mention of the talk's writer, from the talk's reply button, is posted whole
    @Test
    public void replyToAGuestbookTalkIsPosted() throws Exception {
        Launch.tap(talkRow(minasGuestbook()).btnAddReply);
        Launch.settle();
        ProfileTalkReplyWriteActivity write = (ProfileTalkReplyWriteActivity) Launch.start(nextStarted()).get();
        ProfileTalkReplyWriteFragment reply = (ProfileTalkReplyWriteFragment) write.getSupportFragmentManager().getPrimaryNavigationFragment();
        TalkReplyWriteBindingBase binding = DataBindingUtil.getBinding(reply.getView());
        assertEquals("@hoon ", binding.descriptionEdit.getText().toString());
        binding.descriptionEdit.append("Thanks");
        shadowOf(Looper.getMainLooper()).idle();
        Launch.tap(write.getWindow().getDecorView(), app.getString(R.string.main_fab_post));
        Launch.settle();
        assertTrue(write.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(write).getResultCode());
        assertEquals("Thanks", server.collection("talkReplies").get(0).getAsJsonObject().get("talkReplyDescr").getAsString());
        // the guestbook opened again shows the reply under the talk
        ProfileTalkFragment guestbook = openMinasGuestbook();
        assertTrue(Launch.texts(guestbook.getView()).contains("Thanks"));
        // E5: the reply's menu's Edit opens it (no mention) and keeps the text typed on, whole
        Launch.tap(row(guestbook, TalkItemBinding.class).ibTalkAction);
        Launch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.talk_action_modify));
        Launch.settle();
        ProfileTalkReplyWriteActivity edit = (ProfileTalkReplyWriteActivity) Launch.start(nextStarted()).get();
        ((TalkReplyWriteBindingBase) DataBindingUtil.getBinding(edit.getSupportFragmentManager().getPrimaryNavigationFragment().getView())).descriptionEdit.append(" a lot");
        shadowOf(Looper.getMainLooper()).idle();
        Launch.tap(edit.getWindow().getDecorView(), app.getString(R.string.main_fab_post));
        Launch.settle();
        assertEquals("Thanks a lot", server.collection("talkReplies").get(0).getAsJsonObject().get("talkReplyDescr").getAsString());
        // E5, E10: the reply's action button opens its menu, whose Delete removes it from the stand-in and the guestbook
        Launch.tap(row(guestbook, TalkItemBinding.class).ibTalkAction);
        Launch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.talk_action_delete));
        Launch.settle();
        assertEquals(0, server.collection("talkReplies").size());
        assertFalse(Launch.texts(guestbook.getView()).contains("Thanks"));
    }

    // E1
    @Test
    public void ownProfileShowsTheMembersNickname() throws Exception {
        Launch.memberSignIn();
        // two moments, made as the moments tab's create card makes them
        MomentFragmentViewModel moments = new MomentFragmentViewModel(RuntimeEnvironment.getApplication());
        moments.requestCreateMoment();
        Launch.settle();
        moments.requestCreateMoment();
        Launch.settle();
        // no userIdx: the profile page shows the signed-in user's own profile
        Activity profile = Launch.start(new Intent(app, ProfileActivityV2.class)).get();
        assertTrue(Launch.texts(profile.getWindow().getDecorView()).contains("new member"));
        // its Moment page lists both
        assertEquals(2, Collections.frequency(Launch.texts(profile.getWindow().getDecorView()), app.getString(R.string.moment_new_title)));
        // a new member has no second picture: the centre's prompt shows and opens the edit form
        Launch.tap(profile.findViewById(R.id.layoutCenter));
        assertEquals(ProfileModifyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // E3
    @Test
    public void nicknameEditedFromTheOwnProfileIsShownThere() throws Exception {
        ProfileModifyFragment form = modifyForm();
        // the interest tags the stand-in offers are the form's chips
        assertTrue(Launch.texts(form.getView()).contains("#music"));
        type(form.binding.nicknameEdit, "renamed member");
        Launch.tap(form.getView(), app.getString(R.string.str_save));
        Launch.settle();
        Activity reopened = Launch.start(new Intent(app, ProfileActivityV2.class)).get();
        assertTrue(Launch.texts(reopened.getWindow().getDecorView()).contains("renamed member"));
    }

    // E3
    @Test
    public void interestTagTickedOnTheEditScreenIsShownOnTheProfile() throws Exception {
        ProfileModifyFragment form = modifyForm();
        Launch.tap(form.getView(), "#game");
        Launch.tap(form.getView(), app.getString(R.string.str_save));
        Launch.settle();
        Activity reopened = Launch.start(new Intent(app, ProfileActivityV2.class)).get();
        assertTrue(Launch.texts(reopened.getWindow().getDecorView()).contains("#game"));
    }

    // E3: a direct notice typed with the notice switch on is saved as the member's notice
    @Test
    public void directNoticeTypedOnTheEditScreenIsSaved() throws Exception {
        ProfileModifyFragment form = modifyForm();
        Launch.tap(form.binding.noticeSwitch);
        Launch.tap(form.binding.directRadio);
        type(form.binding.noticeEdit, "Ask me anything");
        Launch.tap(form.getView(), app.getString(R.string.str_save));
        Launch.settle();
        long me = SessionManager.getInstance(app).loginInfo.userIdx;
        JsonObject member = server.collection("users").asList().stream().map(u -> u.getAsJsonObject())
                .filter(u -> u.get("userIdx").getAsLong() == me).findFirst().get();
        assertEquals(new JsonPrimitive("DIRECT"), member.get("noticeType"));
        assertEquals(new JsonPrimitive("Ask me anything"), member.get("noticeText"));
    }

    // E3
    @Test
    public void profileImagePickedOnItsSettingIsUploaded() throws Exception {
        ProfileImageSettingFragment form = pickProfileImage("me.jpg");
        Launch.tap(form.getView(), app.getString(R.string.str_save));
        Launch.settle();
        // the reopened profile has the picture as its second one: the centre's prompt to add one is gone
        Activity reopened = Launch.start(new Intent(app, ProfileActivityV2.class)).get();
        assertEquals(View.GONE, reopened.findViewById(R.id.layoutCenter).getVisibility());
        // the avatar opens the setting again, whose delete, confirmed, deletes the picture: the prompt is back
        Launch.tap(reopened.findViewById(R.id.image_avatar));
        ProfileImgSettingActivity setting = (ProfileImgSettingActivity) Launch.start(nextStarted()).get();
        Launch.tap(setting.getWindow().getDecorView(), app.getString(R.string.delete));
        Launch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.setting_agree));
        Launch.settle();
        Activity after = Launch.start(new Intent(app, ProfileActivityV2.class)).get();
        assertEquals(View.VISIBLE, after.findViewById(R.id.layoutCenter).getVisibility());
    }

    // E4
    @Test
    public void businessCardMessageIsSavedAndShared() throws Exception {
        Intent cardIntent = cardIntent();
        IfmeCardActivity card = (IfmeCardActivity) Launch.start(cardIntent).get();
        View screen = card.getWindow().getDecorView();
        type(card.ifmeCardBinding.cardMessage, "Hi, I sing");
        Launch.tap(screen, app.getString(R.string.setting_update_agree));
        // the next tap comes after the double-tap guard's interval
        Launch.settle();
        Launch.tap(screen, app.getString(R.string.str_save));
        Launch.settle();
        IfmeCardActivity reopened = (IfmeCardActivity) Launch.start(cardIntent).get();
        assertTrue(Launch.texts(reopened.getWindow().getDecorView()).contains("Hi, I sing"));
        Launch.tap(reopened.getWindow().getDecorView(), app.getString(R.string.share_title));
        Intent chooser = nextStarted();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("new member"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://share.vrapp.example?page=PROFILE_PAGE&userIdx=" + SessionManager.getInstance(app).getUserId()));
    }

    // E4: a pose tapped on the card is kept with it
    @Test
    public void businessCardPoseTappedIsSaved() throws Exception {
        IfmeCardActivity card = (IfmeCardActivity) Launch.start(cardIntent()).get();
        Launch.tap(card.ifmeCardBinding.poseRadiogroup.findViewById(3));
        // the save comes after the double-tap guard's interval
        Launch.settle();
        Launch.tap(card.getWindow().getDecorView(), app.getString(R.string.str_save));
        Launch.settle();
        long me = SessionManager.getInstance(app).loginInfo.userIdx;
        JsonObject member = server.collection("users").asList().stream().map(u -> u.getAsJsonObject())
                .filter(u -> u.get("userIdx").getAsLong() == me).findFirst().get();
        assertEquals("meetup_selfie_11", member.get("cardMotionId").getAsString());
    }

    // E6
    @Test
    public void momentDeletedInItsSettingsIsGone() throws Exception {
        ProfileSettingMomentActivity settings = momentSettings();
        Launch.tap(settings.getWindow().getDecorView(), app.getString(R.string.delete));
        Launch.settle();
        Launch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.text_popup_bottom_2));
        Launch.settle();
        assertEquals(1, shadowOf(settings).getResultIntent().getIntExtra("momentTaskMode", -1));
        assertTrue(myMoments().isEmpty());
    }

    // E6
    @Test
    public void momentRenamedInItsSettingsShowsItsNewTitle() throws Exception {
        ProfileSettingMomentActivity settings = momentSettings();
        type(settings.binding.titleInput, "Trip");
        Launch.tap(settings.getWindow().getDecorView(), app.getString(R.string.str_save));
        Launch.settle();
        assertEquals("Trip", myMoments().get(0).getMomentTitle());
    }

    // E6
    @Test
    public void galleryListsTheAlbumsPictureAndReturnsTheTappedOne() throws Exception {
        String picture = "/sdcard/" + ImageUtil.albumPath + "/snap.jpg";
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStand(picture));
        // nothing in the tree starts the gallery: its plain intent
        MomentGalleryActivity gallery = (MomentGalleryActivity) Launch.start(new Intent(app, MomentGalleryActivity.class)).get();
        Launch.tap(((ViewGroup) gallery.binding.galleryRecyclerview.getChildAt(0)).getChildAt(0));
        // the tapped picture's animation ends before the answer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(gallery.isFinishing());
        assertEquals(picture, shadowOf(gallery).getResultIntent().getStringExtra("imagePath"));
    }

    // The harmless mistakes the jobs' code checks for.

    // E3: a blank nickname is not sent: its empty note and a toast show, and the form stays
    @Test
    public void blankNicknameIsNotSaved() throws Exception {
        ProfileModifyFragment form = modifyForm();
        type(form.binding.nicknameEdit, "  ");
        Launch.tap(form.getView(), app.getString(R.string.str_save));
        Launch.settle();
        assertTrue(Launch.texts(form.getView()).contains(app.getString(R.string.nickname_empty_txt)));
        assertEquals(app.getString(R.string.profile_invalid_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(form.requireActivity().isFinishing());
    }

    // E3: a nickname the server refuses (taken, too short, forbidden) keeps the form open with a toast
    @Test
    public void refusedNicknameKeepsTheForm() throws Exception {
        ProfileModifyFragment form = modifyForm();
        server.refuse("PUT", "/api/v3/profile", 601, 200);
        type(form.binding.nicknameEdit, "taken");
        Launch.tap(form.getView(), app.getString(R.string.str_save));
        Launch.settle();
        assertEquals(app.getString(R.string.profile_invalid_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(form.requireActivity().isFinishing());
    }

    // E3: a picked file that is no picture is refused with a dialog, and nothing is there to save
    @Test
    public void pickedFileThatIsNoPictureIsRefused() throws Exception {
        ProfileImageSettingFragment form = pickProfileImage("me.txt");
        assertTrue(Launch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(app.getString(R.string.unsupported_file_format)));
        assertNotEquals(View.VISIBLE, form.binding.saveActiveButton.getVisibility());
    }

    // E4: sharing a card whose edited message is not saved yet asks to save first and shares nothing
    @Test
    public void unsavedCardMessageIsNotShared() throws Exception {
        IfmeCardActivity card = (IfmeCardActivity) Launch.start(cardIntent()).get();
        type(card.ifmeCardBinding.cardMessage, "Hi, I sing");
        Launch.settle();
        Launch.tap(card.getWindow().getDecorView(), app.getString(R.string.share_title));
        assertTrue(Launch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(app.getString(R.string.dialog_login_card_message)));
        assertNull(nextStarted());
    }

    // E4: a card message the server refuses is not kept: no "saved" toast, the card reopens without it
    @Test
    public void refusedCardMessageIsNotKept() throws Exception {
        Intent cardIntent = cardIntent();
        IfmeCardActivity card = (IfmeCardActivity) Launch.start(cardIntent).get();
        View screen = card.getWindow().getDecorView();
        server.refuse("PUT", "/api/v3/profile/card/info", 410, 200);
        type(card.ifmeCardBinding.cardMessage, "Hi, I sing");
        Launch.tap(screen, app.getString(R.string.setting_update_agree));
        Launch.settle();
        Launch.tap(screen, app.getString(R.string.str_save));
        Launch.settle();
        assertEquals(app.getString(R.string.invalid_string), ShadowToast.getTextOfLatestToast());
        IfmeCardActivity reopened = (IfmeCardActivity) Launch.start(cardIntent).get();
        assertFalse(Launch.texts(reopened.getWindow().getDecorView()).contains("Hi, I sing"));
    }

    // E5: a talk's pictures open in the picture view, under the writer's name and the talk's text
    @Test
    public void guestbookTalkPicturesAreViewed() throws Exception {
        ProfileTalkDetailActivity detail = (ProfileTalkDetailActivity) Launch.start(talkPictures("https://img/1.jpg", "https://img/2.jpg")).get();
        assertTrue(Launch.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("hoon", "Look")));
        assertEquals("2", detail.binding.tvPageTotalCount.getText().toString());
    }

    // E5: a talk without pictures closes the picture view
    @Test
    public void talkWithoutPicturesClosesThePictureView() throws Exception {
        assertTrue(Launch.start(talkPictures()).get().isFinishing());
    }

    // E5: the send button shows only once the guestbook text is not empty
    @Test
    public void emptyGuestbookTalkCannotBeSent() throws Exception {
        ProfileTalkWriteFragment talk = talkToHoon();
        assertEquals(View.INVISIBLE, talk.getBinding().uploadButton.getVisibility());
        type(talk.getBinding().descriptionEdit, "Hello hoon");
        assertEquals(View.VISIBLE, talk.getBinding().uploadButton.getVisibility());
    }

    // E5: a guestbook talk the server refuses as forbidden stays on the screen and says so
    @Test
    public void refusedGuestbookTalkStaysWithItsReason() throws Exception {
        ProfileTalkWriteFragment talk = talkToHoon();
        server.refuse("POST", "/api/v3/talk/info", 410, 200);
        type(talk.getBinding().descriptionEdit, "Hello hoon");
        Launch.tap(talk.getView(), app.getString(R.string.main_fab_post));
        Launch.settle();
        assertFalse(talk.requireActivity().isFinishing());
        assertTrue(Launch.texts(talk.getView()).contains(app.getString(R.string.talk_prohibition_msg)));
    }

    // E2: a user the server no longer has closes their profile
    @Test
    public void missingUsersProfileCloses() throws Exception {
        server.refuse("GET", "/api/v3/profile/other/{userIdx}", 211, 200);
        Activity profile = Launch.start(new Intent(app, ProfileOtherActivity.class).putExtra("userIdx", 1002)).get();
        assertTrue(profile.isFinishing());
    }

    // E7: a follow the server refuses says why
    @Test
    public void refusedFollowSaysWhy() throws Exception {
        FriendsListActivity following = ownFollowingList();
        server.refuse("POST", "/api/v3/friend/follow", 410, 200);
        Launch.tap(followButtonOf(following, "hoon"));
        Launch.settle();
        assertEquals(app.getString(R.string.invalid_string), ShadowToast.getTextOfLatestToast());
    }

    // E10: a reason of one blank character is cleared
    @Test
    public void blankReportReasonIsCleared() throws Exception {
        ReportActivity report = (ReportActivity) Launch.start(new Intent(app, ReportActivity.class).putExtra("userIdx", 1002)).get();
        Launch.tap(report.getWindow().getDecorView(), app.getString(R.string.report_write));
        report.binding.reportOthersEdit.setText(" ");
        assertEquals("", report.binding.reportOthersEdit.getText().toString());
    }

    // E10: a reason longer than 500 characters is cut at 500
    @Test
    public void tooLongReportReasonIsCut() throws Exception {
        ReportActivity report = (ReportActivity) Launch.start(new Intent(app, ReportActivity.class).putExtra("userIdx", 1002)).get();
        Launch.tap(report.binding.reportOthersEdit);
        report.binding.reportOthersEdit.setText("a".repeat(600));
        assertEquals(500, report.binding.reportOthersEdit.length());
    }

    // E10: a report the server refuses keeps the form open, with no result
    @Test
    public void refusedReportKeepsTheForm() throws Exception {
        ReportActivity report = (ReportActivity) Launch.start(new Intent(app, ReportActivity.class).putExtra("userIdx", 1002)).get();
        server.refuse("POST", "/api/v3/member/report", 410, 200);
        Launch.tap(report.getWindow().getDecorView(), app.getString(R.string.str_save));
        Launch.settle();
        assertEquals(app.getString(R.string.invalid_string), ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(report).getResultCode());
    }

    // E6: a moment title emptied to blanks cannot be saved, while a new title can
    @Test
    public void blankMomentTitleCannotBeSaved() throws Exception {
        ProfileSettingMomentActivity settings = momentSettings();
        type(settings.binding.titleInput, "Trip");
        assertTrue(settings.binding.saveButton.isEnabled());
        type(settings.binding.titleInput, "  ");
        assertFalse(settings.binding.saveButton.isEnabled());
    }

    // E6: a moment delete the server refuses keeps the screen and the moment
    @Test
    public void refusedMomentDeleteKeepsTheMoment() throws Exception {
        ProfileSettingMomentActivity settings = momentSettings();
        server.refuse("DELETE", "/api/v3/moment/info", 410, 200);
        Launch.tap(settings.getWindow().getDecorView(), app.getString(R.string.delete));
        Launch.settle();
        Launch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.text_popup_bottom_2));
        Launch.settle();
        assertFalse(settings.isFinishing());
        assertEquals(1, myMoments().size());
    }

    // E6: a gallery whose album holds no picture closes at once with a toast
    @Test
    public void emptyGalleryCloses() throws Exception {
        Activity gallery = Launch.start(new Intent(app, MomentGalleryActivity.class)).get();
        assertTrue(gallery.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** Text typed into the field: a tap on it, then the keys. */
    private static void type(TextView field, String text) {
        Launch.tap(field);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The profile page an activity shows. */
    private static ProfileFragmentV2 profilePage(ProfileActivityV2 profile) {
        return (ProfileFragmentV2) profile.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ProfileFragmentV2).findFirst().get();
    }

    /** The member's own following list, opened by the own profile's following count. */
    private FriendsListActivity ownFollowingList() throws Exception {
        Launch.memberSignIn();
        Activity profile = Launch.start(new Intent(app, ProfileActivityV2.class)).get();
        Launch.tap(profile.getWindow().getDecorView(), app.getString(R.string.text_following));
        return (FriendsListActivity) Launch.start(nextStarted()).get();
    }

    /** The following page of the follow list screen. */
    private static FollowListFragment followingPage(FriendsListActivity following) {
        return (FollowListFragment) following.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FollowListFragment && ((FollowListFragment) f).followType == 1).findFirst().get();
    }

    /** The follow button of the user's row in the following page. */
    private static View followButtonOf(FriendsListActivity following, String nickname) {
        RecyclerView rows = followingPage(following).binding.rvFriend;
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView.ViewHolder row = rows.getChildViewHolder(rows.getChildAt(i));
            if (row instanceof FollowListFragment.FollowAdapter.ItemViewHolder && Launch.texts(row.itemView).contains(nickname)) {
                return ((FollowListFragment.FollowAdapter.ItemViewHolder) row).binding.btnFollow;
            }
        }
        throw new AssertionError("no row of " + nickname + " among " + Launch.texts(rows));
    }

    /** The own following list after the member followed hoon from the today jumpers under it. */
    private FollowListFragment followHoonFromTheOwnFollowingList() throws Exception {
        FriendsListActivity following = ownFollowingList();
        Launch.tap(followButtonOf(following, "hoon"));
        Launch.settle();
        return followingPage(following);
    }

    /** The member's profile edit form, opened by the own profile's modify button. */
    private ProfileModifyFragment modifyForm() throws Exception {
        Launch.memberSignIn();
        ProfileActivityV2 page = (ProfileActivityV2) Launch.start(new Intent(app, ProfileActivityV2.class)).get();
        Launch.tap(page.getWindow().getDecorView(), app.getString(R.string.talk_action_modify));
        ProfileModifyActivity modify = (ProfileModifyActivity) Launch.start(nextStarted()).get();
        return (ProfileModifyFragment) modify.getSupportFragmentManager().getFragments().get(0);
    }

    /** The member's profile image setting after the gallery answered with the named file. */
    private ProfileImageSettingFragment pickProfileImage(String name) throws Exception {
        Launch.memberSignIn();
        ProfileActivityV2 page = (ProfileActivityV2) Launch.start(new Intent(app, ProfileActivityV2.class)).get();
        Launch.tap(page.getWindow().getDecorView(), app.getString(R.string.permission_camera));
        ActivityController<? extends Activity> controller = Launch.start(nextStarted());
        ProfileImgSettingActivity setting = (ProfileImgSettingActivity) controller.get();
        ProfileImageSettingFragment form = (ProfileImageSettingFragment) setting.getSupportFragmentManager().getFragments().get(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Launch.tap(form.getView(), app.getString(R.string.permission_camera));
        // the gallery answers with the file; the screen resumes when the gallery closes
        File picture = new File(app.getCacheDir(), name);
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        controller.pause();
        shadowOf(setting).receiveResult(shadowOf(setting).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        controller.resume();
        Launch.settle();
        return form;
    }

    /** The business card's intent, as the own profile's ifMe button starts it for a member with an ID. */
    private Intent cardIntent() throws Exception {
        Launch.memberSignIn();
        // the card opens for a member with an ID, as the profile edit screen sets it
        Profile withId = new Profile();
        withId.setUserId("newbie");
        ProfileRepository.getInstance().saveProfile(app, withId).subscribe();
        Launch.settle();
        ProfileActivityV2 page = (ProfileActivityV2) Launch.start(new Intent(app, ProfileActivityV2.class)).get();
        Launch.tap(page.getWindow().getDecorView(), app.getString(R.string.profile_ifme_1));
        return nextStarted();
    }

    /** mina's guestbook: the Talk tab of her full profile, opened as her profile popup opens it (ProfilePopupAnimatorListener). */
    private ProfileTalkFragment minasGuestbook() throws Exception {
        Launch.memberSignIn();
        return openMinasGuestbook();
    }

    private ProfileTalkFragment openMinasGuestbook() throws Exception {
        ProfileActivityV2 profile = (ProfileActivityV2) Launch.start(new Intent(app, ProfileActivityV2.class).putExtra("userIdx", 1001)).get();
        Launch.tap(profile.getWindow().getDecorView(), app.getString(R.string.profile_tab_talk));
        Launch.settle();
        while (nextStarted() != null) ;
        return (ProfileTalkFragment) profile.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ProfileTalkFragment).findFirst().get();
    }

    /** The guestbook's first talk row. */
    private static ItemTalkListTalkBindingImpl talkRow(ProfileTalkFragment guestbook) {
        return row(guestbook, ItemTalkListTalkBindingImpl.class);
    }

    /** The guestbook's first row of the kind (a talk, a reply). */
    private static <T> T row(ProfileTalkFragment guestbook, Class<T> kind) {
        RecyclerView list = ((ProfileTalkBinding) DataBindingUtil.getBinding(guestbook.getView())).rvTalkList;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (kind.isInstance(DataBindingUtil.getBinding(list.getChildAt(i)))) {
                return kind.cast(DataBindingUtil.getBinding(list.getChildAt(i)));
            }
        }
        return null;
    }

    /** The intent of the screen the app started last. */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The picture view's intent as the guestbook list's picture tap builds it (ProfileTalkBaseFragment.showImageList). */
    private Intent talkPictures(String... urls) {
        return new Intent(app, ProfileTalkDetailActivity.class).putExtra("EXTRA_TITLE", "hoon").putExtra("EXTRA_TEXT", "Look")
                .putExtra("EXTRA_TIME", 0L).putStringArrayListExtra("EXTRA_URL_LIST", new ArrayList<>(Arrays.asList(urls)));
    }

    private ProfileTalkWriteFragment talkToHoon() throws Exception {
        TalkValues values = new TalkValues(null, false, 1002, "hoon", null, null, null, null);
        Activity write = Launch.start(TalkIntentsKt.getIntentWithTalkValues(app, values)).get();
        return (ProfileTalkWriteFragment) ((ProfileTalkWriteActivity) write).getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    /** The device's media store, holding one picture. */
    private static class MediaStand extends ContentProvider {
        private final String path;

        MediaStand(String path) {
            this.path = path;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {path, 1, 0, "snap.jpg", 3});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The settings of the member's one new moment (made by the moments tab's create card). */
    private ProfileSettingMomentActivity momentSettings() throws Exception {
        Launch.memberSignIn();
        new MomentFragmentViewModel(RuntimeEnvironment.getApplication()).requestCreateMoment();
        Launch.settle();
        Moment moment = myMoments().get(0);
        // nothing in the tree opens the settings screen yet: the extras are the ones it reads
        return (ProfileSettingMomentActivity) Launch.start(new Intent(app, ProfileSettingMomentActivity.class)
                .putExtra("momentTitle", moment.getMomentTitle()).putExtra("momentNo", moment.getMomentNo())).get();
    }

    /** The signed-in user's moments on the stand-in, as the moments tab asks for them. */
    private List<Moment> myMoments() {
        RetrofitMomentService service = RetrofitClient.getClientWithToken(app).create(RetrofitMomentService.class);
        return service.requestMomentListWithRx(SessionManager.getInstance(app).getUserId(), 0, 10).blockingFirst().data.getMomentList();
    }
}
