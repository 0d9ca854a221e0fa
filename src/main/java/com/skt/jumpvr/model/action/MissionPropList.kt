package com.skt.jumpvr.model.action

import a8.b_2

import java.io.Serializable
import java.util.ArrayList

/**
 * The concrete ArrayList type is Serializable, which keeps the whole list Serializable.
 */
data class MissionPropList(
    @b_2("missionPropList")
    val missionPropList: ArrayList<MissionProp>,
): Serializable
