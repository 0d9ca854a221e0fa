package vote;

import com.google.android.play.core.assetpacks.d_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.skt.mr.vallanix.VallaNixData;
import kotlinx.coroutines.f0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * A vote message together with the actions recorded against it; voteValues holds the parsed vote
 * and status actions.
 */
public class VoteInfo
{
    public long timeToken;
    public String title;
    public String desc;
    public String fromId;
    public String[] options;
    public long[] allowedUids;

    public long dueDate;

    public int answerCount = 1;
    public boolean answerCountExactly = true;

    public List<JsonObject> voteValues = null;

    public String metadata;

    public boolean containsUid(final long uid)
    {
        // Null or empty voteValues means no one has voted.
        if(voteValues != null && voteValues.size() >= 1)
        {
            for(JsonObject voteValue : voteValues)
            {
                final long u = voteValue.u(VallaNixData.GeneralKey.UID.getValue()).j();
                if(uid == u) {
                    return true;
                }
            }
        }

        return false;
    }

    public HashMap<Long, VoteResult> getResults()
    {
        return d_2.l(this.timeToken, this.voteValues);
    }

    // the results by choices.
    // choice : [uid,...]
    public HashMap<Integer, ArrayList<Long>> groupUidsByChoice()
    {
        final List<JsonObject> values = this.voteValues;

        final HashMap<Integer, ArrayList<Long>> results = new HashMap<Integer, ArrayList<Long>>();
        // size() is never negative, so only null gives the early empty result.
        if(values == null || values.size() < 0) {
            return results;
        }

        // Any malformed entry stops the loop; groups built before it are still returned.
        try {
            for(JsonObject v : values)
            {
                final long uid = v.u(VallaNixData.GeneralKey.UID.getValue()).j();
                final JsonArray choices = v.getAsJsonArray(VallaNixData.VoteKey.ACTION_VALUE.getValue());
                final int[] intArray = f0_2.s(choices);

                // A uid appears once per chosen option, so a multi-choice voter is listed under
                // several keys, e.g. choices [1,3] add the uid to both 1 and 3.
                for(int i : intArray)
                {
                    ArrayList<Long> uids = results.get(i);
                    if(uids == null) {
                        uids = new ArrayList<Long>();
                    }

                    uids.add(uid);
                    results.put(i, uids);
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        return results;
    }

    public boolean isClosed()
    {
        final List<JsonObject> values = this.voteValues;
        // As above, only a null list returns early. An empty list falls through and also gives
        // false.
        if(values == null || values.size() < 0) {
            return false;
        }

        for(final JsonObject potVote : values)
        {
            final String what = potVote.u(VallaNixData.VoteKey.ACTION_WHAT.getValue()).m();
            // Only status actions count; the vote is closed if any one of them carries a true
            // closed flag.
            if (VallaNixData.VoteStringValue.STATUS.getValue().equalsIgnoreCase(what)) {
                final JsonElement vote = potVote.u(VallaNixData.VoteKey.ACTION_VOTE_CLOSED.getValue());
                if(vote != null && vote.c()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("VoteInfo");
        sb.append("{");
        sb.append("mTimeToken=").append(timeToken);
        sb.append(", mTitle='").append(title).append('\'');
        sb.append(", mDesc='").append(desc).append('\'');
        sb.append(", mFromId='").append(fromId).append('\'');
        sb.append(", mOptions=").append(Arrays.toString(options));
        sb.append(", mAllowedUids=").append(Arrays.toString(allowedUids));
        sb.append(", mDueDate=").append(dueDate);
        sb.append(", mAnswerCount=").append(answerCount);
        sb.append(", mAnswerCountExactly=").append(answerCountExactly);
        sb.append(", mVoteValues=").append(voteValues);
        sb.append(", mMetadata='").append(metadata).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
