/*
 * Holds one shared log tag, the simple name of ProfileTalkRepository.
 */
package com.skt.jumpvr.repository

object LogTag {
    val TAG = ProfileTalkRepository::class.java.simpleName
}
