package com.skt.jumpvr.model.talk

import java.util.function.Predicate

/**
 * kind : 0 => ModifyTalkFilter, other => Function Filter
 *
 */
class ProfileTalkPredicate(
    val function: ((ProfileTalkItem?) -> Boolean),
    val kind: Int
) : Predicate<Any?> {
    /**
     * kind 0 routes through ProfileTalkList.invokeModifyTalkFilter; any other value casts t to
     * ProfileTalkItem?, so a different type throws ClassCastException.
     */
    override fun test(t: Any?): Boolean {
        return when(kind) {
            0 -> ProfileTalkList.invokeModifyTalkFilter(function, t)
            else -> function.invoke(t as ProfileTalkItem?)
        }
    }
}
