package vote;

/**
 * The outcome of a time step in checkVoteStatus; status 1 means passed.
 */
public class TimeResult {
    public final int status;

    public TimeResult(int status) {
        this.status = status;
    }
}
