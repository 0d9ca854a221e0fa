/*
 * Holds the visitNo number Gson reads from a visit-write response.
 */
package com.skt.jumpvr.model.visit

import com.google.gson.annotations.SerializedName

data class VisitWriteResponse(
    @SerializedName("visitNo") val visitNo : Long
)
