package interlude;

/**
 * One interlude of a karaoke song: where it starts and ends, read from the song's "start|end" data.
 */
public class InterludeInfo {
    public final long start;
    public final long end;

    public InterludeInfo(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
