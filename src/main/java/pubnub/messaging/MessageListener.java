package pubnub.messaging;

/**
 * Callbacks dispatched per listener id; status codes run 102 to 107 and come from PubNubManager's
 * status mapping and token-expiry check.
 */
public interface MessageListener {
    /// Called when a user publishes a message to a channel to which this client is subscribed.
    void onMessage(String channelName, String msgFrom, String msgBody, long timeStamp);
    /// Called when a user send a signal to a channel to which this client is subscribed.
    void onSignal(String channelName, String msgFrom, String msgBody, long timeStamp);
    /// Called when a message action is dispatched to a channel to which this client is subscribed.
    void onMessageAction(String channelName, String msgFrom, String action, String type, String value, long msgTimestamp, long actionTimestamp);
    /// Called when change in the connection state occurs.
    void onStatus(int status, String info);
}
