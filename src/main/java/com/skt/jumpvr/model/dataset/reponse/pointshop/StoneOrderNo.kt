/*
 * Carries a single order number, kept as a string rather than a number.
 */
package com.skt.jumpvr.model.dataset.reponse.pointshop

data class StoneOrderNo(
    val ordNo: String
)
