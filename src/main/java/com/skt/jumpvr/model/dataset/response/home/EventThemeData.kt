/*
 * Gson model pairing an event theme number with its name, either possibly null.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

data class EventThemeData(
    @SerializedName("evtThemeNo")
    val evtThemeNo: Long?,
    
    @SerializedName("evtThemeName")
    val evtThemeName: String?
)
