/*
 * Closes a vote once its message has been looked up. A null VoteInfo fails at once with
 * PushRemoveResult(false, -1). Otherwise a custom message action that flags the vote as closed is
 * added to the message at timeToken on the data channel. VoteCloseCallback then passes PubNub's
 * answer to callback.
 */
package vote;

import app.vallanix.ApiResponse;
import app.vallanix.VallanixManager;
import com.google.gson.JsonObject;
import com.skt.mr.vallanix.VallaNixData;
import com.skt.mr.vallanix.VallaNixData.GeneralKey;
import com.skt.mr.vallanix.VallaNixData.GeneralValue;
import com.skt.mr.vallanix.VallaNixData.VoteKey;
import com.skt.mr.vallanix.VallaNixData.VoteStringValue;
import pubnub.messaging.PubNubManager;

public class VoteCloseHandler implements ApiResponse<VoteInfo> {
    public final VoteController controller;
    public final ApiResponse callback;
    public final long timeToken;

    public VoteCloseHandler(VoteController controller, ApiResponse callback, long timeToken) {
        this.controller = controller;
        this.callback = callback;
        this.timeToken = timeToken;
    }

    @Override
    public void onResponse(VoteInfo voteInfo) {
        // No request is made in this case, yet the caller gets the same result type as on the
        // PubNub path.
        if (voteInfo == null) {
            callback.onResponse(new ApiResponse.PushRemoveResult(false, -1));
        } else {
            // Only the null check uses voteInfo; the action goes to the message at the timeToken
            // given to the constructor, not to voteInfo's own timetoken.
            JsonObject action = new JsonObject();
            // The action records the closer's uid, so chatClient must be a VallanixManager or this
            // cast throws.
            action.addProperty(VallaNixData.GeneralKey.UID.getValue(), ((VallanixManager) controller.chatClient).myUid);
            action.addProperty(VallaNixData.GeneralKey.LID.getValue(), "VallaNix");
            action.addProperty(VallaNixData.GeneralKey.ACTION_TYPE.getValue(), "vote");
            // The what key names this action a status change, and the closed key carries true.
            action.addProperty(VallaNixData.VoteKey.ACTION_WHAT.getValue(), VallaNixData.VoteStringValue.STATUS.getValue());
            action.addProperty(VallaNixData.VoteKey.ACTION_VOTE_CLOSED.getValue(), Boolean.TRUE);
            PubNubManager.getInstance().addMessageAction(timeToken,
                    ((VallanixManager) controller.chatClient).getDataKey(), VallaNixData.GeneralValue.ACTION_CUSTOM.getValue(),
                    action.toString(),
                    new VoteCloseCallback(this));
        }
    }


}
