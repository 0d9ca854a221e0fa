/*
 * Parses a chat message's metadata JSON into DmMetadata, returning null instead of throwing when
 * parsing raises any exception.
 */
package com.skt.jumpvr.model.chat

import com.skt.jumpvr.util.JsonUtil

class DmMetadata : BaseChatMetadata<DmData>() {
    companion object {
        fun convertMessageToMetadata(message: ChatMessage): DmMetadata? {
            return try {
                JsonUtil.parseObject(message.metadata, DmMetadata::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
