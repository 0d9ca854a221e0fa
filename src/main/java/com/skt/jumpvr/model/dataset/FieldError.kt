/*
 * Gson-mapped error entry that pairs a key, an error text and a position, all as strings.
 */
package com.skt.jumpvr.model.dataset

import com.google.gson.annotations.SerializedName

data class FieldError(
    @SerializedName("key") val key: String,
    @SerializedName("err") val err: String,
    @SerializedName("pos") val pos:String
)
