/*
 * Reports the outcome of adding the closing action to the callback of its VoteCloseHandler,
 * wrapped in a PushRemoveResult that carries PubNub's success flag and timetoken.
 */
package vote;

import app.vallanix.ApiResponse;
import com.skt.jumpvr.util.LogUtil;
import pubnub.messaging.ResultCallback2;

public class VoteCloseCallback implements ResultCallback2 {
    public final VoteCloseHandler voteCloseHandler;

    public VoteCloseCallback(VoteCloseHandler voteCloseHandler) {
        this.voteCloseHandler = voteCloseHandler;
    }

    @Override
    public void onResult(boolean success, long timeToken) {
        LogUtil.logDebug("[VoteController]", "[closeVote][res] succeeded? : " + success
                + ", timeToken : " + timeToken);

        voteCloseHandler.callback.onResponse(new ApiResponse.PushRemoveResult(success, timeToken));
    }
}
