package app.player;

/**
 * The controller's side of the player service: which controller it reports to and which content
 * is playing.
 */
public class PlayerEventHandler {
    public final MRLisController mrLisController;
    public String contentId;

    public PlayerEventHandler(MRLisController mrLisController) {
        this.mrLisController = mrLisController;
    }
}
