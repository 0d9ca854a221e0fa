/*
 * Turns the PubNub result of adding a vote action into an ApiResponseBody for the callback of the
 * request held by the VoteSubmitter. Success gives code 1 with the timetoken; anything else gives
 * code -1.
 */
package vote;

import app.vallanix.ApiResponse;
import com.skt.jumpvr.util.LogUtil;
import pubnub.messaging.ResultCallback2;

public class DoVoteCallback implements ResultCallback2 {
    public final VoteSubmitter doVoteTask;

    public DoVoteCallback(VoteSubmitter doVoteTask) {
        this.doVoteTask = doVoteTask;
    }

    @Override
    public void onResult(boolean success, long timeToken) {

        LogUtil.logDebug("[VoteController]", "[doVote][res] success? : " + success
                + ", timeToken : " + timeToken);

        if (success) {
            ApiResponse.ApiResponseBody body = new ApiResponse.ApiResponseBody(true, timeToken);
            body.code = 1;
            doVoteTask.request.callback.onResponse(body);
        } else {
            // On failure the timetoken PubNub gave is dropped and -1 is sent instead.
            ApiResponse.ApiResponseBody body = new ApiResponse.ApiResponseBody(false, -1);
            body.code = -1;
            doVoteTask.request.callback.onResponse(body);
        }
    }
}
