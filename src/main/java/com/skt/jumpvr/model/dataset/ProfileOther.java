/*
 * Gson target for another user's profile response, with the same three parts as ProfileMy;
 * toString prints only the profile.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import com.skt.jumpvr.model.dataset.response.ZoneInfo;

public class ProfileOther {

    @SerializedName("profile")
    public Profile profile;

    @SerializedName("spaceInfo")
    public com.skt.jumpvr.model.dataset.response.SpaceInfo spaceInfo;

    @SerializedName("zoneInfo")
    public ZoneInfo zoneInfo;

    @Override
    public String toString() {
        return "ProfileOther{" +
                "profile=" + profile +
                '}';
    }
}
