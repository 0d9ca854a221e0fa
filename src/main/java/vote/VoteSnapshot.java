/*
 * Receives the vote list from fetchVoteList while holding the VoteFetchCallback and its actions
 * map; savedList starts empty with each new snapshot.
 */
package vote;

import app.vallanix.VallanixManager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VoteSnapshot implements VallanixManager.VoteListCallback {
    public final VoteFetchCallback callback;
    public final HashMap<Long, List<JsonObject>> map;
    public ArrayList<VoteInfo> savedList;

    public VoteSnapshot(VoteFetchCallback voteFetchCallback, HashMap<Long, List<JsonObject>> map) {
        this.callback = voteFetchCallback;
        this.map = map;

        savedList = new ArrayList<>();
    }


}
