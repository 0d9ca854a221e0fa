package com.skt.jumpvr.model.dataset.request;

import json.FieldKey;

import java.util.ArrayList;

public class RequestAvatarStoreItemPurchase {
    /**
     * The wire keys are user_idx and name, and each name entry is one item to purchase.
     */
    @FieldKey ("user_idx")
    public int userIdx;
    @FieldKey ("name")
    public ArrayList<String> name;

    @Override
    public String toString() {
        return "RequestAvatarStoreItemPurchase{" +
                "user_idx=" + userIdx +
                ", name=" + name +
                '}';
    }
}
