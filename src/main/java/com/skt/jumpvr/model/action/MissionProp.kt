package com.skt.jumpvr.model.action

import a8.b_2

import java.io.Serializable

/**
 * Serializable and all fields nullable, so a prop may lack either identifier.
 */
data class MissionProp(
    @b_2("propNo")
    val propNo: Int?,
    @b_2("traPid")
    val traPid: String?,
): Serializable
