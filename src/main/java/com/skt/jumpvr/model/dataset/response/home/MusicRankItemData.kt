/*
 * Pairs one term string with a nullable list of MusicRankPostData entries.
 */
package com.skt.jumpvr.model.dataset.response.home

import serialization.FieldKey

data class MusicRankItemData(
    @field:FieldKey("term") val term: String?,
    @field:FieldKey("postList") val postList: List<MusicRankPostData>?
)
