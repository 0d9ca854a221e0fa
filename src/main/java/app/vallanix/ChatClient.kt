package app.vallanix

/**
 * The chat client the room and vote code talk to; VallanixManager is the implementation.
 */
interface ChatClient {
    fun joinChannel(channelName: String, callback: ApiResponse<ApiResponse.PushRemoveResult>): Int

    fun leaveChannel(channelName: String): Int

    fun registerMessageListener(messageListener: MessageListener): Int

    fun removePushKey(pushToken: String, callback: ApiResponse<ApiResponse.PushRemoveResult>)
}
