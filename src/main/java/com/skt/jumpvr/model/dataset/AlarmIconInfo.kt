/*
 * Holds one user's profile and relationship data, with each field filled from the serialized key
 * named in its FieldKey annotation.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

/**
 * Being a data class, equality and hashCode compare all ten fields, and fanCodeList is compared by
 * its contents.
 */
data class AlarmIconInfo(
    @field:FieldKey("userIdx") val userIdx: Int,
    @field:FieldKey("nickName") val nickName: String,
    @field:FieldKey("profileImageUrl") val profileImageUrl: String,
    @field:FieldKey("connZonCd") val connZonCd: String,
    @field:FieldKey("connZonImgUrl") val connZonImgUrl: String,
    @field:FieldKey("vipCode") val vipCode: String,
    @field:FieldKey("isDrop") val isDrop: Boolean,
    @field:FieldKey("isOwnIgnore") val isOwnIgnore: Boolean,
    @field:FieldKey("isOtherIgnore") val isOtherIgnore: Boolean,
    @field:FieldKey("fanCodeList") val fanCodeList: List<String>
)
