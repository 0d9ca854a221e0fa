package player;

import io.agora.mediaplayer.Constants;

/**
 * Maps the media layer's stream types (591 video, 592 audio) onto the Agora media player's stream
 * type values.
 */
public class StreamTypeMapper {

    public static int toStreamType(int mediaStreamType) {
        switch (mediaStreamType) {
            case 591:
                return Constants.MediaStreamType.STREAM_TYPE_VIDEO.ordinal();
            case 592:
                return Constants.MediaStreamType.STREAM_TYPE_AUDIO.ordinal();
            default:
                return Constants.MediaStreamType.STREAM_TYPE_UNKNOWN.ordinal();
        }
    }
}
