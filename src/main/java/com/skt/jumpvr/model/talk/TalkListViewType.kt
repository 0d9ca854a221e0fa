/*
 * Source-only Int constants for talk list row kinds: talk and reply, each with delete and exit
 * variants.
 */
package com.skt.jumpvr.model.talk

import androidx.annotation.IntDef

@IntDef
@Retention(AnnotationRetention.SOURCE)
annotation class TalkListViewType {
    companion object {
        const val NONE = 99
        const val TALK = 1
        const val TALK_DELETE = 2
        const val TALK_EXIT = 3
        const val REPLY = 4
        const val REPLY_DELETE = 5
        const val REPLY_EXIT = 6
    }
}
