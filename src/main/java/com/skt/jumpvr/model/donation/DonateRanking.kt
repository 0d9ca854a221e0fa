/*
 * One donation ranking entry filled from the keys named in FieldKey; every field defaults to null
 * and only heartSendYn can be reassigned.
 */
package com.skt.jumpvr.model.donation

import serialization.FieldKey

data class DonateRanking(
    @FieldKey("profile")
    val profile: DonateProfile? = null,

    @FieldKey("heartSendYn")
    var heartSendYn: String? = null,

    @FieldKey("hostYn")
    val hostYn: String? = null,

    @FieldKey("dntAmt")
    val dntAmt: Long? = null,

    @FieldKey("rnkSn")
    val rnkSn: Int? = null,

    @FieldKey("dntType")
    val dntType: String? = null,

) {

}
