/*
 * Holds the result of buying an item, and builds it from a JSON string.
 */
package com.skt.jumpvr.model.dataset.response.nft

import com.skt.jumpvr.util.JsonUtil

data class BuyItemResult(
    var neededToMoveAtMyTab: Boolean = false,
    var orderId: String? = null) {

    companion object {
        fun parse(result : String?) : BuyItemResult? {
            try {
                return result?.let { JsonUtil.parseObject(result, BuyItemResult::class.java) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only when parsing throws, because a null input already returns null above.
            return null
        }
    }
}
