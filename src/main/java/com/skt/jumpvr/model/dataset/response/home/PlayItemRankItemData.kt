/*
 * Describes one play item's ranking: its id, name and unit, a list of ranking groups, and the
 * current user's own score entry.
 */
package com.skt.jumpvr.model.dataset.response.home

import serialization.FieldKey

data class PlayItemRankItemData(
    @field:FieldKey("playitemId") val playitemId: Int?,
    @field:FieldKey("name") val name: String?,
    @field:FieldKey("unit") val unit: String?,
    @field:FieldKey("rank") val rank: List<PlayItemRankRankData>?,
    @field:FieldKey("myScore") val myScore: PlayItemRankUserData?
)
