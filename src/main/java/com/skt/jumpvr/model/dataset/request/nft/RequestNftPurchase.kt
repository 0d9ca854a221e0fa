/*
 * Holds the purchase request fields; balance defaults to 1 and asset to "STN" when omitted.
 */
package com.skt.jumpvr.model.dataset.request.nft

data class RequestNftPurchase(
    val wltAddr: String,
    val category: String,
    val nftTkn: String,
    val balance: Int? = 1,
    val asset: String? = "STN",
    val amount: Int,
) {
    /**
     * Gives each category a two-digit string key code.
     */
    enum class Category(val keyCode: String) {
        ALL("00"),
        AVATAR("01"),
        DECORATE("02"),
        ETC("99")
    }
}
