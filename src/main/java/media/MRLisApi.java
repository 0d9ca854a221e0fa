package media;

import com.skt.mr.mrlis.mediaPublisher.PlaybackListener;

import player.ExtraPublishInfo;

/**
 * The media-streaming core's calls: voice and media mute, opening, publishing, pausing and
 * stopping a media source, its state, the broadcaster role, and the data pushed beside it.
 */
public interface MRLisApi {
    int muteVoice(boolean muted);

    int muteMedia(boolean muted);

    int openMedia(int type, String url, long position, PlaybackListener listener);

    int stopMedia();

    int publish();

    int pauseMedia();

    void setPlaybackState(int state, boolean persistence);

    int getMediaType();

    int getPublishState();

    void setRoleToBroadcaster();

    int pushFaceData(byte[] faces);

    int pushVideoFrame(ExtraPublishInfo info);
}
