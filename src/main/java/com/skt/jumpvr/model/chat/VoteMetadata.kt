/*
 * Builds and parses vote chat metadata of type 20: a VoteData payload is serialized to JSON for
 * sending, and a message's metadata JSON is parsed back.
 */
package com.skt.jumpvr.model.chat

import com.skt.jumpvr.util.JsonUtil

class VoteMetadata : BaseChatMetadata<VoteData>() {
    companion object {
        private fun createVoteMetadata(voteId: Long, isMultiSelect: Boolean, voteTitle: String, voteResult: String?, locako: Boolean): VoteMetadata {
            val meta = VoteMetadata()
            meta.type = 20
            meta.data = VoteData().apply {
                // voteId and voteType are stored as strings, with voteType "1" for multi-select
                // and "0" otherwise.
                this.voteId = voteId.toString()
                this.voteType = if (isMultiSelect) "1" else "0"
                this.voteTitle = voteTitle
                this.voteResult = voteResult
                this.isLock = locako
            }

            return meta
        }

        fun convertMessageToMetadata(message: ChatMessage): VoteMetadata? {
            return try {
                JsonUtil.parseObject(message.metadata, VoteMetadata::class.java)
            } catch (e: Exception) {
                null
            }
        }

        fun createVoteMetadataJson(isMultiSelect: Boolean, voteTitle: String, voteResult: String?, voteId: Long, locako: Boolean): String {
            createVoteMetadata(voteId, isMultiSelect, voteTitle, voteResult, locako).let{
                // If serialization yields null, callers get an empty string instead of JSON.
                return JsonUtil.toSafeJson(it) ?: ""
            }
        }
    }
}
