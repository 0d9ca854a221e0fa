/*
 * Receives the result of the eligibility check for a cancel. When the check passed, it removes
 * this user's vote action through PubNub, and CancelVoteCallback then reports back. A failed check
 * is forwarded as is to the callback held by check.
 */
package vote;

import app.vallanix.ApiResponse;
import app.vallanix.VallanixManager;
import com.skt.jumpvr.util.LogUtil;
import pubnub.messaging.PubNubManager;

/**
 * this task should be executed after check if vote is exist
 * since this handler immediately cancel vote without additional check
 *
 * @see VoteExistCheck
 */
public class CancelVoteHandler implements ApiResponse {
    public final VoteExistCheck check;
    public final VoteInfo vote;

    public CancelVoteHandler(VoteExistCheck voteExistCheck, VoteInfo vote) {
        this.check = voteExistCheck;
        this.vote = vote;
    }

    @Override
    public void onResponse(Object result) {
        ApiResponse.ApiResponseBody body = (ApiResponse.ApiResponseBody) result;
        if (body.success) {
            // check.uid picks this user's entry in the vote results; its voteId and voteResultId
            // are handed to removeAction together with the data channel key.
            VoteResult record = vote.getResults().get(check.uid);
            long uid = record.voteId;
            long actionTimeToken = record.voteResultId;

            LogUtil.logInfo("[VoteController]", "[cancelVote] good to cancel vote. " +
                    "voteId : " + uid + ", voteResultId : " + actionTimeToken);

            PubNubManager.getInstance().removeAction(
                    ((VallanixManager) check.controller.chatClient).getDataKey(),
                    uid,
                    actionTimeToken,
                    new CancelVoteCallback(this));
        } else {
            // The body keeps the code set by the checks, for example 5 when the uid is not in the
            // allowed list, so the caller sees why the cancel stopped.
            check.callback.onResponse(body);
        }
    }
}
