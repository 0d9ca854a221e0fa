/*
 * Gson fills each constructor property from the JSON key named in its @SerializedName, and
 * java.io.Serializable allows Java serialization of the result.
 */
package com.skt.jumpvr.model.specialland

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * zonCd is the only var, so reassigning it changes equals and hashCode, which a data class builds
 * from every constructor property; Gson may leave these non-null Strings null when keys are
 * missing.
 */
data class PtrshEnpInfo(
    @SerializedName("categoryNo") val categoryNo: Long,
    @SerializedName("ptrshEnpNo") val ptrshEnpNo: Long,
    @SerializedName("ptrshEnpName") val ptrshEnpName: String,
    @SerializedName("ptrshEnpRoomImageUrl") val ptrshEnpRoomImageUrl: String,
    @SerializedName("ptrshEnpThumbnailUrl") val ptrshEnpThumbnailUrl: String,
    @SerializedName("ptrshEnpImageUrl") val ptrshEnpImageUrl: String,
    @SerializedName("ptrshEnpDeepLink") val ptrshEnpDeepLink: String,
    @SerializedName("sharePtrshEnpInfoTxt") val sharePtrshEnpInfoTxt: String,
    @SerializedName("ptrshEnpShowCd") val ptrshEnpShowCd: String,
    @SerializedName("categoryShowYn") val categoryShowYn: String,
    @SerializedName("appRoomCreateYn") val appRoomCreateYn: String,
    @SerializedName("zonCd") var zonCd: String,
    @SerializedName("zonImgUrl") val zonImgUrl: String,
    @SerializedName("geofenceZonCd") val geofenceZonCd: String,
    @SerializedName("geofenceZonImgUrl") val geofenceZonImgUrl: String
) : Serializable
