package media;

import status.StatusReporter;

/**
 * The media service's image-sharing sub-service: reports its provider's states like the others
 * and drives the core it was made for.
 */
public class ChannelHandler extends StatusReporter {
    public final MRLisApi core;

    public ChannelHandler(MRLisApi core) {
        super(1);
        this.core = core;
    }
}
