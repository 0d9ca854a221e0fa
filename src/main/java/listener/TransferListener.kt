package listener

/** Result of sending the error logs to the log server. */
interface TransferListener {
    fun onSuccess()

    fun onFailure()
}
