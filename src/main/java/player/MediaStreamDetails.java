package player;

/**
 * One stream of the opened media, as a provider reads it from its player.
 */
public class MediaStreamDetails {
    public String codecName;
    public int frameRate;
    public int width;
    public int height;
    public int sampleRate;
    public int channels;
    /** Whole seconds. */
    public long duration;
}
