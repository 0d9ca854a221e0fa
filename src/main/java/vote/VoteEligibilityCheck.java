/*
 * Runs the remaining checks of checkVoteStatus in a fixed order and answers callback once with an
 * ApiResponseBody. It gives code 4 when the time result status is not 1 and code 5 when uid is not
 * allowed, then runs the already-voted check, and gives code 1 with success true when all pass.
 * shouldAlreadyVote flips the last check: true demands an existing vote from uid, as a cancel
 * needs, and false forbids one.
 */
package vote;

import android.util.Log;
import app.vallanix.ApiResponse;
import com.skt.jumpvr.util.LogUtil;

import java.util.Arrays;

public class VoteEligibilityCheck implements ApiResponse<TimeResult> {
    public final ApiResponse callback;
    public final VoteInfo vote;
    public final long uid;
    public final boolean shouldAlreadyVote;

    public VoteEligibilityCheck(VoteController controller,
                                ApiResponse callback,
                                VoteInfo vote,
                                long uid,
                                boolean shouldAlreadyVote) {

        this.callback = callback;
        this.vote = vote;
        this.uid = uid;
        this.shouldAlreadyVote = shouldAlreadyVote;
    }

    @Override
    public void onResponse(TimeResult result) {

        if (result.status != 1) {
            ApiResponse.ApiResponseBody body = new ApiResponse.ApiResponseBody(false, -1);
            body.code = 4;
            callback.onResponse(body);
            Log.e("[VoteController]", "[checkVoteStatus] check due date ...... failed");
        } else {
            LogUtil.logInfo("[VoteController]", "[checkVoteStatus] check due date ...... ok");

            LogUtil.logInfo("[VoteController]", "[checkVoteStatus] check vote is allowed to me ...... ");
            // a missing or empty allowed list lets everyone vote
            if (vote.allowedUids == null || vote.allowedUids.length == 0
                    || Arrays.stream(vote.allowedUids).anyMatch(id -> id == uid)) {

                LogUtil.logInfo("[VoteController]", "[checkVoteStatus] check vote is allowed to me ...... ok ");
                LogUtil.logInfo("[VoteController]", "[checkVoteStatus] check already voted ...... ");
                if (shouldAlreadyVote) {
                    // A cancel by a uid that never voted ends with code -1.
                    if (!vote.containsUid(uid)) {
                        ApiResponse.ApiResponseBody body = new ApiResponse.ApiResponseBody(false, -1);
                        body.code = -1;
                        callback.onResponse(body);
                        Log.e("[VoteController]", "[checkVoteStatus] check already voted ...... failed");

                        return;
                    }
                } else {
                    // A second vote by the same uid is refused with code 2.
                    if (vote.containsUid(uid)) {
                        ApiResponse.ApiResponseBody body = new ApiResponse.ApiResponseBody(false, -1);
                        body.code = 2;
                        callback.onResponse(body);
                        Log.e("[VoteController]", "[checkVoteStatus] check already voted ...... failed");

                        return;
                    }
                }

                LogUtil.logInfo("[VoteController]", "[checkVoteStatus] check already voted ...... ok. ===> good to go.");
                // The timetoken slot carries -1 even on success.
                ApiResponse.ApiResponseBody body = new ApiResponse.ApiResponseBody(true, -1);
                body.code = 1;
                callback.onResponse(body);

            } else {
                ApiResponse.ApiResponseBody body = new ApiResponse.ApiResponseBody(false, -1);
                body.code = 5;
                callback.onResponse(body);
                Log.e("[VoteController]", "[checkVoteStatus] check vote is allowed to me ...... failed");
            }

        }
    }


}
