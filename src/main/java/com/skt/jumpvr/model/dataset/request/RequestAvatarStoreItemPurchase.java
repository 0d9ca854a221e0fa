/*
 * Names the avatar store items to buy for one user, sent as user_idx and a name list. toString
 * uses the same user_idx label.
 */
package com.skt.jumpvr.model.dataset.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RequestAvatarStoreItemPurchase {
    @SerializedName ("user_idx")
    public int userIdx;
    @SerializedName ("name")
    public ArrayList<String> name;

    @Override
    public String toString() {
        return "RequestAvatarStoreItemPurchase{" +
                "user_idx=" + userIdx +
                ", name=" + name +
                '}';
    }
}
