/*
 * Donation user profile; each FieldKey key matches its property name, every field defaults to
 * null, and only followYn is mutable.
 */
package com.skt.jumpvr.model.donation

import serialization.FieldKey

data class DonateProfile (
    @FieldKey("userIdx")
    val userIdx: Int? = null,
    @FieldKey("userNickname")
    val userNickname: String? = null,
    @FieldKey("thumbnailUrl")
    val thumbnailUrl: String? = null,
    @FieldKey("followYn")
    var followYn: String? = null
)
