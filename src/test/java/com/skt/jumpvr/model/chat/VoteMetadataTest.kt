/*
 * Builds vote metadata JSON, wraps it in a ChatMessage and parses it back. It checks the message
 * type, the vote id as text, the vote type and the lock flag, for both an ended and a non-ended
 * vote. It also checks that malformed metadata yields null.
 */
package com.skt.jumpvr.model.chat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class VoteMetadataTest {

    /**
     * Only the metadata string varies; the other ChatMessage arguments are fixed.
     */
    private fun message(metadata: String?) = ChatMessage(0, "", metadata, 1, null)

    @Test
    fun voteMetadataRoundTripsTypeFlagsAndLock() {
        val json = VoteMetadata.createVoteMetadataJson(true, "lunch?", "1,2", 42L, true)
        val meta = VoteMetadata.convertMessageToMetadata(message(json))!!
        assertEquals(20, meta.type)
        assertEquals("42", meta.data?.voteId)
        assertEquals("1", meta.data?.voteType)
        assertTrue(meta.data!!.isVoteTypeEnd())
        assertTrue(meta.data!!.isLock)

        val single = VoteMetadata.convertMessageToMetadata(
            message(VoteMetadata.createVoteMetadataJson(false, "t", null, 7L, false)))!!
        assertEquals("0", single.data?.voteType)
        assertFalse(single.data!!.isLock)

        // Unparseable metadata gives null rather than an exception.
        assertNull(VoteMetadata.convertMessageToMetadata(message("{not json")))
    }
}
