/*
 * Holds the RtcEngine, the current media provider and the voice and media volume levels, and
 * applies those levels to the engine's recording signal and to the provider's media player. Each
 * new instance makes itself the static instance and turns the native sender off. MRLisCore changes
 * the volume fields, calls adjustVolumes and installs the provider.
 */
package com.skt.mr.mrlis;

import android.content.Context;
import android.graphics.Bitmap;

import com.skt.jumpvr.util.LogUtil;
import com.skt.mr.mrlis.mediaPublisher.BaseMediaProvider;
import com.skt.mr.mrlis.mediaPublisher.PlaybackListener;
import com.skt.mr.mrlis.mediaPublisher.PlayerHost;

import io.agora.mediaplayer.IMediaPlayer;
import io.agora.rtc2.RtcEngine;

public class MediaPublisher {
    public BaseMediaProvider mediaProvider;
    public Context context;

    /**
     * Default media level is 100, and muting sets it to 0.
     */
    public int mediaVolume = 100;
    /**
     * Voice level runs from 0 when muted to 400 when unmuted.
     */
    public int voiceVolume = 400;

    public RtcEngine rtcEngine;
    public PlaybackListener sender;
    public PlayerHost publishListener;

    /**
     * Holds the last non-null bitmap passed to MRLisCore.pushVideoFrame.
     */
    public static Bitmap sharedBitmap = null;
    /** The publisher of the running service; the service drops it when it is destroyed. */
    public static MediaPublisher instance;

    public MediaPublisher(Context context, RtcEngine rtcEngine, PlaybackListener sender) {
        // An empty host that MRLisCore passes to each provider's attach.
        publishListener = new PlayerHost() {
        };
        LogUtil.logDebug("[MediaPublisher]", "MediaPublisher : " + rtcEngine);
        this.rtcEngine = rtcEngine;
        this.context = context;
        this.sender = sender;
        instance = this;
        nativeSetSender(false);
    }

    public native boolean nativeSetSender(boolean s);

    /** Hands a state and its result to the sender, if one is set. */
    public void updateState(int state, int result) {
        if (sender != null) {
            sender.onPlayerStateChanged(state, result, null);
        }
    }

    public void adjustVolumes(int voiceVolume, int mediaVolume) {

        // Only upper bounds are enforced, so negative values pass through unchanged.
        if (voiceVolume > 400)
            voiceVolume = 400;
        if (mediaVolume > 400)
            mediaVolume = 400;

        rtcEngine.adjustRecordingSignalVolume(voiceVolume);

        if (mediaProvider != null) {
            IMediaPlayer mediaPlayer = mediaProvider.getMediaPlayer();
            if (mediaPlayer != null) {
                LogUtil.logDebug("[MediaPublisher]", "[adjustPublishSignalVolume] set Media movieVolume: " + mediaVolume);
                mediaPlayer.adjustPublishSignalVolume(mediaVolume);
                mediaPlayer.adjustPlayoutVolume(mediaVolume);
            }
        }

        if (rtcEngine != null) {
            // For media type 3 the recording volume is set again at a quarter, so 400 becomes 100
            // and replaces the value applied above.
            voiceVolume = voiceVolume / 4;
            // media type 3 records the voice at a quarter of its volume
            if (3 == getMediaType()) {
                rtcEngine.adjustRecordingSignalVolume(voiceVolume);
            }
        }

    }

    /**
     * Returns 0 while no provider is set.
     */
    public int getMediaType() {
        if (mediaProvider == null)
            return 0;
        return mediaProvider.mediaType;
    }
}
