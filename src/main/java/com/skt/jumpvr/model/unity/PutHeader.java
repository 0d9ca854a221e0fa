/*
 * Gathers request metadata in one object: login token and user index, device and session ids, app
 * and OS identifiers, language, region, zone and timezone, the base API, CMS and TRC URLs, the
 * server type and the network timeout. The constructor reads everything once, from the session
 * manager, the Retrofit client base URL, the platform build info and remote config. The values
 * therefore reflect state at construction time and do not follow later session changes. The
 * session's menu data must be non-null when the constructor runs, because its server type is read
 * without a check.
 */
package com.skt.jumpvr.model.unity;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.skt.jumpvr.model.dataset.ApplicationStatusInfo;
import com.skt.jumpvr.network.RetrofitClient;

import config.RemoteConfig;
import app.prefs.SessionManager;

import java.util.TimeZone;

public class PutHeader {

    public String api_url;
    public String token;
    public String version;
    public String x_device_info;
    public String x_lang_info;
    public String x_os_info;
    public String x_region_info;
    public String x_service_info;
    public String androidId;
    public String x_service_zone_info;
    public String x_timezone_info;
    public String uuid;
    public String cms_url;
    public String trc_url;

    /**
     * userIdx stays 0 and token stays null when no login info exists at construction.
     */
    public int userIdx;
    public int service;
    /**
     * Copied from the session's menu data; the value 1 also selects the second CMS address below.
     */
    public int serverType; //서버타입
    /**
     * Remote config returns a number that is cast to int, so any fraction is dropped, e.g. 30.7
     * becomes 30.
     */
    public int api_timeout; //네트워크 타임아웃

    public PutHeader(Context context) {

        SessionManager sm = SessionManager.getInstance(context);

        // This guard keeps token and userIdx at their defaults, instead of throwing, when the
        // session has no login.
        if (sm.getLoginInfo() != null) {
            this.token = sm.getLoginInfo().token;
            this.userIdx = sm.getLoginInfo().userIdx;
        }

        // uuid takes the session id rather than a newly generated value.
        this.androidId = SessionManager.getInstance(context).androidId;
        this.uuid = SessionManager.getInstance(context).sessionId;
        // Always yields 1; parsing this literal cannot fail.
        this.service = Integer.parseInt("1");
        // The version and service strings are fixed literals; they are not read from package info.
        this.version = "1.0.9";
        this.x_service_info = "jumpvr/4.2.2.1060";
        // Built from the platform release, e.g. release 13 gives android/13.
        this.x_os_info = "android/" + Build.VERSION.RELEASE;
        this.x_device_info = Build.MODEL;

        this.x_region_info = sm.getZoneCountryCode();

        // 단말기 언어 설정 ex) ko-KR, en-US, ...
        this.x_lang_info = sm.getLanguageTag();

        // A slash is appended to the base URL exactly as returned, so a base that already ends in
        // a slash gets two.
        this.api_url = RetrofitClient.getBaseUrl(context) + "/";

        // CMS 서버 설정
        if (SessionManager.getInstance(context).menuData.getServerType() != 1) {
            // Any server type other than 1 selects this first CMS address; only 1 selects the
            // second.
            this.cms_url = "https://cms-live.example";
        } else {
            this.cms_url = "https://cms-dev.example";
        }

        // 서버 타입
        this.serverType = sm.menuData.getServerType();

        // 서비스 존 코드 ex) 005--003
        this.x_service_zone_info = sm.getZoneCode();

        // 단말 타임존 정보 ex) Asia/Seoul
        this.x_timezone_info = TimeZone.getDefault().getID();

        // TRC URL 설정
        {
            // The TRC URL defaults to an empty string. It is replaced only when the application
            // status, its global setting, its server URLs and a non-empty trcUrl are all present,
            // so trc_url is never null.
            SessionManager session = SessionManager.getInstance(context);
            String strTrcUrl = "";

            ApplicationStatusInfo.ServerUrls serverUrls = null;
            if (session.applicationStatus != null && session.applicationStatus.globalSetting != null)
                serverUrls = session.applicationStatus.globalSetting.serverUrls;

            if (serverUrls != null && !TextUtils.isEmpty(serverUrls.trcUrl))
                strTrcUrl = session.applicationStatus.globalSetting.serverUrls.trcUrl;

            this.trc_url = strTrcUrl;
        }

        // 네트워크 타임아웃 지정
        this.api_timeout = (int)RemoteConfig.getInstance().getNumber("config_network_timeout");
    }


    public String getAndroidId() {
        return androidId;
    }

    public String getApi_url() {
        return api_url;
    }
    public String getCms_url() {
        return cms_url;
    }

    public int getService() {
        return service;
    }

    public String getToken() {
        return token;
    }

    public String getTrc_url() {
        return trc_url;
    }

    public int getUserIdx() {
        return userIdx;
    }

    public String getVersion() {
        return version;
    }

    public String getX_device_info() {
        return x_device_info;
    }

    public String getX_lang_info() {
        return x_lang_info;
    }

    public String getX_os_info() {
        return x_os_info;
    }

    public String getX_region_info() {
        return x_region_info;
    }

    public String getX_service_info() {
        return x_service_info;
    }

    public String getX_service_zone_info() {
        return x_service_zone_info;
    }

    public String getX_timezone_info() {
        return x_timezone_info;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
    }

    public void setCms_url(String cms_url) {
        this.cms_url = cms_url;
    }

    public void setService(int service) {
        this.service = service;
    }
    public void setToken(String token) {
        this.token = token;
    }

    public void setTrc_url(String trc_url) {
        this.trc_url = trc_url;
    }

    public void setUserIdx(int userIdx) {
        this.userIdx = userIdx;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setX_device_info(String x_device_info) {
        this.x_device_info = x_device_info;
    }

    public void setX_lang_info(String x_lang_info) {
        this.x_lang_info = x_lang_info;
    }

    public void setX_os_info(String x_os_info) {
        this.x_os_info = x_os_info;
    }

    public void setX_region_info(String x_region_info) {
        this.x_region_info = x_region_info;
    }

    public void setX_service_info(String x_service_info) {
        this.x_service_info = x_service_info;
    }

    public void setX_service_zone_info(String x_service_zone_info) {
        this.x_service_zone_info = x_service_zone_info;
    }

    public void setX_timezone_info(String x_timezone_info) {
        this.x_timezone_info = x_timezone_info;
    }

}
