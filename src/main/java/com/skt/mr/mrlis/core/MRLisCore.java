/*
 * Implements MRLisApi on top of an AgoraEngine and a MediaPublisher, which are public fields
 * assigned after construction; the constructor stores only the service holder. Voice and media
 * each have a muted flag, and the local audio stream is muted only when both are muted, or always
 * when the session is private. Media runs as openMedia, publish and then stopMedia. openMedia
 * selects and attaches a provider and opens the URL, publish prepares, publishes audio and plays,
 * and stopMedia stops, unpublishes, detaches and releases. Face data is decompressed natively and
 * handed to UCFDataStream, and sendDataStream compresses data before passing it to
 * AgoraEngine.sendStreamData.
 */
package com.skt.mr.mrlis.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.skt.jumpvr.util.LogUtil;
import com.skt.mr.mrlis.AgoraEngine;
import com.skt.mr.mrlis.MediaPublisher;
import com.skt.mr.mrlis.datastream.UCFDataStream;
import com.skt.mr.mrlis.mediaPublisher.BaseMediaProvider;
import com.skt.mr.mrlis.mediaPublisher.FilePlayerProvider;
import com.skt.mr.mrlis.mediaPublisher.KaraokeProvider;
import com.skt.mr.mrlis.mediaPublisher.MoviePublisher;
import com.skt.mr.mrlis.mediaPublisher.PlaybackListener;
import com.skt.mr.mrlis.mediaPublisher.ScreenPublisher;
import com.skt.mr.mrlis.service.MRLisService;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;

import java.lang.ref.WeakReference;

import callback.CallbackRegistry;
import callback.MRLisCallback;

import media.MRLisApi;

import player.ExtraPublishInfo;

import holder.ServiceHolder;

/**
 * MagicRoom Live Interface Controller Core
 */
public class MRLisCore implements MRLisApi {

    static { System.loadLibrary("apm-plugin-raw-data"); }

    public ServiceHolder     service;
    public long              handle  = 0;
    public CallbackRegistry  callbackRegistry;

    public AgoraEngine      agoraEngine;
    public MediaPublisher   mediaPublisher;

    public boolean          voiceMuteApplied = false;
    /**
     * When it equals 1027, the next muteVoice call restarts local audio capture and resets it to
     * 0.
     */
    public int              pendingAction = 0;
    public boolean          voiceMuted = true;
    public boolean          mediaMuted = true;
    /**
     * While false, muteVoice returns 112 without touching any state.
     */
    public boolean          ready = true;
    /**
     * Set to true so that the first unmute of the voice switches the client role to broadcaster,
     * once.
     */
    public boolean          broadcasterPending = true;
    /**
     * Read by setRoleToBroadcaster to decide whether remote audio is subscribed automatically.
     */
    public boolean          remoteAudioMuted = false;
    public Context          context = null;

    /**
     * Created with this core as its owner when the core is constructed.
     */
    public UCFDataStream    dataStream = new UCFDataStream( this );

    /**
     * constructure
     */
    public MRLisCore(ServiceHolder serviceHolder) {
        service = serviceHolder;
    }

    @Override
    public int muteVoice(boolean bMuted) {

        if( !ready ) {
            return 112;
        }

        // Disabling and then re-enabling local audio restarts capture, and the pending action is
        // then cleared.
        if( 1027 == pendingAction ) {
            // restart local audio capture
            agoraEngine.rtcEngine().enableLocalAudio(false);
            agoraEngine.rtcEngine().enableLocalAudio(true);
            pendingAction = 0;
        }

        // Only the first unmute switches the role, because the flag is cleared before the call.
        if( broadcasterPending && !bMuted ) {
            broadcasterPending = false;
            setRoleToBroadcaster();
        }

        voiceMuted = bMuted;

        // Voice becomes 0 when muted and 400 when unmuted, and both levels are reapplied through
        // adjustVolumes.
        if( mediaPublisher.rtcEngine != null ) {
            if( bMuted ) {
                mediaPublisher.voiceVolume = 0;
            } else {
                mediaPublisher.voiceVolume = 400;
            }
            mediaPublisher.adjustVolumes( mediaPublisher.voiceVolume, mediaPublisher.mediaVolume );
        }

        // voiceMuteApplied is not changed here, so callbacks fire only while it equals the
        // combined mute. Each live callback receives the current reasonCode, which is then set to
        // 210, so only the first live callback sees the earlier code.
        if( voiceMuteApplied == (mediaMuted && voiceMuted) ) {
            for( WeakReference<MRLisCallback> reference : callbackRegistry.callbacks ) {
                if( reference.get() != null ) {
                    reference.get().onMuteStatusChanged( handle, voiceMuted, callbackRegistry.reasonCode );
                    callbackRegistry.reasonCode = 210;
                }
            }
        }

        // For example, a muted medium with an unmuted voice gives false, so local audio is sent.
        boolean bMute = (mediaMuted && voiceMuted);

        // Private mode overrides both flags and always mutes the local stream.
        if( ((MRLisService)service).getSessionHandler().isPrivate ) {
            LogUtil.logDebug("MRLisCore", "[muteVoice] mute forcely. it's private mode");
            bMute = true;
        }

        agoraEngine.rtcEngine().muteLocalAudioStream( bMute );

        LogUtil.logDebug("MRLisCore", "muteVoice ::: mMediaMuted && mVoiceMuted - " + mediaMuted + "/" + voiceMuted);

        return 0;
    }

    @Override
    public int muteMedia(boolean bMuted) {

        LogUtil.logDebug("MRLisCore", "muteMedia ::: audioTrack() : " + ((mediaPublisher.mediaProvider==null)?false:mediaPublisher.mediaProvider.isAttached()) + " | MediaType() : " + getMediaType());

        // True when there is no provider or the provider is not attached; the method then returns
        // without changing mediaMuted or the volumes.
        boolean duc  = (mediaPublisher.mediaProvider==null)?true:!mediaPublisher.mediaProvider.isAttached();

        if( duc ) {
            // no attached media track
            return 0;
        }

        if( mediaPublisher.mediaProvider != null )
            mediaPublisher.mediaProvider.setMuted( bMuted );

        mediaMuted = bMuted;

        LogUtil.logDebug("[MediaPublisher]", "muteAudio");
        // Media becomes 0 when muted and 100 when unmuted, and both levels are reapplied.
        if( mediaPublisher.rtcEngine != null ) {
            if( bMuted ) {
                mediaPublisher.mediaVolume = 0;
            } else {
                mediaPublisher.mediaVolume = 100;
            }
            mediaPublisher.adjustVolumes( mediaPublisher.voiceVolume, mediaPublisher.mediaVolume );
        }

        boolean bMute = (mediaMuted && voiceMuted);

        if( ((MRLisService)service).getSessionHandler().isPrivate ) {
            LogUtil.logDebug("MRLisCore", "[muteMedia] mute forcely. it's private mode");
            bMute = true;
        }

        agoraEngine.rtcEngine().muteLocalAudioStream( bMute );

        LogUtil.logDebug("MRLisCore", "muteMedia ::: mMediaMuted && mVoiceMuted - " + mediaMuted + "/" + voiceMuted);

        return 0;
    }

    @Override
    public int openMedia(int nType, String url, long position, PlaybackListener listener ) {

        LogUtil.logDebug("MRLisCore", "[openMedia] type : " + nType + ", url : " + url);

        // attach the provider of the requested media type to rtc
        LogUtil.logDebug("[MediaPublisher]", "attachToRtc type:" + nType);
        // The previous provider is detached before it is replaced.
        if( mediaPublisher.mediaProvider != null ) {
            mediaPublisher.mediaProvider.detach();
        }
        Context publisherContext = mediaPublisher.context;
        PlaybackListener sender = mediaPublisher.sender;
        BaseMediaProvider provider;
        // Types 1, 3, 4 and 7 map to shared static providers that are created on first use and
        // reused afterwards; any other type gives null.
        if( nType == 1 ) {
            if( BaseMediaProvider.moviePublisher == null ) {
                BaseMediaProvider.moviePublisher = new MoviePublisher();
            }
            provider = BaseMediaProvider.moviePublisher;
        } else if( nType == 3 ) {
            if( BaseMediaProvider.screenPublisher == null ) {
                BaseMediaProvider.screenPublisher = new ScreenPublisher( publisherContext );
            }
            provider = BaseMediaProvider.screenPublisher;
        } else if( nType == 4 ) {
            if( BaseMediaProvider.filePlayerProvider == null ) {
                BaseMediaProvider.filePlayerProvider = new FilePlayerProvider( publisherContext );
            }
            provider = BaseMediaProvider.filePlayerProvider;
        } else if( nType == 7 ) {
            if( BaseMediaProvider.karaokeProvider == null ) {
                BaseMediaProvider.karaokeProvider = new KaraokeProvider();
            }
            provider = BaseMediaProvider.karaokeProvider;
        } else {
            provider = null;
        }
        if( provider != null ) {
            // The provider gets the publisher's sender through setListener, and the caller's
            // listener is stored in its listener field.
            provider.setListener( sender );
        }
        mediaPublisher.mediaProvider = provider;
        provider.listener = listener;
        // Volumes are reapplied with the new provider installed, before it is attached to the
        // engine.
        mediaPublisher.adjustVolumes( mediaPublisher.voiceVolume, mediaPublisher.mediaVolume );
        // The provider is attached with the publisher's empty host and the engine, then opened at
        // the given position.
        mediaPublisher.mediaProvider.attach( mediaPublisher.publishListener, mediaPublisher.rtcEngine );
        if (mediaPublisher.mediaProvider != null) {
            mediaPublisher.mediaProvider.open(url, position);
        }

        return 0;
    }

    @Override
    public int stopMedia() {
        LogUtil.logDebug( "MRLisCore", "stopMedia");
        // A provider already detached (its host dropped) was stopped and released: nothing to stop.
        if( mediaPublisher.mediaProvider != null && mediaPublisher.mediaProvider.host == null ) {
            return 0;
        }
        // The native sender is turned off and the media muted before the provider stops.
        mediaPublisher.nativeSetSender(false);
        muteMedia(true);
        // Returns -3 when there is no provider; otherwise the result of stop is returned after the
        // cleanup below.
        int retFuc = mediaPublisher.mediaProvider != null ? mediaPublisher.mediaProvider.stop() : -3;

        LogUtil.logDebug("[MediaPublisher]", "unpublish");
        // Cleanup runs in order: unpublish audio, then detach, then release.
        if( mediaPublisher.mediaProvider != null ) {
            mediaPublisher.mediaProvider.unpublishAudio();
        }

        LogUtil.logDebug("[MediaPublisher]", "detachFromRtc");
        if( mediaPublisher.mediaProvider != null ) {
            mediaPublisher.mediaProvider.detach();
            mediaPublisher.mediaProvider.release();
        }

        return retFuc;
    }

    @Override
    public int publish() {
        // Unmutes the media first; muteMedia returns early if the provider is not attached.
        muteMedia( false );
        LogUtil.logDebug("[MediaPublisher]", "publish");
        BaseMediaProvider provider = mediaPublisher.mediaProvider;
        // Media type 3 skips prepare and publishAudio but is still played below.
        if( provider.mediaType != 3 ) {
            provider.prepare();
            mediaPublisher.mediaProvider.publishAudio();
        }
        // The native sender is switched on before playback starts.
        mediaPublisher.nativeSetSender(true);
        if (mediaPublisher.mediaProvider != null)
            mediaPublisher.mediaProvider.play();

        return 0;
    }

    @Override
    public int pauseMedia() {
        if (mediaPublisher.mediaProvider != null)
            mediaPublisher.mediaProvider.pause3();

        return 0;
    }

    @Override
    public void setPlaybackState(int state, boolean persistence ) {
        if (mediaPublisher.mediaProvider != null)
            mediaPublisher.mediaProvider.setPlaybackState( state, persistence );
    }

    @Override
    public int getMediaType() {
        return mediaPublisher.getMediaType();
    }

    @Override
    public int getPublishState() {
        if (mediaPublisher.mediaProvider == null)
            return -3;
        // Without a provider this returns -3; otherwise it returns whatever the provider's reset
        // returns.
        return mediaPublisher.mediaProvider.reset();
    }

    @Override
    public void setRoleToBroadcaster() {

        // The options are built once and reused, and later calls change only the role and the
        // audio subscription.
        if( mediaOptions == null ) {
            mediaOptions = new ChannelMediaOptions();
            mediaOptions.autoSubscribeVideo = true;
            mediaOptions.publishCameraTrack = false;
            mediaOptions.publishMicrophoneTrack = true;
        }

        LogUtil.logDebug( "MRLisCore", new StringBuilder("setRoleToBroadcaster isSetMuteAllRemoteAudio : ").append(remoteAudioMuted).toString() );

        mediaOptions.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;

        // Private mode turns automatic audio subscription off even when remote audio is not muted.
        boolean privateMode = ((MRLisService)service).getSessionHandler().isPrivate;

        LogUtil.logDebug("MRLisCore", "setRoleToBroadcaster privateMode : " + privateMode);

        // auto subscribe remote audio
        mediaOptions.autoSubscribeAudio = !remoteAudioMuted && !privateMode;

        agoraEngine.rtcEngine().updateChannelMediaOptions( mediaOptions );
    }

    public ChannelMediaOptions mediaOptions; // channel media options

    @Override
    public int pushFaceData(byte[] faces) {
        try {

            // A null result returns -1; exceptions are only printed and the method still returns
            // 0.
            byte[] decompressed = nativeDecompress( faces );
            if( decompressed == null ) {
                Log.e( "MRLisCore", "[pushFaceData] packet decompression error" );
                return -1;
            }

            dataStream.sendDataStream( decompressed );

        } catch( Exception e ) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public int pushVideoFrame(ExtraPublishInfo info) {
        // A null bitmap leaves the previously shared bitmap in place.
        Bitmap bitmap = info.bitmap;
        if( bitmap != null ) {
            MediaPublisher.sharedBitmap = bitmap;
        }

        BaseMediaProvider provider = mediaPublisher.mediaProvider;
        // Returns the provider's setMediaInfo result, or 0 when no provider is set.
        return provider != null ? provider.setMediaInfo( info ) : 0;
    }

    private native byte[] nativeCompress(byte[] rawData);

    private native byte[] nativeDecompress(byte[] rawData);

    public void sendDataStream( byte[] rawData ) {
        // Without an engine the data is dropped silently.
        if( agoraEngine == null )
            return;

        // A null compression result drops the data, and a send failure is only logged.
        byte[] compressed = nativeCompress( rawData );
        if( compressed != null ) {
            if( !agoraEngine.sendStreamData( compressed ) ) {
                Log.e( "MRLisCore", "[sendDataStream] send stream failed" );
            }
        }
    }
}
