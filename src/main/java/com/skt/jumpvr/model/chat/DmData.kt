/*
 * Direct-message payload: reply flag plus sender and recipient, all nullable.
 */
package com.skt.jumpvr.model.chat

import serialization.FieldKey

class DmData {
    @FieldKey("is_reply")
    var isReply: Boolean? = null

    @FieldKey("from")
    var from: Person? = null

    @FieldKey("to")
    var to: Person? = null
}
