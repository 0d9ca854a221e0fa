/*
 * Gson model of a login result: a token and userIdx for the signed-in user, flags for sign-up,
 * avatar, observer and debugger state, a display name, and avatar image, thumbnail and movie URLs.
 * A client-only isGuestUser field sits next to them, and toString prints all of these, including
 * the token.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

public class LoginInfo {
    @SerializedName("token")
    public String token;
    @SerializedName("userIdx")
    public int userIdx;
    @SerializedName("isSignUp")
    public boolean isSignUp;
    /**
     * Kept as the raw string from the response; nothing here parses it.
     */
    @SerializedName("lstChgDttm")
    public String lstChgDttm;
    @SerializedName("hasAvatar")
    public boolean hasAvatar;
    @SerializedName("hasObserver")
    public boolean hasObserver;
    @SerializedName("hasDebugger")
    public boolean hasDebugger;
    @SerializedName("snsDisplayName")
    public String snsDisplayName;
    @SerializedName("avatarImageUrl")
    public String avatarImageUrl;
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl;
    @SerializedName("movieUrl")
    public String movieUrl;

    public boolean isGuestUser;

    @Override
    public String toString() {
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
