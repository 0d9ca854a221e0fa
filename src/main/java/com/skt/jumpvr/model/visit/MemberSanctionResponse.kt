/*
 * Holds a member's sanction codes, read from the mbrSanctionInfo key, and answers whether posting
 * or talk creation is blocked by looking for the matching code constant in that list.
 */
package com.skt.jumpvr.model.visit

import serialization.FieldKey

data class MemberSanctionResponse(
        @FieldKey("mbrSanctionInfo")
        val mbrSanctionInfo: SanctionInfo
) {
    data class SanctionInfo(
            @FieldKey("sanctionCdList")
            val sanctionCdList: List<String>
    )

    companion object {
        const val SNS_LOGIN = "SNS_LOGIN"
        const val SNT_POST_CREATE = "SNT_POST_CREATE"
        const val SNT_TALK_CREATE = "SNT_TALK_CREATE"
        const val SNT_MEETUP_CREATE = "SNT_MEETUP_CREATE"
        const val SNT_MEETUP_JOIN = "SNT_MEETUP_JOIN"
        const val SNT_DM_CREATE = "SNT_DM_CREATE"
        const val SNT_CHAT_CREATE = "SNT_CHAT_CREATE"
        const val SNT_FOREVER = "SNT_FOREVER"
        const val NONE = "NONE"
    }

    /**
     * Exact, case-sensitive string match; an empty code list makes both checks return false.
     */
    fun isPostSanction() = mbrSanctionInfo.sanctionCdList.contains(SNT_POST_CREATE)
    fun isTalkSanction() = mbrSanctionInfo.sanctionCdList.contains(SNT_TALK_CREATE)
}
