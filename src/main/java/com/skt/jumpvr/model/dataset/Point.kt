/*
 * Gson-mapped point entry: a type string with an amount held as BigDecimal, so decimal values stay
 * exact.
 */
package com.skt.jumpvr.model.dataset

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Point(
    @SerializedName("pntType") val pntType: String,
    @SerializedName("pntAmt") val pntAmt: BigDecimal
)
