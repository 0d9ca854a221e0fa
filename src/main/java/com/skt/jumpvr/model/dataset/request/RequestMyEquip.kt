package com.skt.jumpvr.model.dataset.request

/**
 * Each entry pairs a category with one item and a colour string.
 */
data class RequestMyEquip(
    val itemList: ArrayList<MyEquip>
) {
    class MyEquip(
        //장착 아이템 종류
        val categoryNo: Int,
        //장착 아이템 번호
        val itemNo: Int,
        //아이템 색상 - RGB 색상 문자열
        val itemColorRGB: String
    )
}
