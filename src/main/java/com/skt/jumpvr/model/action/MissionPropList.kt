/*
 * Wraps MissionProp items in a non-null ArrayList, which Gson fills from the missionPropList key.
 */
package com.skt.jumpvr.model.action

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class MissionPropList(
    @SerializedName("missionPropList")
    val missionPropList: ArrayList<MissionProp>,
): Serializable
