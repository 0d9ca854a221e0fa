package media;

import app.player.MRLisController;
import app.player.PlayerEventHandler;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.mr.mrlis.core.MRLisCore;
import status.StatusReporter;

/**
 * The media service's image-sharing sub-service: reports its provider's states like the others
 * and drives the core it was made for.
 */
public class ChannelHandler extends StatusReporter {
    public final MRLisApi core;
    /** The controller the shared image's states are reported to; set before each open. */
    public PlayerEventHandler controller;

    public ChannelHandler(MRLisApi core) {
        super(1);
        this.core = core;
    }

    /** Fails when the service was made without a media core. */
    public void checkInitialized() {
        if (core == null) {
            throw new IllegalStateException("media core not initialized");
        }
    }

    @Override
    public void notifyEvent(int state, int error, String msg) {
        super.notifyEvent(state, error, msg);
        // The open result (503 completed, 508 failed) goes to whoever waits on the controller.
        if (controller == null) {
            return;
        }
        MRLisController.StateChangeListener listener = controller.mrLisController.stateChangeListener;
        if (listener != null) {
            listener.onStateChanged(state, error);
        }
    }

    /**
     * The shared pictures' page moved: the controller keeps what the provider publishes beside them (the page and the
     * last page), which the room reads for its page when told of the move.
     */
    @Override
    public void onPositionChanged(long position, long duration) {
        super.onPositionChanged(position, duration);
        controller.mrLisController.extraInfo = ((MRLisCore) core).mediaPublisher.mediaProvider.getMediaInfo();
        UserRepository.getInstance(controller.mrLisController.context).setUpdatedTime(position);
    }
}
