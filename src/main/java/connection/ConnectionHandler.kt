package connection

/**
 * The chat connection's status hand-off.
 */
class ConnectionHandler private constructor() {

    /** Told of each connection status change of the chat client: the status code and its reason. */
    fun interface StatusCallback {
        fun onStatus(status: Int, reason: String)
    }
}
