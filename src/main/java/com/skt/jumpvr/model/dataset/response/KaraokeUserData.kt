/*
 * Holds one karaoke user's profile values, every one nullable, and tags each field with a FieldKey
 * carrying its key. Unlike InviteUser, it does not implement Parcelable.
 */
package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey

data class KaraokeUserData(
    @field:FieldKey("userIdx") val userIdx: Int?,

    @field:FieldKey("userNickname") val userNickname: String?,

    @field:FieldKey("profileImageUrl") val profileImageUrl: String?,

    @field:FieldKey("spaceThumbnailUrl") val spaceThumbnailUrl: String?,

    @field:FieldKey("isFollowing") val isFollowing: Boolean?,

    @field:FieldKey("vipCode") val vipCode: String?
) {
    /**
     * Prints all six properties in declaration order, and null values show as the text null.
     */
    override fun toString(): String {
        val sb = java.lang.StringBuilder()
        sb.append("KaraokeUserData(userIdx=").append(userIdx)
            .append(", userNickname=").append(userNickname)
            .append(", profileImageUrl=").append(profileImageUrl)
            .append(", spaceThumbnailUrl=").append(spaceThumbnailUrl)
            .append(", isFollowing=").append(isFollowing)
            .append(", vipCode=").append(vipCode)
            .append(")")
        return sb.toString()
    }
}
