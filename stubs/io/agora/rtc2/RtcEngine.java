// Stand-in for Agora RTC's engine (io.agora.rtc2.RtcEngine of full-sdk 4.2.6, whose Java classes are served
// but whose native engine can't load here). It takes the place of the served abstract class with the engine
// calls the app's media code makes: create/destroy, audio and volume settings, channel media options, screen
// capture, data streams and media players. It keeps what it is told (mute and volume state, options, the
// data streams made and the messages sent on them) and answers success; no audio or video moves. Its media
// players tell their observers, as the SDK does, that an opened source opened, that a played one plays (once: playing on is no change) and that it
// played to its end, and answer an opened source's streams.
package io.agora.rtc2;

import io.agora.mediaplayer.Constants.MediaPlayerError;
import io.agora.mediaplayer.Constants.MediaPlayerState;
import io.agora.mediaplayer.Constants.MediaStreamType;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;
import io.agora.mediaplayer.data.MediaStreamInfo;
import io.agora.rtc2.video.AgoraVideoFrame;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RtcEngine {

    private static RtcEngine instance;

    public final RtcEngineConfig config;
    public int audioScenario;
    public int audioEffectPreset;
    public int recordingSignalVolume = 100;
    public int playbackSignalVolume = 100;
    public boolean localAudioEnabled = true;
    public boolean localAudioMuted;
    public boolean allRemoteAudioMuted;
    public boolean screenCapturing;
    public ChannelMediaOptions channelMediaOptions;
    public ScreenCaptureParameters screenCaptureParameters;
    public VideoEncoderConfiguration videoEncoderConfiguration;
    public int pushedVideoFrames;
    /** The last video frame pushed. */
    public volatile io.agora.base.VideoFrame pushedVideoFrame;
    /** Configs of the data streams made, by stream id. */
    public final List<DataStreamConfig> dataStreams = new ArrayList<>();
    /** Messages sent on the data streams, in order. */
    public final List<byte[]> streamMessages = new ArrayList<>();
    public final List<IMediaPlayer> mediaPlayers = new ArrayList<>();
    private IAudioEffectManager audioEffectManager;

    protected RtcEngine(RtcEngineConfig config) {
        this.config = config;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mAppId == null) {
            throw new IllegalArgumentException("invalid config");
        }
        if (instance == null) {
            instance = new RtcEngine(config);
        }
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public static String getErrorDescription(int error) {
        return "error " + error;
    }

    public long getNativeHandle() {
        return System.identityHashCode(this);
    }

    public int setAudioScenario(int scenario) {
        audioScenario = scenario;
        return 0;
    }

    public int setAudioEffectPreset(int preset) {
        audioEffectPreset = preset;
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        recordingSignalVolume = volume;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        playbackSignalVolume = volume;
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        videoEncoderConfiguration = configuration;
        return 0;
    }

    public int updateChannelMediaOptions(ChannelMediaOptions options) {
        channelMediaOptions = options;
        return 0;
    }

    public int startScreenCapture(ScreenCaptureParameters parameters) {
        screenCaptureParameters = parameters;
        screenCapturing = true;
        return 0;
    }

    public int updateScreenCaptureParameters(ScreenCaptureParameters parameters) {
        screenCaptureParameters = parameters;
        return 0;
    }

    public int stopScreenCapture() {
        screenCapturing = false;
        return 0;
    }

    public boolean pushExternalVideoFrame(AgoraVideoFrame frame) {
        pushedVideoFrames++;
        return true;
    }

    public boolean pushExternalVideoFrame(io.agora.base.VideoFrame frame) {
        pushedVideoFrames++;
        pushedVideoFrame = frame;
        return true;
    }

    /** Returns the new stream's id. */
    public int createDataStream(DataStreamConfig config) {
        dataStreams.add(config);
        return dataStreams.size() - 1;
    }

    /** Fails with -2 (invalid argument) for a stream id that was not made. */
    public int sendStreamMessage(int streamId, byte[] message) {
        if (streamId < 0 || streamId >= dataStreams.size() || message == null) {
            return -2;
        }
        streamMessages.add(message);
        return 0;
    }

    /** The engine's audio-effect manager: accepts every call and answers 0 (or the type's default). */
    public IAudioEffectManager getAudioEffectManager() {
        if (audioEffectManager == null) {
            audioEffectManager = accepting(IAudioEffectManager.class);
        }
        return audioEffectManager;
    }

    /**
     * A media player that plays nothing: as the SDK does, on its own thread it tells its registered observers that an
     * opened source is open-completed, that a played source is playing and, half a second later (it decodes no source,
     * so each lasts that long), that it has played all its loops. An opened source answers the two streams a phone's
     * movie has (it reads no file): a 1280x720 H.264 video at 30 fps and a 48 kHz stereo AAC audio, each as long as it
     * plays. Every other call answers 0 (or the type's default).
     */
    public IMediaPlayer createMediaPlayer() {
        IMediaPlayer accepting = accepting(IMediaPlayer.class);
        List<IMediaPlayerObserver> observers = new CopyOnWriteArrayList<>();
        AtomicInteger played = new AtomicInteger();
        AtomicBoolean playing = new AtomicBoolean();
        List<MediaStreamInfo> streams = new CopyOnWriteArrayList<>();
        ExecutorService callbacks = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "media player stand-in");
            thread.setDaemon(true);
            return thread;
        });
        IMediaPlayer player = (IMediaPlayer) Proxy.newProxyInstance(IMediaPlayer.class.getClassLoader(), new Class<?>[] {IMediaPlayer.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "registerPlayerObserver": observers.add((IMediaPlayerObserver) args[0]); break;
                case "unRegisterPlayerObserver": observers.remove(args[0]); break;
                case "open":
                    played.incrementAndGet();
                    playing.set(false);
                    streams.clear();
                    streams.add(new MediaStreamInfo(0, MediaStreamType.STREAM_TYPE_VIDEO.ordinal(), "h264", "", 30, 2000, 1280, 720, 0, 0, 0, 500L));
                    streams.add(new MediaStreamInfo(1, MediaStreamType.STREAM_TYPE_AUDIO.ordinal(), "aac", "", 0, 0, 0, 0, 0, 48000, 2, 500L));
                    report(callbacks, observers, MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED);
                    break;
                case "stop": played.incrementAndGet(); playing.set(false); break;
                case "pause": playing.set(false); break;
                case "getStreamCount": return streams.size();
                case "getStreamInfo": return streams.get((Integer) args[0]);
                case "play":
                    // a player already playing stays in its state, and reports no change
                    if (!playing.compareAndSet(false, true)) break;
                    int source = played.get();
                    report(callbacks, observers, MediaPlayerState.PLAYER_STATE_PLAYING);
                    callbacks.execute(() -> {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                        // a source stopped or replaced meanwhile does not play to its end
                        if (played.get() == source && playing.compareAndSet(true, false)) report(callbacks, observers, MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED);
                    });
                    break;
                case "equals": return proxy == args[0];
                default: break;
            }
            return method.invoke(accepting, args);
        });
        mediaPlayers.add(player);
        return player;
    }

    private static void report(ExecutorService callbacks, List<IMediaPlayerObserver> observers, MediaPlayerState... states) {
        callbacks.execute(() -> {
            for (MediaPlayerState state : states) {
                for (IMediaPlayerObserver observer : observers) {
                    observer.onPlayerStateChanged(state, MediaPlayerError.PLAYER_ERROR_NONE);
                }
            }
        });
    }

    private static <T> T accepting(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return type.getSimpleName() + " stand-in";
                }
            }
            Class<?> r = method.getReturnType();
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == boolean.class) return false;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            return null;
        }));
    }
}
