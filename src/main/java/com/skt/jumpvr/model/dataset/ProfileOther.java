package com.skt.jumpvr.model.dataset;

import json.FieldKey;

import com.skt.jumpvr.model.dataset.response.ZoneInfo;

/**
 * Another user's profile. Only profile appears in toString.
 */
public class ProfileOther {

    @FieldKey("profile")
    public Profile profile;

    @FieldKey("spaceInfo")
    public com.skt.jumpvr.model.dataset.response.SpaceInfo spaceInfo;

    @FieldKey("zoneInfo")
    public ZoneInfo zoneInfo;

    @Override
    public String toString() {
        return "ProfileOther{" +
                "profile=" + profile +
                '}';
    }
}
