/*
 * Gson-mapped wrapper around a list of point entries; each nested entry has the same type and
 * BigDecimal amount fields as Point.
 */
package com.skt.jumpvr.model.dataset

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.ArrayList

data class PointList(
    @SerializedName("pntList") val pntList: ArrayList<PntList>
) {
    data class PntList(
        @SerializedName("pntType") val pntType: String,
        @SerializedName("pntAmt") val pntAmt: BigDecimal
    )
}
