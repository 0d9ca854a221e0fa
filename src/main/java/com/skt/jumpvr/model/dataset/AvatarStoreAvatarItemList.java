package com.skt.jumpvr.model.dataset;

import serialization.FieldKey;

import java.util.ArrayList;

/**
 * One page of store items; which of the three lists is filled depends on the response, and the
 * others may stay null.
 */
public class AvatarStoreAvatarItemList {

    @FieldKey("avatarItemList")
    public ArrayList<AvatarItemList> avatarItemList;
    @FieldKey("costumeItemList")
    public ArrayList<CostumeItemList> costumeItemList;
    @FieldKey("motionItemList")
    public ArrayList<MotionItemList> motionItemList;
    /**
     * pageNo and totalCount default to 0 when the response has no such key.
     */
    @FieldKey("pageNo")
    public int pageNo;
    @FieldKey("totalCount")
    public int totalCount;

    /**
     * Static nested class, so it can be built without an enclosing list instance; it is also
     * reused as the element of the costume and motion lists.
     */
    public static class AvatarItemList {
        @FieldKey("itemTypeCd")
        public String itemTypeCd;
        @FieldKey("itemNo")
        public int itemNo;
        @FieldKey("itemName")
        public String itemName;
        @FieldKey("motionId")
        public String motionId;
        @FieldKey("price")
        public int price;
        /**
         * Starts at -1 rather than 0, so an unset discount can be told apart from a discounted
         * price of zero.
         */
        @FieldKey("dcPrice")
        public int dcPrice = -1;
        @FieldKey("productCd")
        public String productCd;
        @FieldKey("categoryKey")
        public String categoryKey;
        @FieldKey("categoryNo")
        public int categoryNo;
        @FieldKey("subCategoryKey")
        public String subCategoryKey;
        @FieldKey("thumbnailUrl")
        public String thumbnailUrl;
        @FieldKey("storItemNo")
        public int storItemNo;
        @FieldKey("itemKey")
        public String itemKey;
        @FieldKey("badgeCd")
        public String badgeCd;
        @FieldKey("badgeUrl")
        public String badgeUrl;
        /**
         * The Yn fields are kept as the raw strings from the response, not converted to booleans,
         * so compare them as strings.
         */
        @FieldKey("purchaseYn")
        public String purchaseYn;
        @FieldKey("dimYn")
        public String dimYn;
        @FieldKey("itemColorRGB")
        public String itemColorRGB;
        @FieldKey("creatorThumbnailUrl")
        public String creatorThumbnailUrl;
        @FieldKey("nftYn")
        public String nftYn;
        @FieldKey("nftTkn")
        public String nftTkn;
        @FieldKey("motionPlayTime")
        public int motionPlayTime;
        @FieldKey("nftLodingYn")
        public String nftLodingYn;
        @FieldKey("nftPurchaseCount")
        public int nftPurchaseCount;
        @FieldKey("nftStlmStpCd")
        public String nftStlmStpCd;
        @FieldKey("backgroundImgUrl")
        public String backgroundImgUrl;
        @FieldKey("colorCategoryItemKeyValue")
        public String colorCategoryItemKeyValue;

        public boolean isLoading = false;

        public int position = 0;

        public int itemType = 0;
        /**
         * Empty rather than null, so it can be shown or concatenated without a null check.
         */
        public String marketingText = "";
        public boolean isSelected = false;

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
     * Motion items grouped under one marketing header; same shape as CostumeItemList, with items
     * of type AvatarItemList.
     */
    public static class MotionItemList {
        @FieldKey("itemList")
        public ArrayList<AvatarItemList> itemList;
        @FieldKey("marketingText")
        public String marketingText;
        @FieldKey("marketingBgUrl")
        public String marketingBgUrl;
        @FieldKey("marketingMenuYn")
        public String marketingMenuYn;

    }

    /**
     * Costume items grouped under one marketing header.
     */
    public static class CostumeItemList {
        @FieldKey("itemList")
        public ArrayList<AvatarItemList> itemList;
        @FieldKey("marketingText")
        public String marketingText;
        @FieldKey("marketingBgUrl")
        public String marketingBgUrl;
        @FieldKey("marketingMenuYn")
        public String marketingMenuYn;
    }
}
