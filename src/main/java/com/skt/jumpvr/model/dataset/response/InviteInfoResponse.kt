/*
 * Response wrapper holding a single InviteInfoData under the inviteInfo field.
 */
package com.skt.jumpvr.model.dataset.response

data class InviteInfoResponse (
        val inviteInfo : InviteInfoData
)
