/*
 * Gson target for a profile card: the user index, card text, color, motion id and URL, all read
 * from their JSON keys.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

public class ProfileCard {

    @SerializedName("userIdx")
    public long userIdx;

    /**
     * The field starts as "", so a JSON without "cardText" leaves it empty rather than null; an
     * explicit JSON null still sets it to null.
     */
    @SerializedName("cardText")
    public String cardText = "";

    @SerializedName("cardColor")
    public String cardColor;

    @SerializedName("cardMotionId")
    public String cardMotionId;

    @SerializedName("cardUrl")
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
