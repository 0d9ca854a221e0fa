package messaging

import com.google.gson.JsonParser
import com.pubnub.api.models.consumer.push.payload.PushPayloadHelper
import com.skt.mr.vallanix.VallaNixData

/**
 * Builds the payload of a direct message: the message fields read back by VallanixManager, and an
 * FCM push part when a push is wanted.
 */
class MessagePayloadFactory {

    /**
     * toMe marks the copy published to the sender's own DM channel.
     */
    fun create(senderUid: Long, senderName: String, toUid: Long, message: String, metadata: String?, withPush: Boolean, toMe: Boolean): PushPayloadHelper {
        val common = HashMap<String, Any>()
        common[VallaNixData.GeneralKey.TYPE.value] = VallaNixData.MessageType.DIRECT_MESSAGE.value
        common[VallaNixData.DMKey.DM_TYPE.value] = if (toMe) VallaNixData.DMType.DIRECT_MESSAGE_FROM_ME.value else VallaNixData.DMType.DIRECT_MESSAGE_FROM_USER.value
        common[VallaNixData.GeneralKey.CHAT.value] = message
        common[VallaNixData.GeneralKey.FROM.value] = senderUid
        common[VallaNixData.GeneralKey.TO.value] = toUid
        common[VallaNixData.DMKey.NICKNAME.value] = senderName
        if (metadata != null && metadata.isNotEmpty()) {
            common[VallaNixData.GeneralKey.METADATA.value] = JsonParser.parseString(metadata)
        }

        val helper = PushPayloadHelper().setCommonPayload(common)
        if (withPush) {
            val data = HashMap<String, Any>()
            data[VallaNixData.PushPayloadKey.FCM_FROM.value] = senderUid
            helper.setFcmPayload(PushPayloadHelper.FCMPayload()
                .setNotification(PushPayloadHelper.FCMPayload.Notification().setTitle(senderName).setBody(message))
                .setData(data))
        }
        return helper
    }

    companion object {
        @JvmStatic
        var instance: MessagePayloadFactory? = null
    }
}
