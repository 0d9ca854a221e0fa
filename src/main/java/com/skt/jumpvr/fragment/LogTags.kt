/*
 * Holds the log tag, which is the simple class name of ProfileTalkReplyWriteFragment.
 */
package com.skt.jumpvr.fragment

object LogTags {
    val tag: String = ProfileTalkReplyWriteFragment::class.java.simpleName
}
