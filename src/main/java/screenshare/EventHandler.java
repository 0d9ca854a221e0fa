package screenshare;

import app.player.ScreenShareSessionListener;
import media.MRLisApi;
import status.StatusReporter;

/**
 * The media service's screen-sharing sub-service: reports its provider's states like the others
 * and drives the core it was made for.
 */
public class EventHandler extends StatusReporter {
    public final MRLisApi core;
    /** The screen-sharing session's listener, set when sharing starts. */
    public ScreenShareSessionListener sessionListener;

    public EventHandler(MRLisApi core) {
        super(4);
        this.core = core;
    }

    @Override
    public void notifyEvent(int state, int error, String msg) {
        super.notifyEvent(state, error, msg);
        // The share's states (502 opened, 503 playing) go to whoever waits on the session's controller.
        if (sessionListener != null && sessionListener.controller.stateChangeListener != null) {
            sessionListener.controller.stateChangeListener.onStateChanged(state, error);
        }
    }

    /** Fails when the service was made without a media core. */
    public void checkInitialized() {
        if (core == null) {
            throw new IllegalStateException("media core not initialized");
        }
    }

    /** Readies the service for a new share: it needs its core and forgets the previous media's state. */
    public void prepare() {
        checkInitialized();
        reset();
    }
}
