/*
 * One voter's choices for one vote, as built by VoteInfo.getResults; -1 and null mean a field was
 * never filled, as when an entry has no time.
 */
package vote;

import java.util.Arrays;

public class VoteResult
{
    public int[] choices = null;
    public long voteId = -1;
    public long voteResultId = -1;
    public long uid = -1;

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("VoteResult");
        sb.append("{");
        sb.append("mChoices=").append(Arrays.toString(choices));
        sb.append(", mVoteId=").append(voteId);
        sb.append(", mVoteResultId=").append(voteResultId);
        sb.append(", mUid=").append(uid);
        sb.append('}');
        return sb.toString();
    }
}
