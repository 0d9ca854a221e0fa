package com.skt.jumpvr.model.myspace.deco

import a8.b_2

/**
 * The server's JSON names differ from these property names, so renaming a property is safe but
 * changing an annotation value breaks the wire format.
 */
data class PurchaseRequest(
    @b_2("sumPnt")
    val sumPoint: Long,
    @b_2("sumStn")
    val sumStone: Long,
    @b_2("storeItemList")
    val storeItemList: List<PurchaseItem>,
    @b_2("pntKey")
    val purchaseKey: String
) {
    data class PurchaseItem(
        @b_2("productCd")
        val productCode: String,
        @b_2("price")
        val price: Int,
        @b_2("storItemNo")
        val storeItemNo: Int,
    ) {
        companion object {
            /**
             * Throws NullPointerException when productCd or storeItemNo is null, so pass only
             * items that already have both.
             */
            fun fromDecoManageInfo(item: DecoManageInfo): PurchaseItem {
                return PurchaseItem(
                    productCode = item.productCd!!,
                    price = item.price,
                    storeItemNo = item.storeItemNo!!
                )
            }
        }
    }
}
