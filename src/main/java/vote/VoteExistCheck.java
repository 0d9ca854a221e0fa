/*
 * First step of a cancel: receives a VoteInfo, or null when none was found. A missing vote ends at
 * once with code -106. Otherwise checkVoteStatus runs with shouldAlreadyVote set, so only a uid
 * that already voted passes, and the verdict goes to CancelVoteHandler.
 */
package vote;

import android.util.Log;
import app.vallanix.ApiResponse;
import com.skt.jumpvr.util.LogUtil;

public class VoteExistCheck implements ApiResponse<VoteInfo> {
    public final VoteController controller;
    public final ApiResponse<ApiResponse.ApiResponseBody> callback;
    public final long uid;

    public VoteExistCheck(VoteController controller,
                          ApiResponse<ApiResponse.ApiResponseBody> callback,
                          long uid) {
        this.controller = controller;
        this.callback = callback;
        this.uid = uid;
    }


    @Override
    public void onResponse(VoteInfo voteInfo) {

        LogUtil.logInfo("[VoteController]", "[cancelVote] check vote is exist ......");

        if (voteInfo == null) {
            Log.e("[VoteController]", "[cancelVote] check vote is exist ...... failed");
            ApiResponse.ApiResponseBody body = new ApiResponse.ApiResponseBody(false, -1);
            body.code = -106;
            callback.onResponse(body);
        } else {
            LogUtil.logInfo("[VoteController]", "[cancelVote] check vote is exist ...... ok");
            // CancelVoteHandler keeps this object so it can later reach uid, the controller and
            // callback.
            controller.checkVoteStatus(voteInfo, uid, true,
                    new CancelVoteHandler(this, voteInfo));
        }
    }
}
