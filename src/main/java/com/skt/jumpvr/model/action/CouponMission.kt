/*
 * Holds one coupon mission record as an immutable, Java-serializable value, with each property
 * tagged with a FieldKey name.
 */
package com.skt.jumpvr.model.action

import serialization.FieldKey
import java.io.Serializable

/**
 * The cpnDetailUrl property is tagged with the key cpnMissionDetailUrl, so its key and property
 * name differ.
 */
data class CouponMission(@FieldKey("cpnMissionId")val cpnMissionId : Int?,
                         @FieldKey("cpnMissionStatus")val cpnMissionStatus : String?,
                         @FieldKey("cpnMissionTitle")val cpnMissionTitle :String?,
                         @FieldKey("startDate")val startDate : Long?,
                         @FieldKey("endDate")val endDate : Long?,
                         @FieldKey("cpnImgUrl")val cpnImgUrl :String?,
                         @FieldKey("cpnMissionDetailUrl")val cpnDetailUrl :String?): Serializable
