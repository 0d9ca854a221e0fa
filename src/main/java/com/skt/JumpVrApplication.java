package com.skt;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.filter.ExperimentLogger;
import app.filter.TokenTaskListener;

import co.ab180.airbridge.Airbridge;
import co.ab180.airbridge.AirbridgeConfig;

import com.amplitude.experiment.Experiment;
import com.amplitude.experiment.Variant;
import com.google.firebase.messaging.FirebaseMessaging;
import com.skt.jumpvr.R;
import com.skt.jumpvr.util.AppPreferences;
import com.skt.jumpvr.util.LogUtil;

import app.prefs.SessionManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The application: holds the app-wide context, the main-thread handler, the stack of live
 * activities, the experiment variants and the banner/login flags the screens share.
 */
public class JumpVrApplication extends Application {
    private static final String TAG = "JumpVrApplication";

    public static JumpVrApplication instance;
    public static Context appContext;
    public static Handler mainHandler;

    public static boolean isClosedBannerDialog;
    public static boolean isScrollHomeEvent;
    public static boolean isForeground;
    public static boolean isAppForeground;
    public static boolean isDuplicatedLogin;
    private static boolean restarting;

    private static final List<WeakReference<Activity>> activities = new ArrayList<>();
    private static final Map<String, Variant> experimentVariants = new ConcurrentHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        mainHandler = new Handler(Looper.getMainLooper());
        AppPreferences.preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // Debug logging follows the hidden menu's log setting.
        LogUtil.enabled = SessionManager.getInstance(this).menuData.isLogPrint();
        // The install's messaging token is the session id every request sends as its uuid header.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenTaskListener(this, 0));
        // The attribution SDK, which AnalyticsTracker hands every tracked event to.
        Airbridge.init(this, new AirbridgeConfig(getString(R.string.airbridge_app_name), getString(R.string.airbridge_app_token)));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            private int started;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                restarting = false;
            }

            /** Counted once its onCreate has run, so the splash's own hasActivities() check sees only the others. */
            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (activities) {
                    activities.add(new WeakReference<>(activity));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                started++;
                isAppForeground = true;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                isForeground = true;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                isForeground = false;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
                isAppForeground = started > 0;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (activities) {
                    activities.removeIf(ref -> ref.get() == null || ref.get() == activity);
                }
            }
        });
    }

    private static List<Activity> liveActivities() {
        List<Activity> live = new ArrayList<>();
        synchronized (activities) {
            for (WeakReference<Activity> ref : activities) {
                // A finishing activity (a link check that has handed on) no longer counts.
                if (ref.get() != null && !ref.get().isFinishing()) {
                    live.add(ref.get());
                }
            }
        }
        return live;
    }

    public static boolean hasActivities() {
        return !liveActivities().isEmpty();
    }

    public static boolean containsActivity(Activity activity) {
        return activity != null && liveActivities().contains(activity);
    }

    public static Activity getTopActivity() {
        List<Activity> live = liveActivities();
        return live.isEmpty() ? null : live.get(live.size() - 1);
    }

    public static boolean isRestarting() {
        return restarting;
    }

    public static void setIsDuplicatedLogin(boolean duplicated) {
        isDuplicatedLogin = duplicated;
    }

    public static void onLoginCompleted() {
        isDuplicatedLogin = false;
        restarting = false;
    }

    public static boolean getIsClosedBannerDialog() {
        return isClosedBannerDialog;
    }

    public static void setIsClosedBannerDialog() {
        isClosedBannerDialog = true;
    }

    public static void clearIsClosedBannerDialog() {
        isClosedBannerDialog = false;
    }

    /** Opens the app the way its launcher icon does. */
    public static PendingIntent createLaunchPendingIntent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return null;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Brings the screen on top back to the front, or opens the app when none is alive. */
    public static PendingIntent getContentIntent(Context context) {
        Activity top = getTopActivity();
        if (top == null) {
            return createLaunchPendingIntent(context);
        }
        Intent intent = new Intent(context, top.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Logs the variants held for each experiment, off the main thread. */
    public static void fetchExperiment() {
        Experiment.executorService.execute(() -> {
            LogUtil.logDebug(TAG, "fetchExperiment");
            experimentVariants.forEach(ExperimentLogger.INSTANCE);
        });
    }

    /** The variant held for the flag, or an empty one (no value, no payload). */
    public static Variant getExperimentVariant(String key) {
        Variant variant = experimentVariants.get(key);
        return variant != null ? variant : new Variant(null, null);
    }
}
