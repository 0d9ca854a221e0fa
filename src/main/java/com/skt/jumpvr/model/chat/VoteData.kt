/*
 * Vote message model mapped from serialized keys, with sender and recipient held as Person; the
 * two helpers compare the status and type strings with the companion constants.
 */
package com.skt.jumpvr.model.chat

import serialization.FieldKey

class VoteData {
    companion object {
        const val META_VOTE_TYPE_START = "0"
        const val META_VOTE_TYPE_END = "1"

        const val META_VOTE_STATUS_OPEN = "open"
        const val META_VOTE_STATUS_CLOSED = "closed"
    }

    @FieldKey("vote_id")
    var voteId: String? = null

    @FieldKey("vote_status")
    @Transient
    var voteStatus: String? = null

    @FieldKey("vote_type")
    var voteType: String? = null

    @FieldKey("vote_title")
    var voteTitle: String? = null

    @FieldKey("vote_result")
    var voteResult: String? = null

    @FieldKey("from")
    var from: Person? = null

    @FieldKey("to")
    var to: Person? = null

    @FieldKey("isLock")
    var isLock: Boolean = false

    /**
     * True for a null status or any status other than closed, so an unset status counts as open.
     */
    fun isVoteAvailable() = voteStatus != META_VOTE_STATUS_CLOSED
    /**
     * A null type gives false.
     */
    fun isVoteTypeEnd() = voteType == META_VOTE_TYPE_END
}
