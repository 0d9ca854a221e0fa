/*
 * Parcelable record pairing a signing status and error message with an order id.
 */
package com.skt.jumpvr.model.dataset.response.nft

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyerSignInfo(val status: String,
                         val errMsg: String,
                         val orderId: String) : Parcelable
