/*
 * Second half of VoteController.getMessages: once the message actions map arrives, turns the
 * fetched messages into VoteInfo objects and hands the first one, or null when there are none, to
 * the owner's callback.
 */
package vote;

import app.vallanix.ApiResponse;
import com.google.gson.JsonObject;
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult;
import vote.VoteController.VoteOwner;

import java.util.HashMap;
import java.util.List;

public class FetchResultCallback implements ApiResponse<HashMap<Long, List<JsonObject>>> {
    public final VoteOwner owner;
    public final PNFetchMessagesResult result;

    public FetchResultCallback(VoteOwner voteOwner, PNFetchMessagesResult result) {
        this.owner = voteOwner;
        this.result = result;
    }

    @Override
    public void onResponse(HashMap<Long, List<JsonObject>> o) {
        List<VoteInfo> votes = owner.controller.getVotesFromResult(result, o);
        // The first entry may itself be null when the fetched message is not a vote or fails to
        // parse.
        VoteInfo voteResult = (votes.size() < 1) ? null : votes.get(0);
        owner.callback.onResponse(voteResult);
    }
}
