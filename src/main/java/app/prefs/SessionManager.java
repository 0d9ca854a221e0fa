package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.skt.jumpvr.model.IflandMenuData;
import com.skt.jumpvr.model.dataset.ApplicationStatusInfo;
import com.skt.jumpvr.model.dataset.LoginInfo;
import com.skt.jumpvr.util.AppPreferences;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Process-wide session state: the hidden-menu settings, the login, the application status and the
 * service zone the server assigned, plus a few values cached for screens.
 */
public class SessionManager
{
    public static SessionManager instance;

    public IflandMenuData menuData;
    public LoginInfo loginInfo;
    public ApplicationStatusInfo applicationStatus;
    public ApplicationStatusInfo.GlobalPolicy functionSetting;
    public ApplicationStatusInfo.ZoneInfo zoneInfo;

    public String androidId;
    public String sessionId;
    public String appVersion;

    public String userNickname;
    public final MutableLiveData<String> userNicknameLiveData = new MutableLiveData<>();
    public String cachedLabel;
    public final MutableLiveData<String> labelLiveData = new MutableLiveData<>();
    public String pendingDeepLink;
    public int maxItems;
    /** The daily talk write limit, posted with maxItems when the talk register info arrives; nothing observes it yet. */
    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    /** Marks the user's last activity in this session (stamped when a short-form sticker pick starts). */
    public final ActivityMonitor monitor = new ActivityMonitor();

    @SuppressLint("HardwareIds")
    private SessionManager(Context context)
    {
        menuData = new IflandMenuData(context);
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "";
        }
        // The login saved by AppPreferences.setLoginInfo survives a restart.
        if (AppPreferences.preferences != null) {
            String saved = AppPreferences.preferences.getString("login_info", null);
            if (!TextUtils.isEmpty(saved)) {
                loginInfo = new Gson().fromJson(saved, LoginInfo.class);
            }
        }
    }

    public static synchronized SessionManager getInstance(Context context)
    {
        if (instance == null) {
            instance = new SessionManager(context.getApplicationContext());
        }
        return instance;
    }

    public IflandMenuData getMenuData() { return menuData; }

    public LoginInfo getLoginInfo() { return loginInfo; }

    public void setLoginInfo(LoginInfo loginInfo) { this.loginInfo = loginInfo; }

    /** Keeps the login in memory and in the preferences; null signs out. */
    public void updateLogin(LoginInfo loginInfo)
    {
        this.loginInfo = loginInfo;
        AppPreferences.setLoginInfo(loginInfo);
    }

    public int getUserId() { return loginInfo == null ? 0 : loginInfo.userIdx; }

    public ApplicationStatusInfo getApplicationStatus() { return applicationStatus; }

    /** The server's function settings; before the status arrives, the zone decides. */
    public ApplicationStatusInfo.GlobalPolicy getGlobalPolicy()
    {
        if (functionSetting != null) {
            return functionSetting;
        }
        return new ApplicationStatusInfo.GlobalPolicy(isNotGlobalZone());
    }

    public boolean isMeetupChoRenderingActive()
    {
        if (applicationStatus == null || applicationStatus.globalSetting == null
                || applicationStatus.globalSetting.exFeatureList == null) {
            return false;
        }
        ArrayList<ApplicationStatusInfo.MeetupChoRendering> list = applicationStatus.globalSetting.exFeatureList.meetupChoRendering;
        return list != null && !list.isEmpty() && list.get(0).active;
    }

    public void setZoneInfo(ApplicationStatusInfo.ZoneInfo zoneInfo) { this.zoneInfo = zoneInfo; }

    /** Empty until a zone is chosen: every request sends it as a header. */
    public String getZoneCode() { return zoneInfo == null ? "" : zoneInfo.zonCd; }

    public String getZoneCountryCode() { return zoneInfo == null ? "" : zoneInfo.connZonCd; }

    public String getZoneName() { return zoneInfo == null ? null : zoneInfo.zonName; }

    /** Any zone other than "global" is a country zone. */
    public boolean isNotGlobalZone() { return !"global".equalsIgnoreCase(getZoneCode()); }

    public String getLanguageTag() { return Locale.getDefault().toLanguageTag(); }

    public void setUserNickname(String userNickname)
    {
        this.userNickname = userNickname;
        userNicknameLiveData.postValue(userNickname);
    }

    /** The pending deep link, as the splash, banners, fan missions and mission notices name it. */
    public String getCachedRegion() { return pendingDeepLink; }

    public void setCachedRegion(String cachedRegion) { this.pendingDeepLink = cachedRegion; }

    /** The time of the user's last activity; nothing reads it yet. */
    public static class ActivityMonitor
    {
        /** SystemClock.elapsedRealtime() of the last update(), 0 before the first. */
        public long lastActivity;

        public void update() { lastActivity = android.os.SystemClock.elapsedRealtime(); }
    }
}
