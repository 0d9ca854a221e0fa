package com.skt.jumpvr.model.donation

import serialization.FieldKey

/**
 * Data structure for total donation amount by type.
 *
 * @property totalDntAmt Total donation amount for the given type
 * @property dntType     Donation type code ("02" by default)
 */
data class TotalDonateAmount(
    @field:FieldKey("totalDntAmt")
    val totalDntAmt: Double = 0.0,

    @field:FieldKey("dntType")
    val dntType: String = "02"
)
