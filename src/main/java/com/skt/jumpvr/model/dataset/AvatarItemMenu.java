package com.skt.jumpvr.model.dataset;

import json.FieldKey;

import java.util.ArrayList;

public class AvatarItemMenu {
    @FieldKey(value = "filterThumbnailUrl") public String filterThumbnailUrl;
    @FieldKey(value = "onFilterThumbnailUrl") public String onFilterThumbnailUrl;
    @FieldKey(value = "menuList") public ArrayList<MenuList> menuList;

    /**
     * MenuList is static, so it can be created or parsed without an outer AvatarItemMenu instance.
     */
    public static class MenuList {
        @FieldKey(value="itemMenuNo") public int itemMenuNo;
        @FieldKey(value="specialCateCd") public String specialCateCd;
        @FieldKey(value = "itemMenuName") public String itemMenuName;
        @FieldKey(value = "menuTypeCode") public String menuTypeCode;
        /**
         * The "isFocus" key maps directly to the field, unlike the client-only isSelected in
         * SubItemMenuList.
         */
        @FieldKey(value = "isFocus") public boolean isFocus;
        @FieldKey(value = "itemColorKeyValue") public String itemColorKeyValue;
        @FieldKey(value = "itemType") public String itemType;
        @FieldKey(value = "subItemTypeId") public String subItemTypeId;
        @FieldKey(value = "focusThumbnailUrl") public String focusThumbnailUrl;
        @FieldKey(value = "thumbnailUrl") public String thumbnailUrl;
        /**
         * This value is a Y/N string, not a boolean, so compare it as text.
         */
        @FieldKey(value = "marketingMenuYn") public String marketingMenuYn;
        @FieldKey(value = "marketingBgUrl") public String marketingBgUrl;
        @FieldKey(value = "marketingTxt") public String marketingTxt;
        @FieldKey(value = "subItemMenuList") public ArrayList<SubItemMenuList> subItemMenuList;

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
        /**
         * The key here includes a trailing space, so it only matches a response key that has
         * exactly that spelling.
         */
        @FieldKey(value="subItemMenuNo ") public int subItemMenuNo;
        @FieldKey(value="subItemMenuName") public String subItemMenuName;
        @FieldKey(value="isFocus") public boolean isFocus;
        @FieldKey(value="itemColorKeyValue") public String itemColorKeyValue;
        @FieldKey(value="itemType") public String itemType;
        @FieldKey(value="focusThumbnailUrl") public String focusThumbnailUrl;
        @FieldKey(value="thumbnailUrl") public String thumbnailUrl;
        @FieldKey(value = "marketingMenuYn") public String marketingMenuYn;
        /**
         * This defaults to an empty string rather than null, so it stays empty when the response
         * omits the key and nothing overwrites it.
         */
        @FieldKey(value = "marketingBgUrl") public String marketingBgUrl = "";
        @FieldKey(value = "marketingTxt") public String marketingTxt;

        /**
         * menuIndex and isSelected have no FieldKey, so they hold client-side state that starts at
         * 0 and false.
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
