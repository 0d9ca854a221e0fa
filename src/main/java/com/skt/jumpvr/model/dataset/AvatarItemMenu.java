/*
 * Models an avatar item menu response that Gson fills from JSON: two filter thumbnail URLs and a
 * two-level menu tree in which each MenuList holds its own list of SubItemMenuList entries. Both
 * nested classes are static, so they can be created without an outer instance. Gson builds them
 * through their implicit no-argument constructors, which keeps the field initializers. Sub-menu
 * entries also carry menuIndex and isSelected, which have no SerializedName and sit alongside the
 * server data.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AvatarItemMenu {
    @SerializedName(value = "filterThumbnailUrl") public String filterThumbnailUrl;
    @SerializedName(value = "onFilterThumbnailUrl") public String onFilterThumbnailUrl;
    @SerializedName(value = "menuList") public ArrayList<MenuList> menuList;

    public static class MenuList {
        @SerializedName(value="itemMenuNo") public int itemMenuNo;
        @SerializedName(value="specialCateCd") public String specialCateCd;
        @SerializedName(value = "itemMenuName") public String itemMenuName;
        @SerializedName(value = "menuTypeCode") public String menuTypeCode;
        @SerializedName(value = "isFocus") public boolean isFocus;
        @SerializedName(value = "itemColorKeyValue") public String itemColorKeyValue;
        @SerializedName(value = "itemType") public String itemType;
        @SerializedName(value = "subItemTypeId") public String subItemTypeId;
        @SerializedName(value = "focusThumbnailUrl") public String focusThumbnailUrl;
        @SerializedName(value = "thumbnailUrl") public String thumbnailUrl;
        /**
         * marketingMenuYn is kept as a raw string, unlike isFocus, which Gson reads as a boolean.
         */
        @SerializedName(value = "marketingMenuYn") public String marketingMenuYn;
        @SerializedName(value = "marketingBgUrl") public String marketingBgUrl;
        @SerializedName(value = "marketingTxt") public String marketingTxt;
        /**
         * Second level of the tree; it is null when the key is absent, so iterating it needs a
         * null check.
         */
        @SerializedName(value = "subItemMenuList") public ArrayList<SubItemMenuList> subItemMenuList;

        @Override
        public String toString() {
            return "MenuList{" +
                    "itemMenuNo=" + itemMenuNo +
                    ", specialCateCd='" + specialCateCd + '\'' +
                    ", itemMenuName='" + itemMenuName + '\'' +
                    ", menuTypeCode='" + menuTypeCode + '\'' +
                    ", isFocus=" + isFocus +
                    ", itemColorKeyValue='" + itemColorKeyValue + '\'' +
                    ", itemType='" + itemType + '\'' +
                    ", subItemTypeId='" + subItemTypeId + '\'' +
                    ", focusThumbnailUrl='" + focusThumbnailUrl + '\'' +
                    ", thumbnailUrl='" + thumbnailUrl + '\'' +
                    ", marketingMenuYn='" + marketingMenuYn + '\'' +
                    ", marketingBgUrl='" + marketingBgUrl + '\'' +
                    ", marketingTxt='" + marketingTxt + '\'' +
                    ", subItemMenuList=" + subItemMenuList +
                    '}';
        }
    }

    public static class SubItemMenuList {
        @SerializedName(value="subItemMenuNo ") public int subItemMenuNo;
        @SerializedName(value="subItemMenuName") public String subItemMenuName;
        @SerializedName(value="isFocus") public boolean isFocus;
        @SerializedName(value="itemColorKeyValue") public String itemColorKeyValue;
        @SerializedName(value="itemType") public String itemType;
        @SerializedName(value="focusThumbnailUrl") public String focusThumbnailUrl;
        @SerializedName(value="thumbnailUrl") public String thumbnailUrl;
        @SerializedName(value = "marketingMenuYn") public String marketingMenuYn;
        /**
         * Starts as an empty string, so when the key is absent it stays empty instead of null,
         * unlike marketingTxt and the other string fields here.
         */
        @SerializedName(value = "marketingBgUrl") public String marketingBgUrl = "";
        @SerializedName(value = "marketingTxt") public String marketingTxt;

        /**
         * menuIndex and isSelected have no SerializedName. Gson fills them only if the JSON
         * carries keys with these exact names, otherwise they keep 0 and false. Both appear in
         * toString.
         */
        public int menuIndex = 0;
        public boolean isSelected = false;

        @Override
        public String toString() {
            return "SubItemMenuList{" +
                    "subItemMenuNo=" + subItemMenuNo +
                    ", subItemMenuName='" + subItemMenuName + '\'' +
                    ", isFocus=" + isFocus +
                    ", itemColorKeyValue='" + itemColorKeyValue + '\'' +
                    ", itemType='" + itemType + '\'' +
                    ", focusThumbnailUrl='" + focusThumbnailUrl + '\'' +
                    ", thumbnailUrl='" + thumbnailUrl + '\'' +
                    ", marketingMenuYn='" + marketingMenuYn + '\'' +
                    ", marketingBgUrl='" + marketingBgUrl + '\'' +
                    ", marketingTxt='" + marketingTxt + '\'' +
                    ", menuIndex=" + menuIndex +
                    ", isSelected=" + isSelected +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "AvatarItemMenu{" +
                "filterThumbnailUrl='" + filterThumbnailUrl + '\'' +
                ", onFilterThumbnailUrl='" + onFilterThumbnailUrl + '\'' +
                ", menuList=" + menuList +
                '}';
    }
}
