/*
 * Last step of cancelling a vote: reports the outcome of the PubNub action removal to the callback
 * held by the VoteExistCheck that started the cancel.
 */
package vote;

import com.skt.jumpvr.util.LogUtil;
import app.vallanix.ApiResponse;
import pubnub.messaging.ResultCallback2;

public class CancelVoteCallback implements ResultCallback2 {

    public final CancelVoteHandler handler;

    public CancelVoteCallback(CancelVoteHandler canceler) {
        this.handler = canceler;

    }

    @Override
    public void onResult(boolean success, long timeToken) {
        LogUtil.logDebug("[VoteController]", "[cancelVote] [res] remove action : " + success);
        // The body carries only the success flag and the timetoken; this class sets no code on it.
        handler.check.callback.onResponse(new ApiResponse.ApiResponseBody(success, timeToken));
    }
}
