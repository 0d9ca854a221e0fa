/*
 * Holds mutable entry check flags; hotelType is IFHOME when the constructor omits it.
 */
package com.skt.jumpvr.model.dataset

data class SpaceEnterCheckInfo (
    var isHotel: Boolean?,
    var hotelType: String? = "IFHOME"
)
