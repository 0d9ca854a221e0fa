/*
 * Wraps one static SharedPreferences handle with typed getters and setters for per-user flags,
 * avatar media paths, login data, coach-mark counters and exit-dialog timestamps. Most setters use
 * apply, which updates memory at once and writes to disk in the background. The login info,
 * auto-login platform and karaoke status setters use commit, which writes synchronously.
 * clearUserData resets the per-user keys on logout, and saveExitDialogShowTime pairs with
 * shouldShowExitDialog through the same per-land keys.
 */
package com.skt.jumpvr.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.SessionManager;

import com.skt.jumpvr.constant.CommonConstant;
import com.skt.jumpvr.model.IflandMenuData;
import com.skt.jumpvr.model.dataset.LoginInfo;

public class AppPreferences {
    /**
     * Static fields start null, so this must be assigned before any method other than
     * setBugTrackingLogEnabled runs, or the call throws NullPointerException.
     */
    public static SharedPreferences preferences;
    public static Long currentMeetupNo;

    public static void setMySpacePropertyInfoDone(boolean isDone) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("MY_SPACE_PROPERTY_INFO_DONE", isDone);
        editor.apply();
    }

    public static boolean getGuestTermsAgreement() {
        return preferences.getBoolean("GUEST_TERMS_AGREEMENT", false);
    }

    public static Boolean isMySpacePropertyInfoDone() {
        return Boolean.valueOf(preferences.getBoolean("MY_SPACE_PROPERTY_INFO_DONE", false));
    }

    /**
     * Keeps one timestamp per DM partner: userIdx 42 writes the key DM_LAST_MSG_TIME_42. A null
     * userIdx writes nothing. time is unboxed, so it must not be null.
     */
    public static void setDmLastMsgTime(Long userIdx, Long time) {
        if (userIdx == null) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong("DM_LAST_MSG_TIME_" + userIdx, time.longValue());
        edit.apply();
    }


    /**
     * Returns 0 until increaseDonateCoachMarkShowCount has run, and again after clearUserData
     * writes 0; each read is also logged.
     */
    public static int getDonateCoachMarkShowCount() {
        int donateCoachMarkShowCount = preferences.getInt("DONATE_COACH_MARK_SHOW_COUNT", 0);
        LogUtil.logDebug("a", "getDonateCoachMarkShowCount = " + donateCoachMarkShowCount);
        return donateCoachMarkShowCount;
    }

    /**
     * Read-then-write through the getter, so a stored 2 becomes 3, and the read logs as well.
     */
    public static void increaseDonateCoachMarkShowCount() {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("DONATE_COACH_MARK_SHOW_COUNT", getDonateCoachMarkShowCount() + 1);
        edit.apply();
    }

    public static void setCustomLinkTipShown(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isShowCustomLinkTip", value);
        editor.apply();
    }

    /**
     * One flag per popup number: popupNo 7 sets eventPopupSkip_7 to true.
     */
    public static void setEventPopupSkip(Context context, int popupNo) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("eventPopupSkip_" + popupNo, true);
        editor.apply();
    }

    public static String getAutoLoginPlatform() {
        return preferences.getString("autoLogin_platform", "");
    }

    /**
     * commit puts the value on disk before returning. clearUserData passes an empty string, which
     * equals the getter's default.
     */
    public static void setAutoLoginPlatform(String platform) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("autoLogin_platform", platform);
        edit.commit();
    }

    public static void setIntroSplashCountryCode(String countryCode) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("intro_splash_country_code", countryCode);
        edit.apply();
    }

    /**
     * Stamps the current time under one key per land type. IF_HOME splits into MY and OTHER keys
     * by myIfHome, and any other land type writes nothing. shouldShowExitDialog reads these same
     * four keys.
     */
    public static void saveExitDialogShowTime(CommonConstant.LandType landType, boolean myIfHome) {
        switch (landType) {
            case IF_HOME: {
                SharedPreferences.Editor edit3 = preferences.edit();
                if (myIfHome) {
                    edit3.putLong("EXIT_DIALOG_SHOW_HISTORY_IF_HOME_MY", System.currentTimeMillis());
                } else {
                    edit3.putLong("EXIT_DIALOG_SHOW_HISTORY_IF_HOME_OTHER", System.currentTimeMillis());
                }
                edit3.apply();
                break;
            }
            case IF_SQUARE: {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putLong("EXIT_DIALOG_SHOW_HISTORY_IF_SQUARE", System.currentTimeMillis());
                edit.apply();
                break;
            }
            case LOUNGE: {
                SharedPreferences.Editor edit2 = preferences.edit();
                edit2.putLong("EXIT_DIALOG_SHOW_HISTORY_LOUNGE", System.currentTimeMillis());
                edit2.apply();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Looks up the stamp that saveExitDialogShowTime wrote for the same land type and myIfHome. A
     * missing or cleared key, or a land type outside the three cases, leaves 0. It returns
     * TimeUtil.isSameDay's answer for that stamp and the current time.
     */
    public static boolean shouldShowExitDialog(CommonConstant.LandType landType, boolean myIfHome) {
        long lastShowTime = 0;
        switch (landType) {
            case IF_HOME:
                if (myIfHome) {
                    lastShowTime = preferences.getLong("EXIT_DIALOG_SHOW_HISTORY_IF_HOME_MY", 0L);
                } else {
                    lastShowTime = preferences.getLong("EXIT_DIALOG_SHOW_HISTORY_IF_HOME_OTHER", 0L);
                }
                break;
            case IF_SQUARE:
                lastShowTime = preferences.getLong("EXIT_DIALOG_SHOW_HISTORY_IF_SQUARE", 0L);
                break;
            case LOUNGE:
                lastShowTime = preferences.getLong("EXIT_DIALOG_SHOW_HISTORY_LOUNGE", 0L);
                break;
            default:
                break;
        }
        return TimeUtil.isSameDay(lastShowTime, System.currentTimeMillis());
    }

    public static void setAvatarPreset(boolean isPreset) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("avatar_is_preset", isPreset);
        edit.apply();
    }

    public static boolean isAvatarPreset() {
        return preferences.getBoolean("avatar_is_preset", false);
    }

    public static void setAvatarImagePath(String path) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("avatar_image_path", path);
        edit.apply();
    }

    public static void setAvatarVideoPath(String path) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("avatar_video_path", path);
        edit.apply();
    }

    public static void setAvatarMotionImage(String image) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("avatar_motion_image", image);
        edit.apply();
    }

    public static void setMainUnityType(int mainUnityType) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("main_unity_type", mainUnityType);
        edit.apply();
    }

    public static void setApplicationStatus(String status) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("application_status", status);
        edit.apply();
    }

    public static void setLastChangeDttm(String lastChgDttm) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("lstChgDttm", lastChgDttm);
        edit.apply();
    }


    /**
     * Resets per-user state. The avatar paths and push token become empty strings, so
     * getAvatarVideoPath, getAvatarMotionImage and getPushToken then return "" rather than their
     * null default. Login info gets JsonHelper.toJson(null). The exit-dialog stamps and two
     * history keys are removed, and counters and tip flags go back to their starting values. The
     * context is used only to reach the kpop file.
     */
    public static void clearUserData(final Context context) {
        setAvatarVideoPath("");
        setAvatarImagePath("");
        setAvatarMotionImage("");
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("push_token", "");
        edit.apply();
        setMainUnityType(0);
        // setLoginInfo and setAutoLoginPlatform both commit synchronously, so this method blocks
        // on those two disk writes.
        setLoginInfo(null);
        setLastChangeDttm("");
        setAutoLoginPlatform("");
        SharedPreferences.Editor edit2 = preferences.edit();
        edit2.remove("MYSPACE_TRACE_DIALOG_HISTORY");
        edit2.apply();
        SharedPreferences.Editor edit3 = preferences.edit();
        edit3.remove("deco_interaction_toast_count");
        edit3.apply();
        SharedPreferences.Editor edit4 = preferences.edit();
        edit4.remove("EXIT_DIALOG_SHOW_HISTORY_IF_HOME_MY");
        edit4.remove("EXIT_DIALOG_SHOW_HISTORY_IF_HOME_OTHER");
        edit4.remove("EXIT_DIALOG_SHOW_HISTORY_IF_SQUARE");
        edit4.remove("EXIT_DIALOG_SHOW_HISTORY_LOUNGE");
        edit4.apply();
        LogUtil.logDebug("a", "clearDonateCoachMarkShowCount");
        SharedPreferences.Editor edit5 = preferences.edit();
        edit5.putInt("DONATE_COACH_MARK_SHOW_COUNT", 0);
        edit5.apply();

        //커스텀 탭 팁 설정 초기화
        SharedPreferences.Editor edit6 = preferences.edit();
        edit6.putBoolean("isShowCustomTapTip", false);
        edit6.apply();

        setCustomLinkTipShown(false);

        setMySpacePropertyInfoDone(false);
        SharedPreferences.Editor edit7 = preferences.edit();
        // Set to true here, whereas every other boolean flag this method touches is reset to
        // false.
        edit7.putBoolean("MY_SPACE_LOGIN_FIRST_CHOICE_DECO", true);
        edit7.apply();

        SharedPreferences.Editor edit5_2 = preferences.edit();
        edit5_2.putBoolean("MUTE_ALL_AUDIO", false);
        edit5_2.apply();

        // kpop 이벤트 쉐어드 데이터 삭제
        SharedPreferences kpopSharedPreferences = context.getSharedPreferences("kpop_event", Context.MODE_PRIVATE);
        SharedPreferences.Editor kpopEdit = kpopSharedPreferences.edit();
        kpopEdit.clear();
        kpopEdit.commit();

        setKpopGuideOnBoarding(false);
    }

    public static void setMuteAllAudio(boolean mute) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("MUTE_ALL_AUDIO", mute);
        editor.apply();
    }

    /**
     * Serializes the whole LoginInfo to JSON under login_info and commits synchronously;
     * clearUserData passes null.
     */
    public static void setLoginInfo(LoginInfo loginInfo) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("login_info", JsonHelper.toJson(loginInfo));
        editor.commit();
    }

    /** Whether the board opens on entering another user's space as a rewardable character; nothing sets it yet. */
    public static boolean shouldOpenBoard() {
        return preferences.getBoolean("should_open_board", false);
    }

    public static boolean isKpopGuideOnBoarding() {
        return preferences.getBoolean("kpop_guide_on_boarding", false);
    }

    /**
     * putBoolean unboxes the Boolean, so a null argument throws NullPointerException.
     */
    public static void setKpopGuideOnBoarding(Boolean isKpopGuideOnboarding) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("kpop_guide_on_boarding", isKpopGuideOnboarding).apply();
    }

    /**
     * Null when never saved, but an empty string after clearUserData. AppUtils.clearAvatarVideo
     * and ClearOldVideoTask read it to find the local file to delete.
     */
    public static String getAvatarVideoPath() {
        return preferences.getString("avatar_video_path", null);
    }

    public static void setKaraokeIfmeStatus(boolean enabled) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("KARAOKE_IFME_STATUS", enabled);
        edit.commit();
    }

    public static int getMainUnityType() {
        return preferences.getInt("main_unity_type", 0);
    }

    /**
     * Defaults to true, unlike the other flags here, so the guide counts as visible until false is
     * stored.
     */
    public static Boolean isIfmeCastGuideVisible() {
        return Boolean.valueOf(preferences.getBoolean("IFME_CAST_GUIDE_VISIBLE", true));
    }

    public static String getLastChangeDttm() {
        return preferences.getString("lstChgDttm", "");
    }

    public static String getAvatarMotionImage() {
        return preferences.getString("avatar_motion_image", null);
    }

    public static String getPushToken() {
        return preferences.getString("push_token", null);
    }

    /**
     * A menu setting other than USE_SERVER_CONFIG overrides the argument: FORCE_ON gives true and
     * any other value gives false. With no session or no menu data, the argument stands. For
     * example, enabled true with FORCE_ON stores 1, and with USE_SERVER_CONFIG it also stores 1.
     */
    public static void setBugTrackingLogEnabled(Context context, boolean enabled) {
        SessionManager instance = SessionManager.getInstance(context);
        if (!(instance == null || instance.menuData == null)) {
            if (instance.menuData.isBugTrackingLogEnable() != IflandMenuData.ConfigurationOnOff.USE_SERVER_CONFIG) {
                enabled = instance.menuData.isBugTrackingLogEnable() == IflandMenuData.ConfigurationOnOff.FORCE_ON;
            }
        }
        // The value goes as int 1 or 0 into a separate preferences file opened with mode 0
        // (MODE_PRIVATE), not into preferences.
        SharedPreferences.Editor edit = context.getSharedPreferences("com.skt.treal.jumpvrm.v2.playerprefs", 0).edit();
        edit.putInt("BugTracking_Logging", enabled ? 1 : 0);
        edit.apply();
    }

    /**
     * Reads the key twice, once for the log line and once to return it; the result is 0 when
     * nothing was stored.
     */
    public static long getBannerCloseTime() {
        LogUtil.logDebug("a", "[SOCIALVR-8460] getBannerCloseTime[" + preferences.getLong("banner_close_time", 0) + "]");
        return preferences.getLong("banner_close_time", 0);
    }
}
