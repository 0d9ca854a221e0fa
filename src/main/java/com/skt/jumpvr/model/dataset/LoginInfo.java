package com.skt.jumpvr.model.dataset;

import serialization.FieldKey;

/**
 * Login response; hasAvatar, hasObserver and hasDebugger default to false when absent.
 */
public class LoginInfo {
    @FieldKey("token")
    public String token;
    @FieldKey("userIdx")
    public int userIdx;
    @FieldKey("isSignUp")
    public boolean isSignUp;
    @FieldKey("lstChgDttm")
    public String lstChgDttm;
    @FieldKey("hasAvatar")
    public boolean hasAvatar;
    @FieldKey("hasObserver")
    public boolean hasObserver;
    @FieldKey("hasDebugger")
    public boolean hasDebugger;
    @FieldKey("snsDisplayName")
    public String snsDisplayName;
    @FieldKey("avatarImageUrl")
    public String avatarImageUrl;
    @FieldKey("thumbnailUrl")
    public String thumbnailUrl;
    @FieldKey("movieUrl")
    public String movieUrl;

    public boolean isGuestUser;

    @Override
    public String toString() {
        // The output includes the token, so this string must be handled with the same care as the
        // token itself.
        return "LoginInfo{" +
                "snsDisplayName='" + snsDisplayName + '\'' +
                ", userIdx=" + userIdx +
                ", token='" + token + '\'' +
                ", hasAvatar=" + hasAvatar +
                ", hasObserver=" + hasObserver +
                ", lstChgDttm='" + lstChgDttm + '\'' +
                ", avatarImageUrl='" + avatarImageUrl + '\'' +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                ", movieUrl='" + movieUrl + '\'' +
                ", isGuestUser=" + isGuestUser +
                ", isSignUp=" + isSignUp +
                '}';
    }
}
