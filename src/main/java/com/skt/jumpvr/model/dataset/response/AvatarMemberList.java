package com.skt.jumpvr.model.dataset.response;

import json.FieldKey;

import java.util.ArrayList;

public class AvatarMemberList {

    @FieldKey("avatarList")
    public ArrayList<AvatarList> avatarList;

    public class AvatarList {

        /**
         * A primitive int, so it reads as 0 when the response leaves it out.
         */
        @FieldKey("userIdx")
        public int userIdx;

        @FieldKey("thumbnailUrl")
        public String thumbnailUrl;

        @FieldKey("vipCode")
        public String vipCode;

        /**
         * Kept as the raw text from the response and left out of toString.
         */
        @FieldKey("lstChgDttm")
        public String lstChgDttm;

        /**
         * The JSON key is all lowercase "avatarmeta", so renaming the annotation value would stop
         * this field from filling.
         */
        @FieldKey("avatarmeta")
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

        @FieldKey("typeKey")
        public String typeKey;

        @FieldKey("categoryList")
        public ArrayList<CategoryList> categoryList;

        @Override
        public String toString() {
            return "AvatarMeta{" +
                    "categoryList=" + categoryList +
                    ", typeKey='" + typeKey + '\'' +
                    '}';
        }
    }

    public class CategoryList {

        @FieldKey("categoryKey")
        public String categoryKey;

        @FieldKey("itemKey")
        public String itemKey;

        /**
         * The JSON key reads "storItemNo" with no e, so it has to stay spelled that way to match
         * the response.
         */
        @FieldKey("storItemNo")
        public int storItemNo;

        @FieldKey("categoryNo")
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
