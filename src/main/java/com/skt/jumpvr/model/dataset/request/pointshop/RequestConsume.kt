package com.skt.jumpvr.model.dataset.request.pointshop

/**
 * {
 *   "ordNo": "string",
 *   "price": 0,
 *   "txId": "string",
 *   "receipt": "string",
 *   "currency": "string",
 *   "profileId": "string"
 * }
 */

data class RequestConsume(
    var ordNo: String,
    var price: Double,
    var txId: String,
    var receipt: String,
    var currency: String,
    var profileId: String
)
