/*
 * Acts on the outcome of an earlier step that reports success and a timetoken. On failure it
 * reports code -102. On success it serializes the VoteRequest into a JSON vote message and
 * publishes it to the request's channel through the messaging manager singleton. The publish
 * result reaches callback from an inner callback, as success with code 1 or failure with code
 * -104. Either way it carries the publish timetoken, not the one passed to onResult.
 */
package vote;

import app.vallanix.ApiResponse;
import com.skt.jumpvr.util.LogUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.skt.mr.vallanix.VallaNixData;
import pubnub.messaging.PubNubManager;
import pubnub.messaging.ResultCallback2;

public class VoteCreator implements ResultCallback2
{
    public final VoteRequest request;
    public final ApiResponse callback;

    public VoteCreator(final VoteRequest request, final ApiResponse callback)
    {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onResult(final boolean result, final long timeToken)
    {
        if(!result)
        {
            final ApiResponse.ApiResponseBody response = new ApiResponse.ApiResponseBody(false, -1);
            response.code = -102;
            this.callback.onResponse(response);
            return;
        }

        long milliSeconds = timeToken/10000L;

        final JsonObject voteMessage = new JsonObject();
        voteMessage.addProperty(VallaNixData.GeneralKey.TYPE.getValue(), 3);
        voteMessage.addProperty(VallaNixData.GeneralKey.CHAT.getValue(), this.request.title);
        voteMessage.addProperty(VallaNixData.GeneralKey.DESC.getValue(), this.request.desc);
        voteMessage.addProperty(VallaNixData.GeneralKey.FROM.getValue(), this.request.uid);
        // Metadata is written only when it has text, so an empty or null value leaves the key out
        // entirely.
        if(this.request.metadata != null && !this.request.metadata.isEmpty()) {
            voteMessage.addProperty(VallaNixData.GeneralKey.METADATA.getValue(), this.request.metadata);
        }

        final JsonArray options = new JsonArray();
        // request.options must be assigned before this runs, as a null array fails in this loop;
        // the array order is kept.
        for(final String option : this.request.options) {
            options.add(option);
        }
        voteMessage.add(VallaNixData.VoteKey.VOTE_OPTIONS.getValue(), options);
        // Answer count and the exactly flag are copied as given; their defaults in VoteRequest are
        // 1 and true.
        voteMessage.addProperty(VallaNixData.VoteKey.ANSWER_CNT.getValue(), this.request.answerCount);
        voteMessage.addProperty(VallaNixData.VoteKey.ANSWER_CNT_EXACTLY.getValue(), this.request.answerCountExactly);

        LogUtil.logDebug("[VoteCreator]", "[createVote] title : " + request.title + ", desc : " + request.desc);

        PubNubManager.getInstance().sendJsonMessage("VallaNix", this.request.channel,
                voteMessage.toString(), new ResultCallback2() {
            @Override
            public void onResult(final boolean result, final long timeToken) {
                if(result)
                {
                    final ApiResponse.ApiResponseBody response = new ApiResponse.ApiResponseBody(true, timeToken);
                    response.code = 1;
                    VoteCreator.this.callback.onResponse(response);
                }
                else
                {
                    final ApiResponse.ApiResponseBody response = new ApiResponse.ApiResponseBody(false, timeToken);
                    response.code = -104;
                    VoteCreator.this.callback.onResponse(response);
                }
            }});
    }
}
