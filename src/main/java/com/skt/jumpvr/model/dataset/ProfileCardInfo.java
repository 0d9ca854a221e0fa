/*
 * Gson wrapper whose one field holds the ProfileCard under the key "profileCard".
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

public class ProfileCardInfo {

    @SerializedName("profileCard")
    public ProfileCard profileCard;
}
