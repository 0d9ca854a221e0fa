package com.skt.jumpvr.model.dataset.response.home

import a8.b_2

/**
 * Holds a subject and its id as strings; either may be null when the response omits it.
 */
data class FriendSpecialInfoData(
    @b_2("subject")
    val subject: String?,

    @b_2("subjectId")
    val subjectId: String?
)
