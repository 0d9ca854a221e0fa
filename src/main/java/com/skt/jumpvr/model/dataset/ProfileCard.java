package com.skt.jumpvr.model.dataset;

import json.FieldKey;

/**
 * Profile card payload. Its userIdx is a long, unlike the int in Profile.
 */
public class ProfileCard {

    @FieldKey("userIdx")
    public long userIdx;

    /**
     * Starts as an empty string, so it stays non-null unless the JSON gives null.
     */
    @FieldKey("cardText")
    public String cardText = "";

    @FieldKey("cardColor")
    public String cardColor;

    @FieldKey("cardMotionId")
    public String cardMotionId;

    @FieldKey("cardUrl")
    public String cardUrl;

    @Override
    public String toString() {
        return "ProfileCard{" +
                "userIdx=" + userIdx +
                ", cardText='" + cardText + '\'' +
                ", cardColor='" + cardColor + '\'' +
                ", cardMotionId='" + cardMotionId + '\'' +
                ", cardUrl='" + cardUrl +
                '}';
    }
}
