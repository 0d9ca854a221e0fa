/*
 * Carries the result of a store operation to PurchaseCallback, combining the store's response code
 * and message with store type, point type and settlement step code. The order, transaction,
 * receipt and product fields are mutable, so they can be filled in after construction.
 */
package com.skt.jumpvr.util.billing

import com.skt.jumpvr.util.billing.PurchaseManager.StoreType

data class PurchaseResult(
    val responseCode: Int,
    var message: String? = "",
    val storeType: StoreType,
    val pointType: String,
    val settlementStep: String,
    var orderNo: String? = "",
    var txId: String? = "",
    var receipt: String? = "",
    var productId: String? = ""
) {
    /**
     * Prints all nine fields, with orderNo under the label ordNo.
     */
    override fun toString(): String {
        return "Result(responseCode=$responseCode, message=$message," +
                " storeType=$storeType, pointType=$pointType," +
                " settlementStep=$settlementStep, ordNo=$orderNo," +
                " txId=$txId, receipt=$receipt, productId=$productId)"
    }
}
