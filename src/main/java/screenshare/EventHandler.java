package screenshare;

import media.MRLisApi;
import status.StatusReporter;

/**
 * The media service's screen-sharing sub-service: reports its provider's states like the others
 * and drives the core it was made for.
 */
public class EventHandler extends StatusReporter {
    public final MRLisApi core;

    public EventHandler(MRLisApi core) {
        super(4);
        this.core = core;
    }

    /** Fails when the service was made without a media core. */
    public void checkInitialized() {
        if (core == null) {
            throw new IllegalStateException("media core not initialized");
        }
    }
}
