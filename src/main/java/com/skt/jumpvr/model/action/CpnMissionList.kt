/*
 * Wraps a non-null ArrayList of CouponMission values as one Serializable value.
 */
package com.skt.jumpvr.model.action

import serialization.FieldKey
import java.io.Serializable

data class CpnMissionList(@FieldKey("cpnMissionList")val cpnMissionList : ArrayList<CouponMission>) : Serializable
