package vote;

/**
 * Told of each vote message that arrives on the room channel.
 */
public interface VoteListener {
    void onVoteCreated(VoteInfo vote);
}
