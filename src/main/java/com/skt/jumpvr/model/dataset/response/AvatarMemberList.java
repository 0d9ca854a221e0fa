/*
 * Models a response describing avatars in three levels: avatarList holds AvatarList entries, each
 * with an owner index, a thumbnail, codes and an AvatarMeta. Each AvatarMeta holds a type key plus
 * a categoryList of CategoryList items. Gson fills every level through the @SerializedName keys,
 * and the toString methods print the tree from the root down to the leaves.
 */
package com.skt.jumpvr.model.dataset.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AvatarMemberList {

    @SerializedName("avatarList")
    public ArrayList<AvatarList> avatarList;

    public class AvatarList {

        @SerializedName("userIdx")
        public int userIdx;

        @SerializedName("thumbnailUrl")
        public String thumbnailUrl;

        @SerializedName("vipCode")
        public String vipCode;

        /**
         * Kept as raw text and left out of toString.
         */
        @SerializedName("lstChgDttm")
        public String lstChgDttm;

        /**
         * The JSON key is the all-lowercase avatarmeta, so a response that spells it another way
         * leaves this field null.
         */
        @SerializedName("avatarmeta")
        public AvatarMeta avatarmeta;

        @Override
        public String toString() {
            return "AvatarList{" +
                    "userIdx=" + userIdx +
                    ", thumbnailUrl='" + thumbnailUrl + '\'' +
                    ", vipCode='" + vipCode + '\'' +
                    ", AvatarMeta=" + avatarmeta +
                    '}';
        }
    }

    public class AvatarMeta {

        @SerializedName("typeKey")
        public String typeKey;

        @SerializedName("categoryList")
        public ArrayList<CategoryList> categoryList;

        @Override
        public String toString() {
            return "AvatarMeta{" +
                    "categoryList=" + categoryList +
                    ", typeKey='" + typeKey + '\'' +
                    '}';
        }
    }

    /**
     * Unlike the CategoryList in AvatarItemPurchaseList, this one also carries the numeric
     * storItemNo and categoryNo, which stay 0 when absent.
     */
    public class CategoryList {

        @SerializedName("categoryKey")
        public String categoryKey;

        @SerializedName("itemKey")
        public String itemKey;

        @SerializedName("storItemNo")
        public int storItemNo;

        @SerializedName("categoryNo")
        public int categoryNo;

        @Override
        public String toString() {
            return "CategoryList{" +
                    "categoryKey='" + categoryKey + '\'' +
                    ", itemKey='" + itemKey + '\'' +
                    ", storItemNo='" + storItemNo + '\'' +
                    ", categoryNo='" + categoryNo + '\'' +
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
