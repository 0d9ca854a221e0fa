/*
 * Gson maps the propNo and traPid JSON keys here, and Serializable permits Java serialization.
 */
package com.skt.jumpvr.model.action

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MissionProp(
    @SerializedName("propNo")
    val propNo: Int?,
    @SerializedName("traPid")
    val traPid: String?,
): Serializable
