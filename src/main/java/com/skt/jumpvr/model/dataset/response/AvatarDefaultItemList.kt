/*
 * Response model holding the avatar's default items in a mutable list.
 */
package com.skt.jumpvr.model.dataset.response

// 아바타 default용
data class AvatarDefaultItemList(
    val itemList: ArrayList<ItemList>
){


    /**
     * One default item; its fields are var, so an entry can be changed in place.
     */
    data class ItemList(
        var storItemNo : Int,
        var categoryKey : String,
        var categoryNo : Int,
        var itemKey : String,
        var colorCategoryKey : String,
        var itemColorRGB : String
    )

}
