package com.skt.jumpvr.model.dataset

import serialization.FieldKey

/**
 * Both fields default when absent, so an empty payload still constructs this status.
 */
data class TalkItemSelectMbrStatus(
    @FieldKey("sanctionCode") val  sanctionCode : String? = null,            // 작성자 제재 여부
    @FieldKey("isFollowing") val  isFollowing : Boolean? = false          // 팔로우 여부(팔로우 중일시 true, 미팔로우중일시 false)
)
