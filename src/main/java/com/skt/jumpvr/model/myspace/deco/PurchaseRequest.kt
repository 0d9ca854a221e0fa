/*
 * Builds the purchase request body: point and stone totals, the items bought and a key, sent under
 * short server field names such as "sumPnt". Each PurchaseItem can be made from a DecoManageInfo
 * through the companion factory.
 */
package com.skt.jumpvr.model.myspace.deco

import com.google.gson.annotations.SerializedName

data class PurchaseRequest(
    @SerializedName("sumPnt")
    val sumPoint: Long,
    @SerializedName("sumStn")
    val sumStone: Long,
    @SerializedName("storeItemList")
    val storeItemList: List<PurchaseItem>,
    @SerializedName("pntKey")
    val purchaseKey: String
) {
    data class PurchaseItem(
        @SerializedName("productCd")
        val productCode: String,
        @SerializedName("price")
        val price: Int,
        @SerializedName("storItemNo")
        val storeItemNo: Int,
    ) {
        companion object {
            /**
             * Uses !! on productCd and storeItemNo, so either being null throws
             * NullPointerException; price is passed through unchanged.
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
