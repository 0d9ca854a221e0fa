/*
 * Mutable parameters for creating a vote, read by VoteCreator. The constructor sets only uid and
 * channel, so title, desc, options and metadata must be assigned afterwards.
 */
package vote;

import com.skt.jumpvr.util.LogUtil;

public class VoteRequest
{
    public String title;
    public String desc;
    public int answerCount = 1;
    public boolean answerCountExactly = true;
    public String metadata;
    public String channel;
    public long uid;

    public String[] options;

    public VoteRequest(final long uid, final String channel)
    {
        LogUtil.logDebug("[VoteCreator]", "[VoteCreator] uid : " + uid + ", channel : " + channel);

        this.channel = channel;
        this.uid = uid;
    }
}
