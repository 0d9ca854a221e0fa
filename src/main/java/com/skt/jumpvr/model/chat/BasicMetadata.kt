/*
 * Reads only the type code of chat metadata from a JSON string, turning any parsing exception into
 * META_TYPE_UNKNOWN (-1) instead of throwing.
 */
package com.skt.jumpvr.model.chat

import com.skt.jumpvr.util.JsonUtil

class BasicMetadata: BaseChatMetadata<Any>(){
    companion object {
        fun getMetaType(metadata: String?) = try {
            JsonUtil.parseObject(metadata, BasicMetadata::class.java).type
        } catch (e: Exception) {
            META_TYPE_UNKNOWN
        }
    }
}
