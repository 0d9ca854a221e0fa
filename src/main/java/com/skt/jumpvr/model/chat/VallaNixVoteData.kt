/*
 * Vote record in which every field has a default; only value defaults to null.
 */
package com.skt.jumpvr.model.chat

data class VallaNixVoteData (
    val uid : Long = 0,
    val type : String = "",
    val what : String = "",
    val value : List<Int>? = null,
    val time : Long = 0,
    val closed : Boolean = false
)
