package messaging

/**
 * The sender of a direct message. With sendToMe set only the sender's own DM channel gets the
 * message.
 */
data class MessageSender(val senderUid: Long, val senderName: String, val thumbnail: String?, val sendToMe: Boolean)
