/*
 * Invite record pairing its number, description and timestamp with an InviteIconInfo.
 */
package com.skt.jumpvr.model.dataset.response

data class InviteInfoData (
        val inviteNo : Int,
        val spaceUserIdx : String,
        val inviteDescr : String,
        val inviteUtc : Long,
        val iconInfo : InviteIconInfo
)
