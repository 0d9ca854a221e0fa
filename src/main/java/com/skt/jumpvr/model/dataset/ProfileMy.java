package com.skt.jumpvr.model.dataset;

import json.FieldKey;

import com.skt.jumpvr.model.dataset.response.ZoneInfo;

/**
 * Own-profile response. zoneInfo is the response-package type, not ApplicationStatusInfo.ZoneInfo.
 */
public class ProfileMy {

    @FieldKey("profile")
    public Profile profile;

    @FieldKey("spaceInfo")
    public com.skt.jumpvr.model.dataset.response.SpaceInfo spaceInfo;

    @FieldKey("zoneInfo")
    public ZoneInfo zoneInfo;

    @Override
    public String toString() {
        return "ProfileMy{" +
                "profile=" + profile +
                '\'' + ", spaceInfo=" + spaceInfo +
                '}';
    }
}
