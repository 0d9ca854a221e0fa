/*
 * Gson target for the user's own profile response: the Profile, space info and zone info, the last
 * being the ZoneInfo type from the response package. toString prints only the profile and space
 * info.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import com.skt.jumpvr.model.dataset.response.ZoneInfo;

public class ProfileMy {

    @SerializedName("profile")
    public Profile profile;

    @SerializedName("spaceInfo")
    public com.skt.jumpvr.model.dataset.response.SpaceInfo spaceInfo;

    @SerializedName("zoneInfo")
    public ZoneInfo zoneInfo;

    @Override
    public String toString() {
        return "ProfileMy{" +
                "profile=" + profile +
                '\'' + ", spaceInfo=" + spaceInfo +
                '}';
    }
}
