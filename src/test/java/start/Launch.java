package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.lifecycle.MutableLiveData;

import app.player.MRLisController;
import app.prefs.SessionManager;
import app.vallanix.VallanixManager;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.ASMActivity;
import com.skt.JumpVrApplication;
import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.activity.LoginSelectActivity;
import com.skt.jumpvr.repository.MeetUpRoomRepository2;
import com.skt.jumpvr.repository.MySpaceDecoRepository;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.AvatarMyItemManager;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.NftManager;
import login.SocialLoginManager;
import pubnub.messaging.PubNubManager;
import standin.pubnub.PubNubStandInServer;

import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.UserId;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ApiStandIn;

/**
 * What the start command and the job tests share: the REST stand-in with the app pointed at it and the PubNub
 * stand-in as the network's proxy, on a device whose user has granted the permissions, and the launcher run until
 * it has signed in (a first run signs in as a guest) and started the next screen.
 */
public final class Launch {

    /** The activities this test started. */
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    /** PubNub's service, which the app's chat client reaches through the device's proxy. */
    private static PubNubStandInServer chat;

    private Launch() {
    }

    /**
     * Ends the test: destroys the activities it started, so that none of them still observes the next test's data
     * (the JVM keeps the app's singletons), and stops the stand-in.
     */
    public static void stop(ApiStandIn server) {
        closeScreens();
        server.stop();
        // The process ends: its chat client's connections with it.
        if (PubNubManager.instance != null && PubNubManager.instance.pubnub != null) {
            PubNubManager.instance.pubnub.forceDestroy();
        }
        chat.stop();
    }

    /** Destroys the activities this test started, as when the app's process has ended. */
    public static void closeScreens() {
        for (ActivityController<? extends Activity> controller : STARTED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app itself
            }
        }
        STARTED.clear();
    }

    /** The PubNub stand-in of this test. */
    public static PubNubStandInServer chat() {
        return chat;
    }

    /** Another user's PubNub client (their app's), on the stand-in. */
    public static PubNub chatUser(String userId) throws Exception {
        PNConfiguration config = new PNConfiguration(new UserId(userId));
        config.setSubscribeKey("stand-in-sub");
        config.setPublishKey("stand-in-pub");
        config.setOrigin(chat.origin());
        config.setSecure(false);
        return new PubNub(config);
    }

    /**
     * Starts the stand-in and points the app at it through its own serverUrl setting, in a fresh process: the
     * statics an earlier test left (its activities, the login manager, the signed-in user, its room, its media controller, its chat
     * client, its last tap on a clock that starts over)
     * are cleared. PubNub's stand-in starts as the device's network proxy.
     */
    public static ApiStandIn server() throws Exception {
        clear(JumpVrApplication.class, "activities");
        clear(SocialLoginManager.class, "instance");
        clear(ActivityDialogs.class, "commonDialog");
        clear(ActivityDialogs.class, "currentActivity");
        clear(DeviceUtil.class, "lastClickTime");
        clear(UserRepository.class, "instance");
        clear(UserRepository.class, "myUserIndex");
        clear(MeetUpRoomRepository2.class, "sharedInstance");
        clear(MRLisController.class, "instance");
        clear(MySpaceDecoRepository.class, "INSTANCE");
        clear(PubNubManager.class, "instance");
        clear(VallanixManager.class, "instance");
        // No outfit yet: the closet loads the member's when it opens.
        AvatarMyItemManager.getInstance().setMyItemSettingList(new ArrayList<>());
        AvatarMyItemManager.getInstance().getStackHistory().clear();
        // The NFT manager knows no wallet: an earlier test's would make the next login screen's logout clear it
        // with no one logged in, which closes that screen.
        for (String name : new String[] {"walletAddress", "localAddress", "connectionState"}) {
            Field field = NftManager.class.getDeclaredField(name);
            field.setAccessible(true);
            ((MutableLiveData<?>) field.get(NftManager.INSTANCE)).setValue(null);
        }
        NftManager.INSTANCE.setListener(null);
        chat = new PubNubStandInServer().start();
        chat.pointDevice();
        // A fresh process has fresh background threads: loads an earlier test left waiting don't hold this one's.
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor());
        ApiStandIn server = ApiStandIn.start();
        Context app = RuntimeEnvironment.getApplication();
        // The hidden-menu setting is read when SessionManager first builds IflandMenuData.
        ApiStandIn.pointApp(app, server.url());
        // Every device has an ANDROID_ID; Robolectric's starts empty.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e71d04b68");
        // The app as installed: signed (the FIDO client's facet id is its certificate's hash), and the device's FIDO
        // authenticator module (ASM), which the bundled FIDO client finds as ASMActivity and whose stand-in answers it.
        try (InputStream certificate = Launch.class.getResourceAsStream("app-signing.cer")) {
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {new Signature(certificate.readAllBytes())};
        }
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(app, ASMActivity.class));
        // A fresh SessionManager reads the new setting; it keeps the session id the application already fetched.
        shadowOf(Looper.getMainLooper()).idle();
        String sessionId = SessionManager.getInstance(app).sessionId;
        SessionManager.instance = null;
        SessionManager.getInstance(app).sessionId = sessionId;
        // As on a device where the user has already answered the permission popup with yes.
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // A phone's data partition, 64 GB with 16 GB free; Robolectric's reports no free bytes.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 * 1024 * 1024, 4 * 1024 * 1024, 4 * 1024 * 1024);
        return server;
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        if (field.getType() == long.class) {
            field.setLong(null, 0L);
        } else if (field.getType() == int.class) {
            field.setInt(null, 0);
        } else if (List.class.isAssignableFrom(field.getType())) {
            ((List<?>) field.get(null)).clear();
        } else {
            field.set(null, null);
        }
    }

    /** Runs the launcher activity until it has started the next one, and returns that activity's intent. */
    public static Intent signIn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return signIn(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Runs the splash the intent names (the launcher's, or one another screen started) until it has started the next screen. */
    public static Intent signIn(Intent splash) throws Exception {
        start(splash);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A busy machine answers later.
        for (int i = 0; next == null && i < 20; i++) {
            settle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    /**
     * After {@link #signIn()}: the guest logs in as a member with Kakao on the login screen, as a user who wants
     * what guests may not do. Returns the intent of the screen that follows.
     */
    public static Intent memberSignIn() throws Exception {
        LoginSelectActivity select = (LoginSelectActivity) start(new Intent(RuntimeEnvironment.getApplication(), LoginSelectActivity.class)).get();
        tap(select.getWindow().getDecorView(), "Kakao login");
        settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * A finger's tap on the view: brings it into its window through its scrolling parents, fails when it is not
     * shown, has no size, its centre lies outside its window, its window takes no touches or lies under another, then presses and
     * releases at its centre through its window's root, so that whatever view lies on top there takes the touch.
     */
    public static void tap(View view) {
        if (view == null) {
            throw new AssertionError("no view to tap");
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View root = view.getRootView();
        if (!view.isShown() || !view.isAttachedToWindow()) {
            throw new AssertionError("not shown: " + describe(view));
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("no size: " + describe(view));
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError("centre " + (int) x + "," + (int) y + " outside the " + root.getWidth() + "x" + root.getHeight() + " window: " + describe(view));
        }
        if (root.getLayoutParams() instanceof WindowManager.LayoutParams
                && (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
            throw new AssertionError("its window takes no touches: " + describe(view));
        }
        View top = topWindow();
        if (top != null && top != root) {
            throw new AssertionError("under another window (" + top.getClass().getSimpleName() + " of " + (owner(top) == null ? "no activity" : owner(top).getClass().getSimpleName()) + ", " + texts(top) + "): " + describe(view));
        }
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(press);
        root.dispatchTouchEvent(release);
        press.recycle();
        release.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's drag from the view's centre by dy pixels (upward when negative), as one turns a wheel. */
    public static void drag(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(press);
        press.recycle();
        for (int i = 1; i <= 10; i++) {
            MotionEvent move = MotionEvent.obtain(down, down + 100 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0);
            root.dispatchTouchEvent(move);
            move.recycle();
        }
        MotionEvent release = MotionEvent.obtain(down, down + 1500, MotionEvent.ACTION_UP, x, y + dy, 0);
        root.dispatchTouchEvent(release);
        release.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view under root that shows the label. */
    public static void tap(View root, String label) {
        View view = withText(root, label);
        if (view == null) {
            throw new AssertionError("no '" + label + "' among " + texts(root));
        }
        tap(view);
    }

    /** The first shown view under root that shows the text, or whose picture is described by it (an icon's label). */
    public static View withText(View root, String text) {
        if (root.isShown() && (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                || !(root instanceof TextView) && root.getContentDescription() != null && text.contentEquals(root.getContentDescription()))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The root of the window a finger touches: of the shown, touchable windows that belong to the top activity (the
     * last started that has not finished) or to no activity, a dialog or popup over the activity's own window, the
     * last added first. Windows of the activities below it lie under it, as on a device.
     */
    private static View topWindow() {
        Activity top = null;
        for (ActivityController<? extends Activity> controller : STARTED) {
            if (!controller.get().isFinishing() && !controller.get().isDestroyed()) {
                top = controller.get();
            }
        }
        View found = null;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (!root.isShown() || !(root.getLayoutParams() instanceof WindowManager.LayoutParams)
                    || (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
                continue;
            }
            Activity owner = owner(root);
            if (owner != top && started(owner)) {
                continue;
            }
            if (found == null || type(root) != WindowManager.LayoutParams.TYPE_BASE_APPLICATION || type(found) == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                found = root;
            }
        }
        return found;
    }

    private static int type(View root) {
        return ((WindowManager.LayoutParams) root.getLayoutParams()).type;
    }

    /** The activity a window belongs to: its window's context (an activity's own, a dialog's or popup's over it). */
    private static Activity owner(View root) {
        Context context = root.getContext();
        try {
            Field window = root.getClass().getDeclaredField("mWindow");
            window.setAccessible(true);
            context = ((Window) window.get(root)).getContext();
        } catch (ReflectiveOperationException notADecorView) {
            // a popup's root: its own context
        }
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static boolean started(Activity activity) {
        for (ActivityController<? extends Activity> controller : STARTED) {
            if (controller.get() == activity) {
                return true;
            }
        }
        return false;
    }

    private static String describe(View view) {
        String id = "";
        try {
            id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException noName) {
            // an id the resources don't name
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getClass().getSimpleName() + id + " " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1] + " " + texts(view);
    }

    /** The texts a screen shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Builds, creates, starts and resumes the activity the intent names, then lets its requests come back. */
    public static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        settle();
        return controller;
    }

    /** Runs the main looper while the app's background requests come back. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
