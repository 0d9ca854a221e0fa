/*
 * Models an avatar list response that Gson fills from JSON: each AvatarList entry holds a user
 * index, a thumbnail URL, a vipCode string and a list of categoryKey and itemKey pairs. Both
 * nested classes are inner, not static, and add only toString to their fields.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AvatarMemberList {
    @SerializedName(value = "avatarList") public ArrayList<AvatarList> avatarList;

    public class AvatarList {
        @SerializedName(value = "userIdx") public int userIdx;
        @SerializedName(value = "thumbnailUrl") public String thumbnailUrl;
        /**
         * vipCode is a plain string here, while ApplicationStatusInfo.Meta holds its vipCode
         * entries as CodeItem objects.
         */
        @SerializedName(value = "vipCode") public String vipCode;
        @SerializedName(value = "categoryList") public ArrayList<CategoryList> categoryList;

        @Override
        public String toString() {
            return "AvatarList{" +
                    "userIdx='" + userIdx + '\'' +
                    ", thumbnailUrl='" + thumbnailUrl + '\'' +
                    ", vipCode=" + vipCode +
                    ", categoryList=" + categoryList +
                    '}';
        }
    }

    public class CategoryList {
        @SerializedName(value = "categoryKey") public String categoryKey;
        @SerializedName(value = "itemKey") public String itemKey;

        @Override
        public String toString() {
            return "CategoryList{" +
                    "categoryKey='" + categoryKey + '\'' +
                    ", itemKey='" + itemKey + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "AvatarMemberList{" +
                "avatarList=" + avatarList +
                '}';
    }
}
