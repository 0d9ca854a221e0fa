/*
 * Callbacks for the chat client's status events, each naming its sender as a string; voice
 * requests and voice closes each have a separate answered callback that carries only the sender.
 */
package app.vallanix

import com.skt.mr.vallanix.VallaNixData

/**
 * Receives global broadcasts, notices and voice-chat commands.
 */
interface VallaNixStatusListener {
    fun onBroadcastReceived(chatMessage: String, metadata: String?, fromUid: String, timeToken: Long)

    fun onNoticeReceived(type: VallaNixData.NoticeType?, channelName: String, contents: String, from: String, timeToken: Long, metadata: String?)

    fun onVoiceRequested(from: String, channel: String)

    fun onVoiceRequestAnswered(from: String)

    fun onVoiceClosed(from: String, channel: String)

    fun onVoiceCloseAnswered(from: String)
}
