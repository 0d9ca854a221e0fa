package com.skt.jumpvr.model.dataset;

import json.FieldKey;

import java.util.ArrayList;

public class AvatarMemberList {
    @FieldKey(value = "avatarList") public ArrayList<AvatarList> avatarList;

    /**
     * AvatarList and CategoryList are non-static inner classes, so each instance needs an
     * enclosing AvatarMemberList.
     */
    public class AvatarList {
        /**
         * userIdx is an int here, while toString quotes it like a string.
         */
        @FieldKey(value = "userIdx") public int userIdx;
        @FieldKey(value = "thumbnailUrl") public String thumbnailUrl;
        @FieldKey(value = "vipCode") public String vipCode;
        @FieldKey(value = "categoryList") public ArrayList<CategoryList> categoryList;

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
        @FieldKey(value = "categoryKey") public String categoryKey;
        @FieldKey(value = "itemKey") public String itemKey;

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
