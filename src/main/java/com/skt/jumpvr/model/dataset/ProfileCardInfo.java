package com.skt.jumpvr.model.dataset;

import json.FieldKey;

/**
 * Wraps the "profileCard" object.
 */
public class ProfileCardInfo {

    @FieldKey("profileCard")
    public ProfileCard profileCard;
}
