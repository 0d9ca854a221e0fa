/*
 * Holds an index and a list of item entries, each with a category key, item key and name, all as
 * public fields. The toString methods print every field, nesting each item's output inside the
 * outer one.
 */
package com.skt.jumpvr.model.unity;

import java.util.ArrayList;
import java.util.List;

public class AvatarMyRoomItem {
    public int Index = 0;
    /**
     * Starts as an empty list rather than null, so callers can add items straight away.
     */
    public List<ItemInfo> ItemList = new ArrayList<>();
    @Override
    public String toString() {
        return "AvatarMyRoomItem{" +
                "Index=" + Index +
                ", ItemList=" + ItemList +
                '}';
    }

    public static class ItemInfo {
        public String categoryKey;
        public String itemKey;
        public String itemName;

        @Override
        public String toString() {
            return "ItemInfo{" +
                    "categoryKey='" + categoryKey + '\'' +
                    ", itemKey='" + itemKey + '\'' +
                    ", itemName='" + itemName + '\'' +
                    '}';
        }
    }
}
