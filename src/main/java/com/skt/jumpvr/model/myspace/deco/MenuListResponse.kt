package com.skt.jumpvr.model.myspace.deco

import a8.b_2

data class MenuListResponse(
    @b_2("menuList")
    val menuList: List<Menu>
) {
    /**
     * Every field but propCategoryNo is non-null, so menus without a property category carry null
     * there.
     */
    data class Menu(
        @b_2("itemMenuNo")
        val itemMenuNo: Int,
        @b_2("itemMenuName")
        val itemMenuName: String,
        @b_2("isFocus")
        val isFocus: Boolean,
        @b_2("itemType")
        val itemType: String,
        @b_2("focusThumbnailUrl")
        val focusThumbnailUrl: String,
        @b_2("thumbnailUrl")
        val thumbnailUrl: String,
        @b_2("marketingMenuYn")
        val marketingMenuYn: String,
        @b_2("marketingText")
        val marketingText: String,
        @b_2("propCtgryNo")
        val propCategoryNo: Long?
    ) {
        /**
         * Only an exact uppercase "Y" marks a marketing menu; "y", "N", an empty string or any
         * other value reads as false.
         */
        val isMarketingMenu: Boolean get() = marketingMenuYn == "Y"
    }
}
