/*
 * Shares one log tag, the simple name of MultipartBodyBuilder.
 */
package com.skt.jumpvr.network.talk

object TalkTags {
    val TAG = MultipartBodyBuilder::class.java.simpleName
}
