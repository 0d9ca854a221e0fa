/*
 * Models chat list rows and builds them from raw fields. Dummy header and footer rows bracket the
 * real items. createCombinedMessage routes to createMessage or createDirectMessage, which turn
 * string user ids into ints and return null instead of throwing when an id is not numeric.
 * Donation and vote rows share messageType MESSAGE_TYPE_MESSAGE and are told apart only by
 * viewType.
 */
package com.skt.jumpvr.model.chat

import androidx.annotation.IntDef

// view types: 0 header, 1 footer, 2 chat item, 3 direct message, 4 donation, 5 vote
data class ChatMessage(val messageType: @ChatMessage.Companion.MessageType Int, var text:String, var metadata:String?, var fromUid:Int, var toUid:Int?, var timeToken:Long = 0, val viewType: Int = 2){
    companion object{
        const val MESSAGE_TYPE_DUMMY = 0
        const val MESSAGE_TYPE_MESSAGE = 1
        const val MESSAGE_TYPE_DM_SENT = 2
        const val MESSAGE_TYPE_DM_RECEIVED = 3

        @Target(AnnotationTarget.TYPE)
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(MESSAGE_TYPE_DUMMY, MESSAGE_TYPE_MESSAGE, MESSAGE_TYPE_DM_SENT, MESSAGE_TYPE_DM_RECEIVED)
        annotation class MessageType

        /**
         * A Long.MIN_VALUE timeToken places the header before any message when rows are ordered by
         * time.
         */
        fun createHeader() = ChatMessage(MESSAGE_TYPE_DUMMY, "", null, 0, 0, Long.MIN_VALUE, 0)
        /**
         * A Long.MAX_VALUE timeToken places the footer after every message when rows are ordered
         * by time.
         */
        fun createFooter() = ChatMessage(MESSAGE_TYPE_DUMMY, "", null, 0, 0, Long.MAX_VALUE, 1)
        fun isDirectMessage(message:ChatMessage) = (message.messageType == ChatMessage.MESSAGE_TYPE_DM_SENT || message.messageType == ChatMessage.MESSAGE_TYPE_DM_RECEIVED)
        fun isItemViewType(message:ChatMessage) = message.messageType != MESSAGE_TYPE_DUMMY
        fun isChatMessageExist(chatMessageList:ArrayList<ChatMessage>) = chatMessageList.any {isItemViewType(it)}

        /**
         * Copies non-dummy rows into a new ArrayList; a null list yields an empty list.
         */
        fun getChatMessageWithoutHeadFooter(chatMessageList:ArrayList<ChatMessage>?) = chatMessageList?.filterTo(ArrayList()){ isItemViewType(it) } ?: emptyList()

        /**
         * Only MESSAGE_TYPE_MESSAGE goes to createMessage, which drops toUserId; every other type,
         * dummy included, becomes a direct message.
         */
        fun createCombinedMessage(messageType: @MessageType Int, text:String, metadata: String?, fromUserId:String, toUserId:String?, timeToken: Long = 0L)
                = if (messageType == MESSAGE_TYPE_MESSAGE) createMessage(text, metadata, fromUserId, timeToken) else createDirectMessage(messageType, text, metadata, fromUserId, toUserId, timeToken)

        /**
         * A non-numeric id such as "abc" throws NumberFormatException, which is caught here to
         * return null.
         */
        fun createDirectMessage(messageType: @MessageType Int, text:String, metadata: String?, fromUserId:String, toUserId:String?, timeToken: Long = 0L) = try {
            ChatMessage(messageType, text, metadata, fromUserId.toInt(), toUserId?.toInt(), timeToken, 3)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        /**
         * Picks the view type from the metadata: donation or thank-you gives 4 and META_TYPE_VOTE
         * (20) gives 5, while DM, unknown or absent metadata keeps the default of 2.
         */
        fun createMessage(text:String, metadata: String?, fromUserId:String, timeToken: Long = 0L) = try {
            if(metadata != null) {
                when(BasicMetadata.getMetaType(metadata)){
                    BaseChatMetadata.META_TYPE_DONATION, BaseChatMetadata.META_TYPE_DONATE_THANK_YOU ->{
                        ChatMessage(MESSAGE_TYPE_MESSAGE, text, metadata, fromUserId.toInt(), null, timeToken, 4)
                    }
                    BaseChatMetadata.META_TYPE_VOTE ->{
                        ChatMessage(MESSAGE_TYPE_MESSAGE, text, metadata, fromUserId.toInt(), null, timeToken, 5)
                    }
                    else -> ChatMessage(MESSAGE_TYPE_MESSAGE, text, metadata, fromUserId.toInt(), null, timeToken)
                }
            } else {
                ChatMessage(MESSAGE_TYPE_MESSAGE, text, metadata, fromUserId.toInt(), null, timeToken)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
