/*
 * Fills a token refresh request entirely in its constructor. The expired token and user index come
 * from SessionManager's login info, the id token from SocialLoginManager and the SNS type from
 * AppPreferences.
 */
package com.skt.jumpvr.model.dataset.request;

import android.content.Context;

import app.prefs.SessionManager;

import login.SocialLoginManager;

import com.skt.jumpvr.util.AppPreferences;

public class RequestMemberTokenRefresh {
    private int userIdx;
    private String expiredToken;
    private String idToken;
    private int platformType;
    private String snsTypeCd;

    public RequestMemberTokenRefresh(Context context) {
        // Needs a stored login. If getLoginInfo returned null, this dereference would throw before
        // any field is set.
        expiredToken = SessionManager.getInstance(context).getLoginInfo().token;
        userIdx = SessionManager.getInstance(context).getLoginInfo().userIdx;
        idToken = SocialLoginManager.getInstance().info;
        snsTypeCd = AppPreferences.getAutoLoginPlatform();
        // The platform type is fixed at 6 here rather than taken from a caller.
        platformType = 6;
    }
}
