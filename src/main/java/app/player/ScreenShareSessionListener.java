package app.player;

/**
 * The screen-sharing session's listener: holds the controller whose screen-share service it is set
 * on.
 */
public class ScreenShareSessionListener {
    public final MRLisController controller;

    public ScreenShareSessionListener(MRLisController controller) {
        this.controller = controller;
    }
}
