/*
 * Carries the deco menu list that Gson fills from the "menuList" JSON array. Each Menu holds its
 * number, name, focus flag, item type, focus and normal thumbnail URLs, and marketing text. A
 * "Y"/other string flag is turned into a Boolean. The property category number may be null.
 */
package com.skt.jumpvr.model.myspace.deco

import com.google.gson.annotations.SerializedName

data class MenuListResponse(
    @SerializedName("menuList")
    val menuList: List<Menu>
) {
    data class Menu(
        @SerializedName("itemMenuNo")
        val itemMenuNo: Int,
        @SerializedName("itemMenuName")
        val itemMenuName: String,
        @SerializedName("isFocus")
        val isFocus: Boolean,
        @SerializedName("itemType")
        val itemType: String,
        @SerializedName("focusThumbnailUrl")
        val focusThumbnailUrl: String,
        @SerializedName("thumbnailUrl")
        val thumbnailUrl: String,
        @SerializedName("marketingMenuYn")
        val marketingMenuYn: String,
        @SerializedName("marketingText")
        val marketingText: String,
        @SerializedName("propCtgryNo")
        val propCategoryNo: Long?
    ) {
        /**
         * Only the exact string "Y" counts as a marketing menu; "y", "N" or any other value gives
         * false, and it is re-checked on every read.
         */
        val isMarketingMenu: Boolean get() = marketingMenuYn == "Y"
    }
}
