package com.skt.jumpvr.model.chat

import serialization.FieldKey

/**
{
    "isSenderGuest": false,
    "isRecieverGuest": false,
    "isRecieverDropout": false,
    "isOwnIgnore": false,
    "isOtherIgnore": false,
    "isDmSanction": false,
    "isDmReceive": false
}
 * */
data class IgnoreReason(
    @FieldKey("isSenderGuest")
    val isSenderGuest: Boolean? = null,
    @FieldKey("isRecieverGuest")
    val isRecieverGuest: Boolean? = null,
    @FieldKey("isRecieverDropout")
    val isRecieverDropout: Boolean? = null,
    @FieldKey("isOwnIgnore")
    val isOwnIgnore: Boolean? = null,
    @FieldKey("isOtherIgnore")
    val isOtherIgnore: Boolean? = null,
    @FieldKey("isDmSanction")
    val isDmSanction: Boolean? = null,
    @FieldKey("isDmReceive")
    val isDmReceive: Boolean? = null,
)
