package track;

/**
 * One track of a composition: reads its samples one at a time into the muxer.
 */
public interface TrackReader {
    void setup();

    /** Reads the next sample; false when nothing was written for this track. */
    boolean readSample();

    long getLastPresentationTimeUs();

    boolean isEndOfStream();

    void release();
}
