/*
 * Reads a user's balances from a typed list, where pointAmount and stoneAmount each pick one entry
 * by its pntType code.
 */
package com.skt.jumpvr.model.myspace.deco

import com.google.gson.annotations.SerializedName

data class UserPointResponse(
    @SerializedName("pntList")
    val pointList: List<Point>
) {
    data class Point(
        @SerializedName("pntType")
        val pntType: String,
        @SerializedName("pntAmt")
        val pntAmt: Double
    )

    /**
     * The first "PNT" entry wins if there are duplicates; toLong truncates toward zero, so 12.9
     * gives 12, and no match gives 0.
     */
    val pointAmount: Long
        get() = pointList.firstOrNull { it.pntType == "PNT" }?.let {
            it.pntAmt.toLong()
        } ?: 0L

    /**
     * Works like pointAmount but matches "STN", so a missing stone entry also reads as 0.
     */
    val stoneAmount: Long
        get() = pointList.firstOrNull { it.pntType == "STN" }?.let {
            it.pntAmt.toLong()
        } ?: 0L
}
