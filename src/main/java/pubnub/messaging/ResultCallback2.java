package pubnub.messaging;

/**
 * Single result callback shared by publish, join, time and message-action calls.
 */
public interface ResultCallback2 {
    /// Return result for joinChannel, sendMessage relate APIs.
    /// @param isSuccess            Returns true when success.
    /// @param timeStamp            Time token; 0 or -1 if failed.
    void onResult(boolean isSuccess, long timeStamp);
}
