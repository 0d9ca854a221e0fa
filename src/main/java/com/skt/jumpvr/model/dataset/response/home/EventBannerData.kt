/*
 * Holds one event banner parsed by Gson from a home response, with each property read from the
 * JSON key of the same name.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

/**
 * All six properties are nullable, so a key missing from the JSON leaves null.
 */
data class EventBannerData(
    @SerializedName("bannerNo")
    val bannerNo: Int?,

    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String?,

    @SerializedName("bannerUrl")
    val bannerUrl: String?,
    
    @SerializedName("displayOrder")
    val displayOrder: Int?,
    
    @SerializedName("buttonType")
    val buttonType: String?,
    
    @SerializedName("bgColor")
    val bgColor: String?
)
