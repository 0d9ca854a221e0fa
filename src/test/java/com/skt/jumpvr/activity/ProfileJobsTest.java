package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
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

import app.prefs.SessionManager;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.ProfileFragmentV2;
import com.skt.jumpvr.fragment.ProfileImageSettingFragment;
import com.skt.jumpvr.fragment.ProfileModifyFragment;
import com.skt.jumpvr.fragment.ProfileTalkWriteFragment;
import com.skt.jumpvr.model.dataset.request.Profile;
import com.skt.jumpvr.model.dataset.response.moment.Moment;
import com.skt.jumpvr.model.talk.TalkIntentsKt;
import com.skt.jumpvr.model.talk.TalkValues;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitMomentService;
import com.skt.jumpvr.network.RetrofitService;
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

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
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

    // E2
    @Test
    public void otherProfileShowsTheUsersNickname() throws Exception {
        Activity profile = Launch.start(new Intent(app, ProfileOtherActivity.class).putExtra("userIdx", 1002)).get();
        assertTrue(texts(profile.getWindow().getDecorView()).contains("hoon"));
    }

    // E10
    @Test
    public void reportFromAnotherProfileIsSentAndClosesTheForm() throws Exception {
        ProfileOtherActivity profile = (ProfileOtherActivity) Launch.start(new Intent(app, ProfileOtherActivity.class).putExtra("userIdx", 1002)).get();
        profile.binding.otherBtnReport.performClick();
        profile.binding.otherReport.performClick();
        ReportActivity report = (ReportActivity) Launch.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        report.binding.reportSaveButton.performClick();
        Launch.settle();
        assertEquals(1002, report.userIdx);
        assertTrue(report.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
    }

    // E7
    @Test
    public void followFromAProfileShowsInTheirFollowerList() throws Exception {
        ProfileOtherActivity profile = (ProfileOtherActivity) Launch.start(new Intent(app, ProfileOtherActivity.class).putExtra("userIdx", 1002)).get();
        profile.binding.otherBtnFollow.performClick();
        Launch.settle();
        profile.binding.otherFollowerCount.performClick();
        Activity followers = Launch.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        // the follower tab's title carries the count the stand-in answers
        assertTrue(texts(followers.getWindow().getDecorView()).contains("1 Follower"));
    }

    // E5
    @Test
    public void guestbookTalkWrittenOnAProfileIsPosted() throws Exception {
        TalkValues values = new TalkValues(null, false, 1002, "hoon", null, null, null, null);
        Activity write = Launch.start(TalkIntentsKt.getIntentWithTalkValues(app, values)).get();
        ProfileTalkWriteFragment talk = (ProfileTalkWriteFragment) ((ProfileTalkWriteActivity) write).getSupportFragmentManager().getPrimaryNavigationFragment();
        talk.getBinding().descriptionEdit.setText("Hello hoon");
        talk.getActionListener().onSendClick();
        Launch.settle();
        assertTrue(write.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(write).getResultCode());
    }

    // E1
    @Test
    public void ownProfileShowsTheMembersNickname() throws Exception {
        Launch.memberSignIn();
        // no userIdx: the profile page shows the signed-in user's own profile
        Activity profile = Launch.start(new Intent(app, ProfileActivityV2.class)).get();
        assertTrue(Launch.texts(profile.getWindow().getDecorView()).contains("new member"));
    }

    // E3
    @Test
    public void nicknameEditedFromTheOwnProfileIsShownThere() throws Exception {
        Launch.memberSignIn();
        ProfileActivityV2 page = (ProfileActivityV2) Launch.start(new Intent(app, ProfileActivityV2.class)).get();
        // a tap on the profile's centre opens the edit screen
        ((ProfileFragmentV2) page.getSupportFragmentManager().getFragments().get(0)).getListener().onClick(page.findViewById(R.id.layoutCenter));
        ProfileModifyActivity modify = (ProfileModifyActivity) Launch.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        ProfileModifyFragment form = (ProfileModifyFragment) modify.getSupportFragmentManager().getFragments().get(0);
        // the interest tags the stand-in offers are the form's chips
        assertTrue(Launch.texts(form.getView()).contains("#music"));
        form.binding.nicknameEdit.setText("renamed member");
        form.binding.saveButton.performClick();
        Launch.settle();
        Activity reopened = Launch.start(new Intent(app, ProfileActivityV2.class)).get();
        assertTrue(Launch.texts(reopened.getWindow().getDecorView()).contains("renamed member"));
    }

    // E3
    @Test
    public void interestTagTickedOnTheEditScreenIsShownOnTheProfile() throws Exception {
        Launch.memberSignIn();
        ProfileActivityV2 page = (ProfileActivityV2) Launch.start(new Intent(app, ProfileActivityV2.class)).get();
        ((ProfileFragmentV2) page.getSupportFragmentManager().getFragments().get(0)).getListener().onClick(page.findViewById(R.id.layoutCenter));
        ProfileModifyActivity modify = (ProfileModifyActivity) Launch.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        ProfileModifyFragment form = (ProfileModifyFragment) modify.getSupportFragmentManager().getFragments().get(0);
        // the chip around the tag's label
        ((View) withText(form.getView(), "#game").getParent()).performClick();
        form.binding.saveButton.performClick();
        Launch.settle();
        Activity reopened = Launch.start(new Intent(app, ProfileActivityV2.class)).get();
        assertTrue(Launch.texts(reopened.getWindow().getDecorView()).contains("#game"));
    }

    // E3
    @Test
    public void profileImagePickedOnItsSettingIsUploaded() throws Exception {
        Launch.memberSignIn();
        ProfileActivityV2 page = (ProfileActivityV2) Launch.start(new Intent(app, ProfileActivityV2.class)).get();
        // no layout in the tree holds the avatar's id: the profile's click handler gets a view with it
        View avatar = new View(app);
        avatar.setId(R.id.image_avatar);
        ((ProfileFragmentV2) page.getSupportFragmentManager().getFragments().get(0)).getListener().onClick(avatar);
        ActivityController<? extends Activity> controller = Launch.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ProfileImgSettingActivity setting = (ProfileImgSettingActivity) controller.get();
        ProfileImageSettingFragment form = (ProfileImageSettingFragment) setting.getSupportFragmentManager().getFragments().get(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        form.binding.settingAddImage.performClick();
        // the gallery answers with a picture; the screen resumes when the gallery closes
        File picture = new File(app.getCacheDir(), "me.jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        controller.pause();
        shadowOf(setting).receiveResult(shadowOf(setting).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        controller.resume();
        Launch.settle();
        form.binding.saveActiveButton.performClick();
        Launch.settle();
        RetrofitService service = RetrofitClient.getClientWithToken(app).create(RetrofitService.class);
        assertTrue(service.requestProfileMy().blockingFirst().data.profile.profileImageList.contains("upload/me.jpg"));
    }

    // E4
    @Test
    public void businessCardMessageIsSavedAndShared() throws Exception {
        Launch.memberSignIn();
        // the card opens for a member with an ID, as the profile edit screen sets it
        Profile withId = new Profile();
        withId.setUserId("newbie");
        ProfileRepository.getInstance().saveProfile(app, withId).subscribe();
        Launch.settle();
        ProfileActivityV2 page = (ProfileActivityV2) Launch.start(new Intent(app, ProfileActivityV2.class)).get();
        View ifMe = new View(app);
        ifMe.setId(R.id.btnIfMe);
        ((ProfileFragmentV2) page.getSupportFragmentManager().getFragments().get(0)).getListener().onClick(ifMe);
        Intent cardIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        IfmeCardActivity card = (IfmeCardActivity) Launch.start(cardIntent).get();
        card.ifmeCardBinding.cardMessage.setText("Hi, I sing");
        card.ifmeCardBinding.btnRefresh.performClick();
        // the next tap comes after the double-tap guard's interval
        Launch.settle();
        card.ifmeCardBinding.btnSave.performClick();
        Launch.settle();
        IfmeCardActivity reopened = (IfmeCardActivity) Launch.start(cardIntent).get();
        assertTrue(Launch.texts(reopened.getWindow().getDecorView()).contains("Hi, I sing"));
        reopened.ifmeCardBinding.btnShare.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("new member"));
    }

    // E6
    @Test
    public void momentDeletedInItsSettingsIsGone() throws Exception {
        Launch.memberSignIn();
        // the moments tab's create card
        new MomentFragmentViewModel(RuntimeEnvironment.getApplication()).requestCreateMoment();
        Launch.settle();
        Moment moment = myMoments().get(0);
        // nothing in the tree opens the settings screen yet: the extras are the ones it reads
        ProfileSettingMomentActivity settings = (ProfileSettingMomentActivity) Launch.start(new Intent(app, ProfileSettingMomentActivity.class)
                .putExtra("momentTitle", moment.getMomentTitle()).putExtra("momentNo", moment.getMomentNo())).get();
        settings.binding.settingButton.performClick();
        Launch.settle();
        // the button around the dialog's "Yes" label
        ((View) withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes").getParent()).performClick();
        Launch.settle();
        assertEquals(1, shadowOf(settings).getResultIntent().getIntExtra("momentTaskMode", -1));
        assertTrue(myMoments().isEmpty());
    }

    // E6
    @Test
    public void galleryListsTheAlbumsPictureAndReturnsTheTappedOne() throws Exception {
        String picture = "/sdcard/" + ImageUtil.albumPath + "/snap.jpg";
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStand(picture));
        // nothing in the tree starts the gallery: its plain intent
        MomentGalleryActivity gallery = (MomentGalleryActivity) Launch.start(new Intent(app, MomentGalleryActivity.class)).get();
        // the grid lays out its first row, as a frame would
        gallery.binding.galleryRecyclerview.layout(0, 0, 1080, 1920);
        ((ViewGroup) gallery.binding.galleryRecyclerview.getChildAt(0)).getChildAt(0).performClick();
        // the tapped picture's animation ends before the answer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(gallery.isFinishing());
        assertEquals(picture, shadowOf(gallery).getResultIntent().getStringExtra("imagePath"));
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

    /** The signed-in user's moments on the stand-in, as the moments tab asks for them. */
    private List<Moment> myMoments() {
        RetrofitMomentService service = RetrofitClient.getClientWithToken(app).create(RetrofitMomentService.class);
        return service.requestMomentListWithRx(SessionManager.getInstance(app).getUserId(), 0, 10).blockingFirst().data.getMomentList();
    }

    /** The first text view under root that shows the text. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible views under root, joined by '|'. */
    private static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
