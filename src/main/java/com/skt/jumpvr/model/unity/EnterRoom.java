/*
 * Record of a room entry: a state flag, item type and sub-type ids, an optional portrait flag and
 * a list of CategoryData items. The constructor sets all five fields, and there are no setters.
 * CategoryData is a mutable nested bean pairing a category key and number with an item key and
 * store item number.
 */
package com.skt.jumpvr.model.unity;

import java.util.List;

public class EnterRoom {

    private List<CategoryData> ItemList;

    /**
     * Boxed, so it may be null. Unboxing the result of getIsPortrait into a boolean then throws
     * NullPointerException.
     */
    private Boolean isPortrait;

    private boolean state;

    private String itemType;

    private String subItemTypeId;

    public EnterRoom(boolean state, String itemType, String subItemTypeId, Boolean isPortrait, List<CategoryData> ItemList) {
        this.state = state;
        this.itemType = itemType;
        this.subItemTypeId = subItemTypeId;
        this.isPortrait = isPortrait;
        // Stores the caller's list reference, so later changes to that list show through
        // getItemList.
        this.ItemList = ItemList;
    }

    public Boolean getIsPortrait() {
        return isPortrait;
    }

    public List<CategoryData> getItemList() {
        return ItemList;
    }

    public String getItemType() {
        return itemType;
    }

    public String getSubItemTypeId() {
        return subItemTypeId;
    }

    public boolean isState() {
        return state;
    }

    /**
     * Static nested class, so instances can exist without an EnterRoom. Its strings start empty
     * and its numbers at 0, so getters return null only after a setter stores null.
     */
    public static class CategoryData {
        private String categoryKey = "";
        private String itemKey = "";
        private int storItemNo = 0;
        private int categoryNo = 0;

        public String getCategoryKey() {
            return categoryKey;
        }

        public int getCategoryNo() {
            return categoryNo;
        }

        public String getItemKey() {
            return itemKey;
        }

        public int getStorItemNo() {
            return storItemNo;
        }

        public void setCategoryKey(String categoryKey) {
            this.categoryKey = categoryKey;
        }

        public void setCategoryNo(int categoryNo) {
            this.categoryNo = categoryNo;
        }

        public void setItemKey(String itemKey) {
            this.itemKey = itemKey;
        }

        public void setStorItemNo(int storItemNo) {
            this.storItemNo = storItemNo;
        }

        @Override
        public String toString() {
            return "CategoryData{" +
                    "categoryKey='" + categoryKey + '\'' +
                    ", itemKey='" + itemKey + '\'' +
                    ", storItemNo=" + storItemNo +
                    ", categoryNo=" + categoryNo +
                    '}';
        }

    }
}
