/*
 * Groups lists of color item keys under category keys, as public fields with no behaviour. The
 * outer list starts null.
 */
package com.skt.jumpvr.model.unity;

import java.util.List;

public class AvatarMyRoomColorItem {
    public List<IflandMyRoomColorItemSendData> ColorItemList;

    public static class IflandMyRoomColorItemSendData {
        public String ColorCategoryItemKeyValue;
        public List<String> ColorItemKeyValue;
    }
}
