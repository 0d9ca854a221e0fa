/*
 * Wraps a nullable list of MusicRankItemData, each grouping posts under one term.
 */
package com.skt.jumpvr.model.dataset.response.home

import serialization.FieldKey

data class MusicRankList(
    @field:FieldKey("musicRankList") val musicRankList: List<MusicRankItemData>?
)
