/*
 * Holds the list of strings that Gson maps from the "randomTextList" JSON key.
 */
package com.skt.jumpvr.model.dataset

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RandomTextList (
    @SerializedName("randomTextList") val randomTextList: ArrayList<String>
)
