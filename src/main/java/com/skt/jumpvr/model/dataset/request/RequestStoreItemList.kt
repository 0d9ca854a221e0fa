/*
 * Wraps the equipment to be bought as one list of PurchaseEquip entries.
 */
package com.skt.jumpvr.model.dataset.request

/**
 * 구입할 장비 리스트
 */
data class RequestStoreItemList(val storeItemList: ArrayList<PurchaseEquip>) {
    /**
     * Each entry pairs a product code and price with category, store item number and colour
     * string.
     */
    data class PurchaseEquip(val productCd: String,
                             val price: Int,
                             val categoryNo: Int,
                             val storItemNo: Int,
                             val itemColorRGB: String)
}
