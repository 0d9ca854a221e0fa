/*
 * Relays a server time request to a ResultCallback2, as used by PubNubManager.getTime. Success
 * gives true with the returned timetoken. An error is first passed to PubNubManager.handleError
 * and then reported as false with -1.
 */
package pubnub.messaging;

import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.PNTimeResult;

public class TimeCallback implements PNCallback<PNTimeResult> {
    public final PubNubManager manager;
    public final ResultCallback2 callback;
    public TimeCallback(PubNubManager manager, ResultCallback2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResponse(PNTimeResult result, PNStatus status) {
        if (!status.isError()) {
            callback.onResult(true, result.getTimetoken());
        } else {
            PubNubManager.handleError(manager, status);
            callback.onResult(false, -1);
        }
    }
}
