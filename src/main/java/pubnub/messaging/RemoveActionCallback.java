/*
 * Relays a message-action removal result to a ResultCallback2. An error is first passed to
 * PubNubManager.handleError so an expired token reaches every listener. The callback then receives
 * success from the status and always 0 as its time.
 */
package pubnub.messaging;

import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.message_actions.PNRemoveMessageActionResult;

public class RemoveActionCallback implements PNCallback<PNRemoveMessageActionResult> {

    public final PubNubManager manager;
    public final ResultCallback2 callback;
    public RemoveActionCallback(PubNubManager manager, ResultCallback2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResponse(PNRemoveMessageActionResult result, PNStatus status) {
        if (status.isError()) {
            PubNubManager.handleError(manager, status);
        }
        callback.onResult(!status.isError(), 0);
    }
}
