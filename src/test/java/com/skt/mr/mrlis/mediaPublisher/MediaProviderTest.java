/*
 * Runs MoviePublisher and ScreenPublisher against an RtcEngine created per test, recording their
 * player-state and position callbacks in lists. For the movie, a proxy IMediaPlayer supplies the
 * streams and counts stop calls, and an open-completed event triggers the checks on the file's
 * video. For the screen share, the tests read the engine's capture flags and parameters and the
 * channel media options after each of play, pause3 and stop. The screen size comes from the
 * configured qualifiers, 400 by 1000 dp at mdpi.
 */
package com.skt.mr.mrlis.mediaPublisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.data.MediaStreamInfo;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C9: presenting a video file and sharing the screen, through the room's media providers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp-mdpi")
public class MediaProviderTest {

    private Context context;
    private RtcEngine engine;
    /**
     * Each entry is the (state, result) pair from one onPlayerStateChanged call.
     */
    private final List<int[]> states = new ArrayList<>();
    /**
     * Each entry is the (position, duration) pair from one onPositionChanged call.
     */
    private final List<long[]> positions = new ArrayList<>();
    private final PlaybackListener listener = new PlaybackListener() {
        @Override
        public void onPlayerStateChanged(int state, int result, String errMsg) {
            states.add(new int[] {state, result});
        }

        @Override
        public void onPositionChanged(long currentPosition, long duration) {
            positions.add(new long[] {currentPosition, duration});
        }
    };

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = context;
        config.mAppId = "app";
        // A new engine for each test, destroyed in tearDown, so capture flags set in one test do
        // not reach another.
        engine = RtcEngine.create(config);
    }

    @After
    public void tearDown() {
        RtcEngine.destroy();
    }

    /**
     * Every stream reports 30 frames per second; only type, codec, size and duration vary.
     */
    private static MediaStreamInfo stream(int type, String codec, int width, int height, long durationMs) {
        MediaStreamInfo info = new MediaStreamInfo();
        info.setMediaStreamType(type);
        info.setCodecName(codec);
        info.setVideoWidth(width);
        info.setVideoHeight(height);
        info.setVideoFrameRate(30);
        info.setDuration(durationMs);
        return info;
    }

    /** A player holding the given streams; it counts its stop calls. */
    private static IMediaPlayer player(int[] stops, MediaStreamInfo... streams) {
        // Only the stream count, stream lookup and stop are answered; any other method returns 0
        // if it returns int and null otherwise.
        return (IMediaPlayer) Proxy.newProxyInstance(IMediaPlayer.class.getClassLoader(),
                new Class<?>[] {IMediaPlayer.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getStreamCount": return streams.length;
                        case "getStreamInfo": return streams[(Integer) args[0]];
                        case "stop": stops[0]++; return 0;
                        default: return method.getReturnType() == int.class ? 0 : null;
                    }
                });
    }

    /**
     * Runs the open path as far as the completed event, so the stream checks have already run when
     * this returns.
     */
    private MoviePublisher openedMovie(int[] stops, MediaStreamInfo... streams) {
        MoviePublisher movie = new MoviePublisher();
        movie.listener = listener;
        assertEquals(0, movie.attach(new PlayerHost() {}, engine));
        // The proxy replaces the player after attach, so the checks see the given streams.
        movie.mediaPlayer = player(stops, streams);
        // Calling the observer directly delivers an open-completed event with no error, as the
        // player would.
        movie.playerObserver.onPlayerStateChanged(Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED,
                Constants.MediaPlayerError.PLAYER_ERROR_NONE);
        return movie;
    }

    @Test
    public void presentedVideoIsCheckedWhenOpened() {
        // Stream types are passed as the enum's ordinal, because the stream info takes its type as
        // an int.
        int video = Constants.MediaStreamType.STREAM_TYPE_VIDEO.ordinal();
        int audio = Constants.MediaStreamType.STREAM_TYPE_AUDIO.ordinal();
        int[] stops = {0};

        // A landscape h264 file up to 1920x1080 with sound opens, and positions carry its length in seconds.
        MoviePublisher movie = openedMovie(stops, stream(video, "H264", 1920, 1080, 90500), stream(audio, "aac", 0, 0, 0));
        // The first recorded pair after opening this file is state 503 with result 0.
        assertEquals(Arrays.toString(new int[] {503, 0}), Arrays.toString(states.get(0)));
        assertTrue(movie.isAttached());
        movie.playerObserver.onPositionChanged(5000L);
        // The position passes through in milliseconds, while the duration is given in whole
        // seconds: 90500 ms becomes 90.
        assertEquals(Arrays.toString(new long[] {5000, 90}), Arrays.toString(positions.get(0)));
        assertEquals(0, stops[0]);

        // Too large for landscape, an unsupported codec, or no video at all: stopped and reported failed (508, 563).
        states.clear();
        openedMovie(stops, stream(video, "h264", 2560, 1440, 1000));
        openedMovie(stops, stream(video, "vp9", 1280, 720, 1000));
        openedMovie(stops, stream(audio, "aac", 0, 0, 1000));
        // Each of the three rejected files stops the player once, so there are three stops in all.
        assertEquals(3, stops[0]);
        for (int[] state : states) {
            assertEquals(Arrays.toString(new int[] {508, 563}), Arrays.toString(state));
        }

        // Detached, it no longer counts as holding a track.
        assertEquals(0, movie.detach());
        assertFalse(movie.isAttached());
    }

    @Test
    public void screenShareCapturesFittedScreenAndPauses() {
        ScreenPublisher screen = new ScreenPublisher(context);
        screen.listener = listener;
        assertEquals(0, screen.attach(new PlayerHost() {}, engine));

        screen.open("MRLis_Screen", 0);
        // After open, reset returns 502 and capture has not started; capture begins only on play.
        assertEquals(502, screen.reset());
        assertFalse(engine.screenCapturing);

        // Play captures a 400x1000 portrait screen fitted into 720x1280, and publishes it.
        screen.play();
        assertTrue(engine.screenCapturing);
        // Fitting 400x1000 into 720x1280 uses the smaller scale: 1280/1000 = 1.28 against 720/400
        // = 1.8. That gives 400 x 1.28 = 512 wide by 1280 high.
        assertEquals(512, engine.screenCaptureParameters.videoCaptureParameters.width);
        assertEquals(1280, engine.screenCaptureParameters.videoCaptureParameters.height);
        assertTrue(engine.channelMediaOptions.publishScreenCaptureVideo);
        assertEquals(503, screen.reset());

        // Pause only stops publishing; playing again resumes without restarting the capture.
        screen.pause3();
        assertFalse(engine.channelMediaOptions.publishScreenCaptureVideo);
        assertEquals(505, screen.reset());
        // Clearing the flag by hand shows whether the next play starts capture again; it stays
        // false, so play after a pause only republishes.
        engine.screenCapturing = false;
        screen.play();
        assertFalse(engine.screenCapturing);
        // Resuming also publishes the share's audio.
        assertTrue(engine.channelMediaOptions.publishScreenCaptureAudio);

        // Stop ends the capture and restores the audio scenario; a stopped share is not attached.
        engine.screenCapturing = true;
        screen.stop();
        assertFalse(engine.screenCapturing);
        assertEquals(3, engine.audioScenario);
        assertFalse(screen.isAttached());

        // Muting the share's audio needs an open share.
        screen.detach();
        // Once detached, setMuted returns -3 instead of changing the mute.
        assertEquals(-3, screen.setMuted(true));
    }
}
