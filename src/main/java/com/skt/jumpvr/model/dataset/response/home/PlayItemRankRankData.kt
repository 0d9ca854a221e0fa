/*
 * Groups a play item's ranked users under one term label.
 */
package com.skt.jumpvr.model.dataset.response.home

import serialization.FieldKey

data class PlayItemRankRankData(
    @field:FieldKey("term") val term: String?,
    @field:FieldKey("users") val users: List<PlayItemRankUserData>?
)
