package status;

import com.skt.mr.mrlis.mediaPublisher.PlaybackListener;

/**
 * Base of the media sub-services (2 karaoke, 3 player): keeps the last state, error and position
 * its provider reported. Subclasses add what each state means to them.
 */
public class StatusReporter implements PlaybackListener {
    public final int serviceType;
    /** The last state on the 501-508 scale; 0 before any. */
    public int state;
    public int error;
    public long position;
    public long duration;

    public StatusReporter(int serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public void onPlayerStateChanged(int state, int result, String errMsg) {
        notifyEvent(state, result, errMsg);
    }

    public void notifyEvent(int eventCode, int errorCode, String msg) {
        state = eventCode;
        error = errorCode;
    }

    @Override
    public void onPositionChanged(long position, long duration) {
        this.position = position;
        this.duration = duration;
    }

    /** Forgets the previous media's state before a new one is opened. */
    public void reset() {
        state = 0;
        error = 0;
        position = 0;
        duration = 0;
    }

    public int stop() {
        return 0;
    }
}
