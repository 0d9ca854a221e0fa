/*
 * Lists the avatar items to wear, one categoryKey and itemKey pair per entry, plus a profile image
 * type code. Gson writes the list under user_item and the code under its field name,
 * profImgTypeCode.
 */
package com.skt.jumpvr.model.dataset.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RequestAvatarItemWearMy {
    /**
     * Serialized as user_item, not userItem. getUserItem returns the stored list itself, not a
     * copy.
     */
    @SerializedName ("user_item")
    private ArrayList<CategoryList> userItem;
    private String profImgTypeCode;

    public static class CategoryList {
        @SerializedName ("categoryKey")
        public String categoryKey;
        @SerializedName ("itemKey")
        public String itemKey;

        @Override
        public String toString() {
            return "CategoryList{" +
                    "categoryKey='" + categoryKey + '\'' +
                    ", itemKey='" + itemKey + '\'' +
                    '}';
        }
    }

    public ArrayList<CategoryList> getUserItem() {
        return userItem;
    }

    public void setProfImgTypeCode(String profImgTypeCode) {
        this.profImgTypeCode = profImgTypeCode;
    }

    public void setUserItem(ArrayList<CategoryList> userItem) {
        this.userItem = userItem;
    }

    @Override
    public String toString() {
        // Starts with a bare brace and no class name, unlike the nested CategoryList.
        return "{" +
                "userItem=" + userItem +
                ", profImgTypeCode=" + profImgTypeCode +
                '}';
    }
}
