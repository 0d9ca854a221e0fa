/*
 * Exposes a log tag: ProfileTalkBaseWriteFragment's simple class name.
 */
package com.skt.jumpvr.fragment

object ProfileTalkWriteTags {
    @JvmField
    val TAG: String = ProfileTalkBaseWriteFragment::class.java.simpleName
}
