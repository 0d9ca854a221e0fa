/*
 * Keeps a set of app configuration values in fields and mirrors them to two SharedPreferences
 * files: server type and URLs, zone code, log switches, recording options, store type, watermark,
 * remote-config interval, splash option and camera parameters. The constructor calls readPrefs,
 * which loads every field, builds the telepresence and home server URLs and fills in the store
 * type. If the stored format version differs from VERSION_FORMAT, readPrefs also resets everything
 * to defaults. Setters change only the fields, except setObserverMode, so callers must call
 * savePrefs to persist changes; savePrefs writes all values back and splits each combined ip:port
 * URL into two keys. The public *_TITLE strings are not read inside this class.
 */
package com.skt.jumpvr.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.billing.PurchaseManager;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Preferences are read only once, in the constructor. Two instances can therefore hold different
 * values until one saves and the other is created again.
 */
public class IflandMenuData {
    private static final String TAG = IflandMenuData.class.getSimpleName();

    /*
     remote config 조회하려면 12
    24 시간 : 86400
    12 시간 : 43200
    6 시간 : 21600
    1 시간 : 3600
    5분 : 300 */
    ////////////////////////////////////////////////////////////////////////////
    // static member variables
    ////////////////////////////////////////////////////////////////////////////
    private final static int VERSION_FORMAT = 3;

    /**
     * Name of the SharedPreferences file that holds most keys here; keys read or written with
     * UCF_PREF_SET_NAME live in a second file.
     */
    private final static String PREF_SET_NAME = "HiddenMenu";
    private final static String DATA_VERSION = "VERSION";
    private final static String DATA_SERVER_TYPE = "SERVER_TYPE";
    public  final static String DATA_SERVER_TYPE_TITLE = "\uc11c\ubc84 \uc124\uc815";
    private final static String DATA_SERVER_URL = "SERVER_URL";
    public  final static String DATA_SERVER_URL_TITLE = "\uc11c\ubc84 \uc124\uc815 (\uc9c1\uc811 \uc785\ub825)";
    private final static String DATA_CONN_ZONE_CD = "CONN_COUNTRY_CODE";
    public  final static String DATA_CONN_ZONE_TITLE = "\uc811\uc18d \uad6d\uac00 \uc124\uc815";
    /**
     * The ip and port are stored as separate keys in the UCF file and joined into one "ip:port"
     * string in the telpServerUrl field; the IFHOME pair below works the same way.
     */
    private final static String DATA_TELP_IP = "Telepresence_Server_Ip";
    private final static String DATA_TELP_PORT = "Telepresence_Server_Port";
    public  final static String DATA_TELP_SERVER_URL_TITLE = "\ud154\ud504 \uc11c\ubc84 \uc124\uc815";
    private final static String DATA_IFHOME_IP = "MyLand_Server_Ip";
    private final static String DATA_IFHOME_PORT = "MyLand_Server_Port";
    public  final static String DATA_IFHOME_SERVER_URL_TITLE = "\uc774\ud504\ud648 \uc11c\ubc84 \uc124\uc815";

    private final static String DATA_APP_CHECK_MODE = "APP_CHECK_MODE";
    public  final static String DATA_APP_TEST_MODE_TITLE = "앱 테스트 모드";

    private final static String DATA_LOG = "LOG";
    public  final static String DATA_LOG_TITLE = "Log 출력";

    private final static String DATA_FIREBASE_LOG = "FIREBASE_LOG";
    public  final static String DATA_FIREBASE_LOG_TITLE = "Firebase Log \ucd9c\ub825";

    public  final static String DATA_CRASH_TITLE = "\uac15\uc81c \ud06c\ub798\uc2dc";

    private final static String DATA_LAB_MENU = "LAB_MENU";

    private final static String DATA_UCF_LOG = "Log_UCF";
    public  final static String DATA_UCF_LOG_TITLE = "UCF Log 출력";

    private final static String DATA_UCF_PLAYITEM_LOG = "Log_PlayItem";
    public  final static String DATA_UCF_PLYITEM_LOG_TITLE = "PlayItem Log 출력";

    /**
     * Stored as floats in the UCF file; when a key is absent, the fields fall back to the DEFALUT_
     * values below. The MIN constant maps to the key ending in X and the MAX constant to the key
     * ending in Y.
     */
    private final static String DATA_UCF_MEETUP_CAMERA_FOV = "Camera_DefaultFov";
    private final static String DATA_UCF_MEETUP_CAMERA_MIN = "Camera_ClumpDistanceX";
    private final static String DATA_UCF_MEETUP_CAMERA_MAX = "Camera_ClumpDistanceY";
    private final static String DATA_UCF_MEETUP_CAMERA_SPEED = "Camera_DistanceSpeed";

    private final static String DATA_UCF_MEETUP_OBSERVER_MODE="Observer_Mode";

    public final static String DATA_UCF_MEETUP_CAMERA_FOV_TITLE = "land 카메라 FOV";
    public final static String DATA_UCF_MEETUP_CAMERA_MIN_TITLE = "land 카메라 최소거리";
    public final static String DATA_UCF_MEETUP_CAMERA_MAX_TITLE = "land 카메라 최대거리";
    public final static String DATA_UCF_MEETUP_CAMERA_SPEED_TITLE = "land 카메라 줌 스피드";
    public  final static String DATA_UCF_BUG_TRACKING_LOG = "BugTracking_Logging";
    public  final static String DATA_UCF_BUG_TRACKING_LOG_TITLE = "Bug Tracking Log 출력";

    private final static String DATA_HIGH_RECORD = "HIGH_RECORD";
    public  final static String DATA_HIGH_DEFINITION_RECORDING = "녹화 고화질";

    private final static String DATA_UNLIMITED_RECORD = "UNLIMITED_RECORD";
    public  final static String DATA_UNLIMITED_TIME_RECORDING = "녹화시간 무제한";

    private final static String DATA_STORE_TYPE = "STORE_TYPE";
    public  final static String DATA_STORE_TYPE_TITLE = "스토어 설정";

    private final static String DATA_WATERMARK = "WATERMARK";
    public  final static String DATA_WATERMARK_TITLE = "워터 마크 출력";

    private static final String DATA_REMOTE_CONFIG_INTERVAL = "remote_config_interval";
    public  static final String DATA_REMOTE_CONFIG_INTERVAL_TITLE = "Remote Config 시간 설정 (Sec)";

    public static final String DATA_SPLASH_USE_INTERNAL_ASSET_TITLE = "스플래시 내부에셋사용";
    private static final String DATA_INTERNAL_SPLASH_ASSET = "internal_splash_asset";

    /**
     * Camera defaults, used to initialise the fields, as read fallbacks in readPrefs and as the
     * values clearPrefs restores.
     */
    private final static float DEFALUT_DATA_UCF_MEETUP_CAMERA_FOV = 30.0f;
    private final static float DEFALUT_DATA_UCF_MEETUP_CAMERA_MIN = 0.0f;
    private final static float DEFALUT_DATA_UCF_MEETUP_CAMERA_MAX = 12.0f;
    private final static float DEFALUT_DATA_UCF_MEETUP_CAMERA_SPEED = 0.2f;

    /*******************************************************************/
    /*    UCF Properties 값    */
    public static final String UCF_PREF_SET_NAME = "com.skt.treal.jumpvrm.v2.playerprefs";
    /**
     * Holds the ConfigurationOnOff constant's name as a string. Although it sits with the UCF
     * values, it is read and written in the PREF_SET_NAME file.
     */
    private final static String DATA_UCF_SENTRY_ENABLE = "sentry_enable";
    /* ----------------------------------------------------------------- */

    ////////////////////////////////////////////////////////////////////////////
    // member variables
    ////////////////////////////////////////////////////////////////////////////
    public enum ConfigurationOnOff {
        /**
         * USE_SERVER_CONFIG is the fallback whenever the stored name is missing or unknown, and it
         * is the value clearPrefs restores.
         */
        USE_SERVER_CONFIG,
        FORCE_ON,
        FORCE_OFF;
    }

    /**
     * Every preference read and write uses this context, as do the resource lookup in readPrefs
     * and the toast in savePrefs; it must be non-null before any method runs.
     */
    private Context context = null;
    private int serverType = 0;
    private String serverUrl = null;
    private String connZoneCd = null;
    private String telpServerUrl = null;
    private String ifhomeServerUrl = null;
    private boolean isAppCheckMode = false;
    /**
     * 12 hours in seconds, i.e. 43200; readPrefs, clearPrefs and getRemoteConfigInterval all fall
     * back to this same value.
     */
    private int remoteConfigInterval = (int) TimeUnit.HOURS.toSeconds(12);
    private boolean isHighRecord = false;
    private boolean isUnlimitedRecord = false;
    private String storeType = null;
    private boolean isLogPrint = false;
    private boolean isFirebaseLogPrint = false;
    private boolean showLabMenu = false;
    private boolean ucfLogEnable = false;
    private boolean ucfPlayItemLogEnable = false;
    private boolean showWatermark = false;
    private ConfigurationOnOff isBugTrackingLogEnable = ConfigurationOnOff.USE_SERVER_CONFIG; // 초기화 단계에서 서버 설정값 사용
    private boolean useInternalSplashAsset = false;

    // 카메라 옵션 값
    private float meetupCameraFov = DEFALUT_DATA_UCF_MEETUP_CAMERA_FOV;
    private float meetupCameraMin = DEFALUT_DATA_UCF_MEETUP_CAMERA_MIN;
    private float meetupCameraMax = DEFALUT_DATA_UCF_MEETUP_CAMERA_MAX;
    private float meetupCameraSpeed = DEFALUT_DATA_UCF_MEETUP_CAMERA_SPEED;
    private boolean observerMode = false;

    ////////////////////////////////////////////////////////////////////////////
    // public methods
    ////////////////////////////////////////////////////////////////////////////
    public IflandMenuData(Context context) {
        // The context must be stored before readPrefs runs, because every preference helper uses
        // it.
        this.context = context;

        // Read properties.
        readPrefs();
    }

    // SharedPreferences 설정 값을 가진다
    private void readPrefs() {

        // A missing key reads as 0, which never equals VERSION_FORMAT, so a first run also takes
        // the reset path at the end of this method.
        int version = getIntPrefs(PREF_SET_NAME, DATA_VERSION);

        serverType = getIntPrefs(PREF_SET_NAME, DATA_SERVER_TYPE);
        serverUrl = getStringPrefs(PREF_SET_NAME, DATA_SERVER_URL);
        connZoneCd = getStringPrefs(PREF_SET_NAME, DATA_CONN_ZONE_CD);

        // Read with an empty-string default, so an absent key comes back as "" rather than null.
        final String ucf_telp_ip = getStringPrefs(UCF_PREF_SET_NAME, DATA_TELP_IP);
        final String ucf_telp_port = getStringPrefs(UCF_PREF_SET_NAME, DATA_TELP_PORT);
        if (!TextUtils.isEmpty(ucf_telp_ip) && !TextUtils.isEmpty(ucf_telp_port)) {
            telpServerUrl = ucf_telp_ip + ':' + ucf_telp_port;
        }

        final String ucf_ifhome_ip = getStringPrefs(UCF_PREF_SET_NAME, DATA_IFHOME_IP);
        final String ucf_ifhome_port = getStringPrefs(UCF_PREF_SET_NAME, DATA_IFHOME_PORT);
        if (!TextUtils.isEmpty(ucf_ifhome_ip) && !TextUtils.isEmpty(ucf_ifhome_port)) {
            ifhomeServerUrl = ucf_ifhome_ip + ':' + ucf_ifhome_port;
        }

        isAppCheckMode = getBooleanPrefs(PREF_SET_NAME, DATA_APP_CHECK_MODE);
        isLogPrint = getBooleanPrefs(PREF_SET_NAME, DATA_LOG);
        isFirebaseLogPrint = getBooleanPrefs(PREF_SET_NAME, DATA_FIREBASE_LOG);
        showWatermark = getBooleanPrefs(PREF_SET_NAME, DATA_WATERMARK);
        // Interval in seconds, 43200 when the key is absent. A stored 0 is kept here and only
        // replaced later by getRemoteConfigInterval.
        remoteConfigInterval = getIntPrefs(PREF_SET_NAME, DATA_REMOTE_CONFIG_INTERVAL, (int) TimeUnit.HOURS.toSeconds(12));

        showLabMenu = getBooleanPrefs(PREF_SET_NAME, DATA_LAB_MENU);
        useInternalSplashAsset = getBooleanPrefs(PREF_SET_NAME, DATA_INTERNAL_SPLASH_ASSET);
        // The UCF file stores these switches as ints, and only exactly 1 counts as enabled; 0, a
        // missing key or any other number gives false.
        ucfLogEnable = getIntPrefs(UCF_PREF_SET_NAME, DATA_UCF_LOG) == 1;
        ucfPlayItemLogEnable = getIntPrefs(UCF_PREF_SET_NAME, DATA_UCF_PLAYITEM_LOG) == 1;
        // 카메라 옵션
        meetupCameraFov = getFloatPrefs(UCF_PREF_SET_NAME, DATA_UCF_MEETUP_CAMERA_FOV, DEFALUT_DATA_UCF_MEETUP_CAMERA_FOV);
        meetupCameraMin =  getFloatPrefs(UCF_PREF_SET_NAME, DATA_UCF_MEETUP_CAMERA_MIN, DEFALUT_DATA_UCF_MEETUP_CAMERA_MIN);
        meetupCameraMax =  getFloatPrefs(UCF_PREF_SET_NAME, DATA_UCF_MEETUP_CAMERA_MAX, DEFALUT_DATA_UCF_MEETUP_CAMERA_MAX);
        meetupCameraSpeed =  getFloatPrefs(UCF_PREF_SET_NAME, DATA_UCF_MEETUP_CAMERA_SPEED, DEFALUT_DATA_UCF_MEETUP_CAMERA_SPEED);
        // Uses the same int encoding as the log switches: 1 means on, anything else means off.
        observerMode =  getIntPrefs(UCF_PREF_SET_NAME, DATA_UCF_MEETUP_OBSERVER_MODE) == 1;

        isHighRecord = getBooleanPrefs(PREF_SET_NAME, DATA_HIGH_RECORD);
        isUnlimitedRecord = getBooleanPrefs(PREF_SET_NAME, DATA_UNLIMITED_RECORD);
        storeType = getStringPrefs(PREF_SET_NAME, DATA_STORE_TYPE);
        // An empty or missing store type is derived from the installer package. If the package is
        // listed in R.array.store_types, the non-PLAY_STORE StoreType code is used; otherwise the
        // PLAY_STORE code is used. The derived value stays only in the field until a savePrefs
        // call, such as the one on the version-reset path below.
        if (TextUtils.isEmpty(storeType)) {
            // 값이 없으면
            List<String> storeTypeArray = Arrays.asList(context.getResources().getStringArray(R.array.store_types));
            String owner = DeviceUtil.getInstallerPackageName2(context);
            if (storeTypeArray.contains(owner)) {
                storeType = PurchaseManager.StoreType.ONE_STORE.getTypeCode();
            } else {
                storeType = PurchaseManager.StoreType.PLAY_STORE.getTypeCode();
            }
        }
        // A missing key reads as "", and valueOf throws for "" or for any name not in
        // ConfigurationOnOff. The catch turns all such cases into USE_SERVER_CONFIG.
        try {
            isBugTrackingLogEnable = ConfigurationOnOff.valueOf(getStringPrefs(PREF_SET_NAME, DATA_UCF_SENTRY_ENABLE));
        } catch (Exception e) {
            // 값이 없으면
            isBugTrackingLogEnable = ConfigurationOnOff.USE_SERVER_CONFIG;
        }
        // Format changed.
        if(version != VERSION_FORMAT) {
            // On a version mismatch, the fields are reset and written back without a toast; this
            // stamps VERSION_FORMAT so the next load reads the stored values. clearPrefs leaves
            // connZoneCd and storeType alone, so the values just read or derived above are the
            // ones saved.
            clearPrefs();
            savePrefs(false);
        }

        // Debug dump of the loaded values; the zone code, home server URL, camera and recording
        // fields are not logged.
        LogUtil.logDebug(TAG, "!!! Loading ifland menu data !!!");
        LogUtil.logDebug(TAG, "SERVER_TYPE=>" + serverType);
        LogUtil.logDebug(TAG, "SERVER_URL=>" + serverUrl);
        LogUtil.logDebug(TAG, "Telepresence_Server_Ip=>" + telpServerUrl);
        LogUtil.logDebug(TAG, "APP_CHECK_MODE=>" + isAppCheckMode);
        LogUtil.logDebug(TAG, "LOG=>" + isLogPrint);
        LogUtil.logDebug(TAG, "FIREBASE_LOG=>" + isFirebaseLogPrint);
        LogUtil.logDebug(TAG, "WATERMARK=>" + showWatermark);
        LogUtil.logDebug(TAG, "remote_config_interval=>" + remoteConfigInterval);
        LogUtil.logDebug(TAG, "sentry_enable=>" + isBugTrackingLogEnable);
        LogUtil.logDebug(TAG, "STORE_TYPE=>" + storeType);
    }

    /**
     *
     // SharedPreferences 설정 값을 초기화 한다
     */
    public void clearPrefs() {

        // Resets fields only; nothing is persisted until savePrefs is called. connZoneCd and
        // storeType keep their current values.
        this.serverType = 0;
        this.serverUrl = null;
        this.telpServerUrl = null;
        this.ifhomeServerUrl = null;
        this.isAppCheckMode = false;
        this.isLogPrint = false;
        this.isFirebaseLogPrint = false;
        // After a reset the watermark is on, while a missing key in readPrefs reads as off.
        this.showWatermark = true;
        this.remoteConfigInterval = (int) TimeUnit.HOURS.toSeconds(12);
        this.showLabMenu = false;
        useInternalSplashAsset = false;
        this.isHighRecord = false;
        this.isUnlimitedRecord = false;

        ucfLogEnable = (serverType == 2 || serverType == 1);
        ucfPlayItemLogEnable = (serverType == 2 || serverType == 1);
        // 카메라 옵션 값
        this.meetupCameraFov = DEFALUT_DATA_UCF_MEETUP_CAMERA_FOV;
        this.meetupCameraMin = DEFALUT_DATA_UCF_MEETUP_CAMERA_MIN;
        this.meetupCameraMax = DEFALUT_DATA_UCF_MEETUP_CAMERA_MAX;
        this.meetupCameraSpeed = DEFALUT_DATA_UCF_MEETUP_CAMERA_SPEED;
        this.observerMode = false;

        this.isBugTrackingLogEnable = ConfigurationOnOff.USE_SERVER_CONFIG;
    }

    /**
     * Persists all fields and shows the completion toast; readPrefs calls the no-toast variant
     * instead.
     */
    public void savePrefs() {

        savePrefs(true);
    }

    public void savePrefs(boolean isToast) {

        // The format version is written together with the data, so a later readPrefs finds
        // VERSION_FORMAT and skips the reset path.
        setPrefs(PREF_SET_NAME, DATA_VERSION, VERSION_FORMAT);

        setPrefs(PREF_SET_NAME, DATA_SERVER_TYPE, serverType);
        setPrefs(PREF_SET_NAME, DATA_SERVER_URL, serverUrl);
        setPrefs(PREF_SET_NAME, DATA_CONN_ZONE_CD, connZoneCd);

        if (telpServerUrl != null && telpServerUrl.split(":").length == 2) {
            setPrefs(UCF_PREF_SET_NAME, DATA_TELP_IP, telpServerUrl.split(":")[0]);
            setPrefs(UCF_PREF_SET_NAME, DATA_TELP_PORT, telpServerUrl.split(":")[1]);
        } else {
            // Writes null for both parts. The next readPrefs then finds no usable ip or port,
            // because TextUtils.isEmpty treats null and "" alike, and leaves the URL null.
            setPrefs(UCF_PREF_SET_NAME, DATA_TELP_IP, null);
            setPrefs(UCF_PREF_SET_NAME, DATA_TELP_PORT, null);
        }

        if (ifhomeServerUrl != null && ifhomeServerUrl.split(":").length == 2) {
            setPrefs(UCF_PREF_SET_NAME, DATA_IFHOME_IP, ifhomeServerUrl.split(":")[0]);
            setPrefs(UCF_PREF_SET_NAME, DATA_IFHOME_PORT, ifhomeServerUrl.split(":")[1]);
        } else {
            setPrefs(UCF_PREF_SET_NAME, DATA_IFHOME_IP, null);
            setPrefs(UCF_PREF_SET_NAME, DATA_IFHOME_PORT, null);
        }
        setPrefs(PREF_SET_NAME, DATA_APP_CHECK_MODE, isAppCheckMode);
        setPrefs(PREF_SET_NAME, DATA_LOG, isLogPrint);
        setPrefs(PREF_SET_NAME, DATA_FIREBASE_LOG, isFirebaseLogPrint);
        setPrefs(PREF_SET_NAME, DATA_WATERMARK, showWatermark);
        setPrefs(PREF_SET_NAME, DATA_REMOTE_CONFIG_INTERVAL, remoteConfigInterval);

        setPrefs(PREF_SET_NAME, DATA_LAB_MENU, showLabMenu);
        setPrefs(PREF_SET_NAME, DATA_HIGH_RECORD, isHighRecord);
        setPrefs(PREF_SET_NAME, DATA_UNLIMITED_RECORD, isUnlimitedRecord);
        // Saved as the enum name so that readPrefs can rebuild it with valueOf.
        setPrefs(PREF_SET_NAME, DATA_UCF_SENTRY_ENABLE,isBugTrackingLogEnable.name());

        setPrefs(PREF_SET_NAME, DATA_STORE_TYPE, storeType);
        setPrefs(PREF_SET_NAME, DATA_INTERNAL_SPLASH_ASSET, useInternalSplashAsset);

        // Booleans in the UCF file are written as 1 or 0 ints to match the == 1 checks in
        // readPrefs.
        setPrefs(UCF_PREF_SET_NAME, DATA_UCF_LOG, ucfLogEnable ? 1 : 0);
        setPrefs(UCF_PREF_SET_NAME, DATA_UCF_PLAYITEM_LOG, ucfPlayItemLogEnable ? 1 : 0);

        // 카메라 옵션 값
        setPrefs(UCF_PREF_SET_NAME, DATA_UCF_MEETUP_CAMERA_FOV, meetupCameraFov);
        setPrefs(UCF_PREF_SET_NAME, DATA_UCF_MEETUP_CAMERA_MIN, meetupCameraMin);
        setPrefs(UCF_PREF_SET_NAME, DATA_UCF_MEETUP_CAMERA_MAX, meetupCameraMax);
        setPrefs(UCF_PREF_SET_NAME, DATA_UCF_MEETUP_CAMERA_SPEED, meetupCameraSpeed);
        setPrefs(UCF_PREF_SET_NAME, DATA_UCF_MEETUP_OBSERVER_MODE, observerMode ? 1 : 0);

        // The toast appears after every write above has been queued with apply.
        if (isToast) {
            Toast.makeText(context, R.string.settings_complete_update, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Raw int selector; a missing key reads as 0 and clearPrefs also sets 0.
     */
    public int getServerType() {

        return serverType;
    }

    public void setServerType(int serverType) {

        this.serverType = serverType;
    }

    public String getServerUrl() {

        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getConnZoneCd() {

        return connZoneCd;
    }

    public void setConnZoneCd(String connZoneCd) {

        this.connZoneCd = connZoneCd;
    }

    public String getTelpServerUrl() {

        return telpServerUrl;
    }

    /**
     * Expects an "ip:port" string. savePrefs writes it to the UCF keys only when splitting on ':'
     * gives exactly two parts; otherwise both keys are written as null.
     */
    public void setTelpServerUrl(String telpServerUrl) {

        this.telpServerUrl = telpServerUrl;
    }

    public String getIfhomeServerUrl() {

        return ifhomeServerUrl;
    }

    public void setIfhomeServerUrl(String ifhomeServerUrl) {

        this.ifhomeServerUrl = ifhomeServerUrl;
    }

    public boolean isAppCheckMode() {

        return isAppCheckMode;
    }

    public void setAppCheckMode(boolean isAppCheckMode) {

        this.isAppCheckMode = isAppCheckMode;
    }

    /**
     * A stored 0 is treated as unset: the field is replaced with 43200 seconds (12 hours) but not
     * saved. Negative values are returned unchanged.
     */
    public int getRemoteConfigInterval() {
        if (remoteConfigInterval == 0) {
            remoteConfigInterval = (int) TimeUnit.HOURS.toSeconds(12);
        }
        return remoteConfigInterval;
    }

    public void setRemoteConfigInterval(int interval) {

        this.remoteConfigInterval = interval;
    }

    public boolean isLogPrint() {

        return isLogPrint;
    }

    public void setLogPrint(boolean isLogPrint) {

        this.isLogPrint = isLogPrint;
    }

    public boolean isFirebaseLogPrint() {

        return isFirebaseLogPrint;
    }

    public void setFirebaseLogPrint(boolean isLogPrint) {

        this.isFirebaseLogPrint = isLogPrint;
    }

    public boolean isShowLabMenu() {

        return showLabMenu;
    }

    public void setShowLabMenu(boolean showLabMenu) {

        this.showLabMenu = showLabMenu;
    }

    public boolean getUcfLogEnable() {

        return ucfLogEnable;
    }

    public void setUcfLogEnable(boolean ucfLogEnable) {

        this.ucfLogEnable = ucfLogEnable;
    }

    public boolean getUcfPlayItemLogEnable() {

        return ucfPlayItemLogEnable;
    }

    public void setUcfPlayItemLogEnable(boolean ucfPlayItemLogEnable) {

        this.ucfPlayItemLogEnable = ucfPlayItemLogEnable;
    }

    public boolean isShowWatermark() {

        return showWatermark;
    }

    public void setShowWatermark(boolean showWatermark) {

        this.showWatermark = showWatermark;
    }

    /**
     * Returns the three-state value rather than a boolean: USE_SERVER_CONFIG, FORCE_ON or
     * FORCE_OFF.
     */
    public ConfigurationOnOff isBugTrackingLogEnable() {
        return isBugTrackingLogEnable;
    }

    public void setBugTrackingLogEnable(ConfigurationOnOff bugTrackingLogEnable) {
        isBugTrackingLogEnable = bugTrackingLogEnable;
    }

    public float getMeetupCameraFov() {

        return meetupCameraFov;
    }

    public void setMeetupCameraFov(float getMeetupCameraFov) {

        this.meetupCameraFov = getMeetupCameraFov;
    }

    public float getMeetupCameraMin() {

        return meetupCameraMin;
    }

    public void setMeetupCameraMin(float getMeetupCameraMin) {

        this.meetupCameraMin = getMeetupCameraMin;
    }

    public float getMeetupCameraMax() {

        return meetupCameraMax;
    }

    public void setMeetupCameraMax(float getMeetupCameraMax) {

        this.meetupCameraMax = getMeetupCameraMax;
    }

    public float getMeetupCameraSpeed() {

        return meetupCameraSpeed;
    }

    public void setMeetupCameraSpeed(float getMeetupCameraSpeed) {

        this.meetupCameraSpeed = getMeetupCameraSpeed;
    }
    public boolean getObserverMode(){
        return observerMode;
    }
    /**
     * Unlike the other setters, this writes its UCF key at once as 1 or 0, so the change persists
     * without a savePrefs call.
     */
    public void setObserverMode(boolean b){
        LogUtil.logDebug(TAG, "setObserverMode:" + b);
        observerMode = b;
        setPrefs(UCF_PREF_SET_NAME,DATA_UCF_MEETUP_OBSERVER_MODE,b? 1:0);
    }

    public boolean isUnlimitedRecord() {

        return isUnlimitedRecord;
    }

    public void setUnlimitedRecord(boolean isUnlimitedRecord) {

        this.isUnlimitedRecord = isUnlimitedRecord;
    }

    public boolean isHighRecord() {

        return isHighRecord;
    }

    public void setHighRecord(boolean isHighRecord) {

        this.isHighRecord = isHighRecord;
    }

    /**
     * May hold a value derived from the installer package rather than a stored one; see readPrefs.
     */
    public String getStoreType() {

        return storeType;
    }

    public void setStoreType(String storeType) {

        this.storeType = storeType;
    }

    public boolean shouldUseInternalSplashAsset() {
        return useInternalSplashAsset;
    }

    public void setShouldUseInternalSplashAsset(boolean shouldUseInternalAsset) {
        this.useInternalSplashAsset = shouldUseInternalAsset;
    }

    ////////////////////////////////////////////////////////////////////////////
    // private methods
    ////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////
    // get properties
    ////////////////////////////////////////////////////////////////////////////
    private String getStringPrefs(String prefSetName, String name) {

        // The empty-string default means callers get "" rather than null for a missing key.
        return this.getStringPrefs(prefSetName, name, "");
    }

    private String getStringPrefs(String prefSetName, String name, String defaultValue) {

        return context.getSharedPreferences(prefSetName, Context.MODE_PRIVATE).
                getString(name, defaultValue);
    }

    private int getIntPrefs(String prefSetName, String name) {

        // Missing int keys read as 0. For DATA_VERSION this forces the reset path; for the UCF
        // switches it means off.
        return this.getIntPrefs(prefSetName, name, 0);
    }

    private int getIntPrefs(String prefSetName, String name, int defaultInt) {

        return context.getSharedPreferences(prefSetName, Context.MODE_PRIVATE).
                getInt(name, defaultInt);
    }

    /**
     * Returns a boxed Boolean that callers unbox into primitive fields; getBoolean returns a
     * primitive, so the box is never null.
     */
    private Boolean getBooleanPrefs(String prefSetName, String name) {

        return this.getBooleanPrefs(prefSetName, name, false);
    }

    private Boolean getBooleanPrefs(String prefSetName, String name,
            boolean defaultValue) {

        return context.getSharedPreferences(prefSetName, Context.MODE_PRIVATE).
                getBoolean(name, defaultValue);
    }

    private float getFloatPrefs(String prefSetName, String name, float defaultFloat) {

        return context.getSharedPreferences(prefSetName, Context.MODE_PRIVATE).
                getFloat(name, defaultFloat);
    }

    /////////////////////////////////////////////////////////////////////////////
    // set properties
    ////////////////////////////////////////////////////////////////////////////
    private void setPrefs(String prefSetName, String name, int value) {

        // Each setPrefs call opens its own editor and calls apply, so savePrefs queues one
        // background write per key rather than one batch. apply updates the in-memory values at
        // once, so reads right after a save see the new data.
        SharedPreferences.Editor editor = context.getSharedPreferences(prefSetName,
                Context.MODE_PRIVATE).edit();
        editor.putInt(name, value);
        editor.apply();
    }

    private void setPrefs(String prefSetName, String name, String value) {

        SharedPreferences.Editor editor = context.getSharedPreferences(prefSetName,
                Context.MODE_PRIVATE).edit();
        editor.putString(name, value);
        editor.apply();
    }

    private void setPrefs(String prefSetName, String name, float value) {

        SharedPreferences.Editor editor = context.getSharedPreferences(prefSetName,
                Context.MODE_PRIVATE).edit();
        editor.putFloat(name, value);
        editor.apply();
    }

    private void setPrefs(String prefSetName, String name, boolean value) {

        SharedPreferences.Editor editor = context.getSharedPreferences(prefSetName,
                Context.MODE_PRIVATE).edit();
        editor.putBoolean(name, value);
        editor.apply();
    }

    /**
     * Returns a constant true; it reads no preference and no field.
     */
    public boolean getUseMRLis() {
        return true;
    }
}
