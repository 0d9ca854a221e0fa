/*
 * Holds a vote message's fields together with voteValues, the list of JSON actions attached to it,
 * and derives views from that list. The views say whether a uid appears, give each voter's latest
 * choices and the voters behind each choice, and tell whether a status action closed the vote.
 * Each view scans voteValues in list order and tells entries apart by their ACTION_WHAT value.
 * Vote entries are expected to carry a UID and an ACTION_VALUE array of ints. A null voteValues
 * yields false or an empty map.
 */
package vote;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.skt.mr.vallanix.VallaNixData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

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

    /**
     * Stays null until actions are assigned; every query below treats null as having no actions.
     */
    public List<JsonObject> voteValues = null;

    public String metadata;

    public boolean containsUid(final long uid)
    {
        // Any entry with this uid matches, whatever its action type, so a status entry from the
        // same uid also counts.
        if(voteValues != null && voteValues.size() >= 1)
        {
            for(JsonObject voteValue : voteValues)
            {
                final long u = voteValue.get(VallaNixData.GeneralKey.UID.getValue()).getAsLong();
                if(uid == u) {
                    return true;
                }
            }
        }

        return false;
    }

    public HashMap<Long, VoteResult> getResults()
    {
        // One result per voter, keyed by uid: the vote actions only, a later action replacing an
        // earlier one of the same voter.
        final HashMap<Long, VoteResult> results = new HashMap<Long, VoteResult>();
        if(voteValues == null) {
            return results;
        }

        for(JsonObject v : voteValues)
        {
            final JsonElement what = v.get(VallaNixData.VoteKey.ACTION_WHAT.getValue());
            if(what == null || !VallaNixData.VoteStringValue.DO_VOTE.getValue().equalsIgnoreCase(what.getAsString())) {
                continue;
            }

            final VoteResult result = new VoteResult();
            // Example: an entry with uid 7 and value [0, 2] gives a result with uid 7, choices {0,
            // 2} and voteId equal to this vote's timeToken.
            result.uid = v.get(VallaNixData.GeneralKey.UID.getValue()).getAsLong();
            result.choices = toIntArray(v.getAsJsonArray(VallaNixData.VoteKey.ACTION_VALUE.getValue()));
            result.voteId = this.timeToken;
            final JsonElement time = v.get(VallaNixData.GeneralKey.TIME.getValue());
            // Without a time key, voteResultId keeps its default of -1.
            if(time != null) {
                result.voteResultId = time.getAsLong();
            }
            results.put(result.uid, result);
        }

        return results;
    }

    private static int[] toIntArray(final JsonArray array)
    {
        // Each element is read with getAsInt, so [1, 3] becomes {1, 3}; a null array or a
        // non-numeric element throws.
        final int[] values = new int[array.size()];
        for(int i = 0; i < values.length; i++) {
            values[i] = array.get(i).getAsInt();
        }
        return values;
    }

    // the results by choices.
    // choice : [uid,...]
    public HashMap<Integer, ArrayList<Long>> groupUidsByChoice()
    {
        final List<JsonObject> values = this.voteValues;

        final HashMap<Integer, ArrayList<Long>> results = new HashMap<Integer, ArrayList<Long>>();
        if(values == null || values.size() < 0) {
            return results;
        }

        // Any exception, such as one from an entry without a uid, stops the scan; it is printed
        // and the map built so far is returned.
        try {
            for(JsonObject v : values)
            {
                final JsonElement what = v.get(VallaNixData.VoteKey.ACTION_WHAT.getValue());
                if(what == null || !VallaNixData.VoteStringValue.DO_VOTE.getValue().equalsIgnoreCase(what.getAsString())) {
                    continue;
                }

                final long uid = v.get(VallaNixData.GeneralKey.UID.getValue()).getAsLong();
                final JsonArray choices = v.getAsJsonArray(VallaNixData.VoteKey.ACTION_VALUE.getValue());
                final int[] intArray = toIntArray(choices);

                // Example: uid 5 voting [0, 2] and uid 9 voting [2] give {0: [5], 2: [5, 9]};
                // unlike getResults, two vote entries from one uid both add it.
                for(int i : intArray)
                {
                    ArrayList<Long> uids = results.get(i);
                    if(uids == null) {
                        uids = new ArrayList<Long>();
                    }

                    uids.add(uid);
                    // The put stores a newly created list; for an existing list it replaces the
                    // entry with itself.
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
        if(values == null || values.size() < 0) {
            return false;
        }

        for(final JsonObject potVote : values)
        {
            final String what = potVote.get(VallaNixData.VoteKey.ACTION_WHAT.getValue()).getAsString();
            // Only status entries are considered, and one whose closed flag is true is enough; a
            // missing or false flag leaves the vote open.
            if (VallaNixData.VoteStringValue.STATUS.getValue().equalsIgnoreCase(what)) {
                final JsonElement vote = potVote.get(VallaNixData.VoteKey.ACTION_VOTE_CLOSED.getValue());
                if(vote != null && vote.getAsBoolean()) {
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
