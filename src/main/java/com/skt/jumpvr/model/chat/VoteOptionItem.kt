/*
 * Pairs a fixed integer id with an editable option title.
 */
package com.skt.jumpvr.model.chat

data class VoteOptionItem (
    val id: Int,
    var optionTitle: String
)
