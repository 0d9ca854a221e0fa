package com.skt.jumpvr.model.myspace.invite

// Result of sending an invitation.
data class MySpaceInviteResult(
    var inviteUserNickname: String, // Nickname of the invited user.
    var inviteResult: Result,
    var errorCode: Int = 0,
) {
    /**
     * errorCode defaults to 0 unless set alongside a Result value.
     */
    enum class Result {
        SUCCESS,
        FAIL,
        ERROR,
    }
}
