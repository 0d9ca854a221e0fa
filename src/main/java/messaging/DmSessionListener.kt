package messaging

import com.skt.mr.vallanix.VallaNixData

/**
 * Receives the direct messages of the user's own DM channel.
 */
interface DmSessionListener {
    fun onDMReceived(type: VallaNixData.DMType, channelName: String, chatMessage: String, metadata: String?, fromUid: String, toUid: String, timeToken: Long)
}
