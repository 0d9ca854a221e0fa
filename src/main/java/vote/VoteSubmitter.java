/*
 * Receives the controller's status-check answer for a vote attempt and, when it succeeds, sends
 * the user's choices as a message action on the vote message. All other state comes from the
 * wrapped VoteChecker: the original callback, the chosen options, the vote id, and the controller
 * whose chat client supplies the user's uid and data key. The outcome reaches the original
 * callback as success with code 1 or failure with code -104, carrying the action's timetoken.
 */
package vote;

import app.vallanix.ApiResponse;
import app.vallanix.VallanixManager;
import com.skt.jumpvr.util.LogUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.skt.mr.vallanix.VallaNixData;
import pubnub.messaging.PubNubManager;
import pubnub.messaging.ResultCallback2;

public class VoteSubmitter implements ApiResponse
{
    public final VoteChecker request;

    public VoteSubmitter(final VoteChecker request)
    {
        this.request = request;
    }

    @Override
    public void onResponse(final Object object)
    {
        final ApiResponse.ApiResponseBody result = (ApiResponse.ApiResponseBody)object;

        // A failed status check is forwarded as the same body, keeping its code, and nothing is
        // sent.
        if(!result.success)
        {
            // error occurred.
            this.request.callback.onResponse(result);
            return;
        }

        LogUtil.logInfo("[VoteController]", "[doVote] good to vote.");

        final long voteId = this.request.voteId;
        // The controller's chatClient must be a VallanixManager, or this cast throws.
        final long uid = ((VallanixManager)this.request.manager.chatClient).myUid;
        final int[] answerOptions = this.request.answerOptions;

        final JsonArray options = new JsonArray();
        // Each chosen option becomes a JSON number in the given order, so {1, 3} becomes [1,3].
        for(final int value : answerOptions) {
            options.add(new JsonPrimitive(Integer.valueOf(value)));
        }

        LogUtil.logDebug("[VoteController]", "[doVote] id : " + voteId + ", option : " + options);

        final JsonObject voteActionValue = new JsonObject();
        voteActionValue.addProperty(VallaNixData.GeneralKey.UID.getValue(), uid);
        voteActionValue.addProperty(VallaNixData.GeneralKey.LID.getValue(), "VallaNix");
        voteActionValue.addProperty(VallaNixData.GeneralKey.ACTION_TYPE.getValue(), "vote");
        voteActionValue.addProperty(VallaNixData.VoteKey.ACTION_WHAT.getValue(),
                VallaNixData.VoteStringValue.DO_VOTE.getValue());
        voteActionValue.add(VallaNixData.VoteKey.ACTION_VALUE.getValue(), options);

        final PubNubManager pubNubManager = PubNubManager.getInstance();
        // The serialized action has every double quote replaced by a semicolon, so {"a":1} is sent
        // as {;a;:1}; voteId selects the message the action attaches to.
        pubNubManager.addMessageAction(voteId, ((VallanixManager)this.request.manager.chatClient).getDataKey(),
                VallaNixData.GeneralValue.ACTION_CUSTOM.getValue(),
                voteActionValue.toString().replaceAll("\"", ";"),
                new ResultCallback2()
                {
                    @Override
                    public void onResult(boolean b, long timeToken)
                    {
                        if(b)
                        {
                            // vote has been sent successfully.
                            final ApiResponse.ApiResponseBody response = new ApiResponse.ApiResponseBody(true, timeToken);
                            response.code = 1;
                            request.callback.onResponse(response);
                        }
                        else
                        {
                            // vote has not been sent successfully.
                            final ApiResponse.ApiResponseBody response = new ApiResponse.ApiResponseBody(false, timeToken);
                            response.code = -104;
                            request.callback.onResponse(response);
                        }
                    }
                });
    }
}
