/*
 * Middle link of onRequestVoteList: given the actions map that fetchServerTime produced, asks the
 * chat client for the vote list of the stored channel and passes the map, with this object, to a
 * VoteSnapshot.
 */
package vote;

import app.vallanix.ApiResponse;
import app.vallanix.ChatClient;
import app.vallanix.VallanixManager;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

public class VoteFetchCallback implements ApiResponse {

    public final ApiResponse callback;
    public final String channel;
    public final VoteController controller;

    public VoteFetchCallback(VoteController controller, String channelName, ApiResponse callback) {
        this.controller = controller;
        this.channel = channelName;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object o) {

        // Unchecked cast; anything other than the map that fetchServerTime builds throws here.
        HashMap<Long, List<JsonObject>> map = (HashMap<Long, List<JsonObject>>) o;
        ChatClient cc = controller.chatClient;
        String ch = channel;
        // -1 is passed as the to value together with the true flag; both go to fetchVoteList
        // unchanged.
        Long to = (long) -1;
        VoteSnapshot snapshot = new VoteSnapshot(this, map);
        ((VallanixManager) cc).fetchVoteList(ch, to, true, snapshot);

    }
}
