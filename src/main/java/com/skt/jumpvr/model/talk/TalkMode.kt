/*
 * Source-only Int constants for the three talk modes: list, talk, reply.
 */
package com.skt.jumpvr.model.talk

import androidx.annotation.IntDef

@IntDef
@Retention(AnnotationRetention.SOURCE)
annotation class TalkMode {
    companion object {
        const val LIST = 0
        const val TALK = 1
        const val REPLY = 2
    }
}
