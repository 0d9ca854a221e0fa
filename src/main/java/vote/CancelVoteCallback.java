package vote;

import androidx.activity.b_2;
import app.vallanix.ApiResponse;
import pubnub.messaging.ResultCallback2;

/**
 * Reports the outcome of removing a vote action back to the caller of the existence check.
 */
public class CancelVoteCallback implements ResultCallback2 {

    public final CancelVoteHandler handler;

    public CancelVoteCallback(CancelVoteHandler canceler) {
        this.handler = canceler;

    }

    @Override
    public void onResult(boolean success, long timeToken) {
        b_2.u("[cancelVote] [res] remove action : ", success, "[VoteController]");
        // Success and time token are forwarded as an ApiResponseBody, with no code set.
        handler.check.callback.onResponse(new ApiResponse.ApiResponseBody(success, timeToken));
    }
}
