/*
 * Holds a first-charge event's extra stone count and its image URL.
 */
package com.skt.jumpvr.model.dataset.reponse.pointshop

data class FirstChargeEventProduct(
    val additionalStone: Long,
    val eventImageUrl: String
)
