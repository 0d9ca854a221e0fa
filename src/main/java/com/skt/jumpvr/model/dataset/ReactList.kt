/*
 * Holds the users parsed from the JSON "reactList" array.
 */
package com.skt.jumpvr.model.dataset

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ReactList(
    @SerializedName("reactList") val reactList: ArrayList<ReactUser>
)
