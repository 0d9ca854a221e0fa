package app.vallanix

import com.skt.mr.vallanix.VallaNixData

/**
 * Receives the chat messages of the joined room channel.
 */
interface MessageListener {
    fun onMessageReceived(type: VallaNixData.MessageType, chatMessage: String, metadata: String?, fromUid: String, timeToken: Long)

    fun onInLandMessageReceived(chatMessage: String, metadata: String?, fromUid: String, timeToken: Long)
}
