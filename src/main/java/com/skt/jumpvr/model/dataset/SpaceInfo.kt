/*
 * Holds a space user index, a master IP and port, and a session key, each under its FieldKey name.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

/**
 * Every field defaults to null; the port is a String, not a number.
 */
data class SpaceInfo (
    @FieldKey("spaceUserIdx")
    val spaceUserIdx: Long? = null,
    @FieldKey("tMasterIp")
    val tMasterIp: String? = null,
    @FieldKey("tMasterPort")
    val tMasterPort: String? = null,
    @FieldKey("sessionKey")
    val sessionKey: String? = null
)
