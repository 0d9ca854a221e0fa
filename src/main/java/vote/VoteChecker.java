/*
 * Receives the looked-up vote for a vote attempt and rejects it when the vote is missing or the
 * controller refuses the number of chosen options. Otherwise it asks the controller to check the
 * vote's status, with a VoteSubmitter that wraps this checker. Each failure goes to callback as an
 * unsuccessful body with its own code, -106 or -100. The final fields are the state the submitter
 * later reads: manager, callback, answerOptions and voteId.
 */
package vote;

import android.util.Log;
import app.vallanix.ApiResponse;
import com.skt.jumpvr.util.LogUtil;

public class VoteChecker implements ApiResponse
{
    public final VoteController manager;
    public final ApiResponse callback;
    public final int[] answerOptions;
    public final long timeToken;
    public final long voteId;

    public VoteChecker(final VoteController manager, final ApiResponse callback, final int[] answerOptions,
                final long timeToken, final long voteId)
    {
        this.manager = manager;
        this.callback = callback;
        this.answerOptions = answerOptions;
        this.timeToken = timeToken;
        this.voteId = voteId;
    }

    @Override
    public void onResponse(final Object object)
    {
        // checks the following.
        // 1. is the vote exists.
        // 2. count of options.

        final VoteInfo vote = (VoteInfo)object;

        LogUtil.logInfo("[VoteController]", "[doVote] check vote is exist ......");
        // A null object means no vote was found; nothing further is checked or sent.
        if(vote == null)
        {
            Log.e("[VoteController]", "[doVote] check vote is exist ...... failed");

            final ApiResponse.ApiResponseBody response = new ApiResponse.ApiResponseBody(false, -1);
            response.code = -106;
            this.callback.onResponse(response);
        }
        else
        {
            LogUtil.logInfo("[VoteController]", "[doVote] check vote is exist ...... ok");

            LogUtil.logInfo("[VoteController]", "[doVote] check acceptable answer count ......");
            boolean result = manager.checkAcceptableVoteAnswerCount(vote, answerOptions);
            if(!result)
            {
                Log.e("[VoteController]", "[doVote] check acceptable answer count ...... failed");

                final ApiResponse.ApiResponseBody response = new ApiResponse.ApiResponseBody(false, -1);
                response.code = -100;
                this.callback.onResponse(response);
            }
            else
            {
                LogUtil.logInfo("[VoteController]", "[doVote] check acceptable answer count ...... ok");

                // The submitter gets this checker so it can reach callback, answerOptions and
                // voteId once the status check answers.
                manager.checkVoteStatus(vote, timeToken, false, new VoteSubmitter(this));
            }
        }
    }
}
