package com.skt.jumpvr.model.myspace.invite

/**
 * userIdxList and inviteUtc are nullable, so a request may omit explicit invitees or a time;
 * inviteRandomCnt is always sent.
 */
data class MySpaceInviteRequest(
    val userIdxList: List<Int>?,      // List of user indices to invite.
    val inviteDescr: String,          // Description of the invitation.
    val inviteUtc: Long?,             // UTC timestamp for the invitation. (Nullable)
    val isInvitingRandom: Boolean,    // Flag indicating whether random users are invited.
    val inviteRandomCnt: Int          // Number of random users to invite.
)
