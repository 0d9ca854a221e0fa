/*
 * Static helpers that unwrap a Context to its Activity, make random UUID strings, open the store
 * page and test file extensions. Others clear the saved avatar video and per-user preferences,
 * start a Play in-app update, and shape URLs with a scheme or with language and region query
 * parameters. They share no state beyond reading AppPreferences and the application's
 * SessionManager.
 */
package com.skt.jumpvr.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.prefs.SessionManager;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.skt.JumpVrApplication;

import java.io.File;
import java.util.UUID;

public class AppUtils {
    /**
     * isImageFile compares the text from the last dot against these, ignoring case.
     */
    public static final String[] imageExtensions = {".jpg", ".png"};
    public static Toast toast = null;

    /**
     * Unwraps only one level, and only for an AppCompat ContextThemeWrapper; any other wrapper returns null.
     */
    public static Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (!(context instanceof androidx.appcompat.view.ContextThemeWrapper) || !(((ContextWrapper) context).getBaseContext() instanceof Activity)) {
            return null;
        }
        return (Activity) ((ContextWrapper) context).getBaseContext();
    }

    /**
     * Returns a random UUID in its 36-character hyphenated text form.
     */
    public static String generateUuid() {
        return new StringBuilder(UUID.randomUUID().toString()).toString();
    }

    public static void openMarketPage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("market://details?id=com.skt.treal.jumpvrm"));
        context.startActivity(intent);
    }

    /**
     * Takes the text from the last dot: "a/b.PNG" gives ".PNG" and matches, while "photo.jpeg"
     * gives ".jpeg" and fails. A null, empty or dotless path returns false.
     */
    public static boolean isImageFile(String path) {
        String substring;
        if (TextUtils.isEmpty(path)) {
            substring = null;
        } else {
            int lastIndexOf = path.lastIndexOf('.');
            substring = lastIndexOf >= 0 ? path.substring(lastIndexOf) : null;
        }
        if (TextUtils.isEmpty(substring)) {
            return false;
        }
        for (int i = 0; i < imageExtensions.length; i++) {
            if (substring.equalsIgnoreCase(imageExtensions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * The calling thread must have a Looper. The deletion is posted to that looper while
     * clearUserData runs at once. The posted task skips paths containing http and files that do
     * not exist.
     */
    public static void clearAvatarVideo(Context context) {
        new Handler(Looper.myLooper()).post(new Runnable() {
            @Override
            public void run() {
                String avatarVideoPath = AppPreferences.getAvatarVideoPath();
                if (avatarVideoPath == null || avatarVideoPath.contains("http")) {
                    return;
                }
                File file = new File(avatarVideoPath);
                if (!file.exists()) {
                    return;
                }
                file.delete();
            }
        });
        AppPreferences.clearUserData(context);
    }

    /**
     * The flow's outcome comes back to the activity's onActivityResult with request code 5; a
     * SendIntentException is only printed.
     */
    public static void startUpdateFlow(Activity activity, AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, 5);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /** A url without http:// or https:// in front gets http://, as the other link openers do. */
    public static String normalizeUrl(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return String.format("http://%s", url);
        }
        return url;
    }

    public static String buildLanguageUrl(String url) {
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("lang", SessionManager.getInstance(JumpVrApplication.instance).getLanguageTag())
                .appendQueryParameter("service-region", SessionManager.getInstance(JumpVrApplication.instance).getZoneCode())
                .build().toString();
    }
}
