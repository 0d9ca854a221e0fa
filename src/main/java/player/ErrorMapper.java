package player;

import io.agora.mediaplayer.Constants;

/**
 * Maps the Agora media player's states, errors and events, and the RTC engine's error codes, onto
 * the codes the media layer hands its listeners (player states on the 501-508 scale).
 */
public class ErrorMapper {

    /** The 501-508 player state scale; any other state gives -1. */
    public static int toStateCode(Constants.MediaPlayerState state) {
        if (state == null) {
            return -1;
        }
        switch (state) {
            case PLAYER_STATE_IDLE:
                return 501;
            case PLAYER_STATE_OPENING:
                return 502;
            case PLAYER_STATE_OPEN_COMPLETED:
                return 503;
            case PLAYER_STATE_PLAYING:
                return 504;
            case PLAYER_STATE_PAUSED:
                return 505;
            case PLAYER_STATE_PLAYBACK_COMPLETED:
                return 506;
            case PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED:
                return 507;
            case PLAYER_STATE_FAILED:
                return 508;
            default:
                return -1;
        }
    }

    /** 0 when the player reports no error, otherwise the player's own error value. */
    public static int toErrorCode(Constants.MediaPlayerError error) {
        if (error == null || error == Constants.MediaPlayerError.PLAYER_ERROR_NONE) {
            return 0;
        }
        return Constants.MediaPlayerError.getValue(error);
    }

    /** The player's own event value. */
    public static int toEventCode(Constants.MediaPlayerEvent event) {
        return Constants.MediaPlayerEvent.getValue(event);
    }

    /** RTC engine errors are handed on with the engine's own code. */
    public static int map(int error) {
        return error;
    }
}
