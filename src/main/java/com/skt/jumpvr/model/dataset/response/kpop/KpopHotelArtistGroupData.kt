/*
 * Pairs an integer type code with an artist group that may be null.
 */
package com.skt.jumpvr.model.dataset.response.kpop

data class KpopHotelArtistGroupData (
    val type : Int,
    val artistGroup : ArtistGroup?
){}
