/*
 * Gson model of one page of avatar store items, with pageNo and totalCount for paging. Avatar
 * items arrive as a flat list, while costume and motion items arrive as groups, and each group
 * wraps its own itemList of the same AvatarItemList element together with marketing fields.
 * AvatarItemList mixes fields mapped from the server with fields that have no @SerializedName and
 * keep their initial values unless the JSON carries those exact keys or other code sets them.
 * Every nested type is static, so each has an implicit no-argument constructor, and Gson keeps the
 * field initializers for any key that is missing.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AvatarStoreAvatarItemList {

    @SerializedName("avatarItemList")
    public ArrayList<AvatarItemList> avatarItemList;
    @SerializedName("costumeItemList")
    public ArrayList<CostumeItemList> costumeItemList;
    @SerializedName("motionItemList")
    public ArrayList<MotionItemList> motionItemList;
    @SerializedName("pageNo")
    public int pageNo;
    @SerializedName("totalCount")
    public int totalCount;

    /**
     * One store item. The same element type serves the flat avatar list and the item lists inside
     * both costume and motion groups, so any change to it affects all three.
     */
    public static class AvatarItemList {
        @SerializedName("itemTypeCd")
        public String itemTypeCd;
        @SerializedName("itemNo")
        public int itemNo;
        @SerializedName("itemName")
        public String itemName;
        @SerializedName("motionId")
        public String motionId;
        @SerializedName("price")
        public int price;
        /**
         * dcPrice starts at -1, and Gson keeps that value when the response has no dcPrice key. An
         * absent value can therefore be told apart from a real value of 0.
         */
        @SerializedName("dcPrice")
        public int dcPrice = -1;
        @SerializedName("productCd")
        public String productCd;
        @SerializedName("categoryKey")
        public String categoryKey;
        @SerializedName("categoryNo")
        public int categoryNo;
        @SerializedName("subCategoryKey")
        public String subCategoryKey;
        @SerializedName("thumbnailUrl")
        public String thumbnailUrl;
        @SerializedName("storItemNo")
        public int storItemNo;
        @SerializedName("itemKey")
        public String itemKey;
        @SerializedName("badgeCd")
        public String badgeCd;
        @SerializedName("badgeUrl")
        public String badgeUrl;
        @SerializedName("purchaseYn")
        public String purchaseYn;
        @SerializedName("dimYn")
        public String dimYn;
        @SerializedName("itemColorRGB")
        public String itemColorRGB;
        @SerializedName("creatorThumbnailUrl")
        public String creatorThumbnailUrl;
        @SerializedName("nftYn")
        public String nftYn;
        @SerializedName("nftTkn")
        public String nftTkn;
        @SerializedName("motionPlayTime")
        public int motionPlayTime;
        @SerializedName("nftLodingYn")
        public String nftLodingYn;
        @SerializedName("nftPurchaseCount")
        public int nftPurchaseCount;
        @SerializedName("nftStlmStpCd")
        public String nftStlmStpCd;
        @SerializedName("backgroundImgUrl")
        public String backgroundImgUrl;
        @SerializedName("colorCategoryItemKeyValue")
        public String colorCategoryItemKeyValue;

        public boolean isLoading = false;

        public int position = 0;

        public int itemType = 0;
        /**
         * marketingText starts as an empty string rather than null. It is a separate field from
         * the marketingText of the MotionItemList and CostumeItemList groups, and nothing here
         * copies the group text into the item.
         */
        public String marketingText = "";
        public boolean isSelected = false;

        /**
         * Prints the server fields followed by the client-side fields isLoading, position,
         * itemType, marketingText and isSelected, so a log line shows both kinds together.
         */
        @Override
        public String toString() {
            return "AvatarItemList{" +
                    "itemTypeCd='" + itemTypeCd + '\'' +
                    ", itemNo=" + itemNo +
                    ", itemName='" + itemName + '\'' +
                    ", motionId='" + motionId + '\'' +
                    ", price=" + price +
                    ", dcPrice=" + dcPrice +
                    ", productCd='" + productCd + '\'' +
                    ", categoryKey='" + categoryKey + '\'' +
                    ", categoryNo=" + categoryNo +
                    ", subCategoryKey='" + subCategoryKey + '\'' +
                    ", thumbnailUrl='" + thumbnailUrl + '\'' +
                    ", storItemNo=" + storItemNo +
                    ", itemKey='" + itemKey + '\'' +
                    ", badgeCd='" + badgeCd + '\'' +
                    ", badgeUrl='" + badgeUrl + '\'' +
                    ", purchaseYn='" + purchaseYn + '\'' +
                    ", dimYn='" + dimYn + '\'' +
                    ", itemColorRGB='" + itemColorRGB + '\'' +
                    ", creatorThumbnailUrl='" + creatorThumbnailUrl + '\'' +
                    ", nftYn='" + nftYn + '\'' +
                    ", nftTkn='" + nftTkn + '\'' +
                    ", motionPlayTime=" + motionPlayTime +
                    ", nftLodingYn='" + nftLodingYn + '\'' +
                    ", nftPurchaseCount=" + nftPurchaseCount +
                    ", nftStlmStpCd='" + nftStlmStpCd + '\'' +
                    ", backgroundImgUrl='" + backgroundImgUrl + '\'' +
                    ", colorCategoryItemKeyValue='" + colorCategoryItemKeyValue + '\'' +
                    ", isLoading=" + isLoading +
                    ", position=" + position +
                    ", itemType=" + itemType +
                    ", marketingText='" + marketingText + '\'' +
                    ", isSelected=" + isSelected +
                    '}';
        }
    }

    /**
     * One group of motion items that share a single marketingText, marketingBgUrl and
     * marketingMenuYn. Its itemList reuses AvatarItemList, so motion entries carry every store
     * field, including motionId and motionPlayTime.
     */
    public static class MotionItemList {
        @SerializedName("itemList")
        public ArrayList<AvatarItemList> itemList;
        @SerializedName("marketingText")
        public String marketingText;
        @SerializedName("marketingBgUrl")
        public String marketingBgUrl;
        @SerializedName("marketingMenuYn")
        public String marketingMenuYn;

    }

    /**
     * Same shape as MotionItemList but a distinct type, bound to costumeItemList. The two are not
     * interchangeable in Java even though their fields match.
     */
    public static class CostumeItemList {
        @SerializedName("itemList")
        public ArrayList<AvatarItemList> itemList;
        @SerializedName("marketingText")
        public String marketingText;
        @SerializedName("marketingBgUrl")
        public String marketingBgUrl;
        @SerializedName("marketingMenuYn")
        public String marketingMenuYn;
    }
}
