/*
 * Plays a backing track through an RTC engine media player, publishes its audio to the channel,
 * and scores singing by how often microphone volume events arrive while playback is inside a lyric
 * line. attach creates the player, registers the observer and subscribes to EventBus; detach
 * undoes those, and release destroys the player. loadLyrics fills the line list, onPositionChanged
 * finds the current line and opens a score entry for it, and onMessageEvent counts mic events into
 * that entry. stop, or a 507 state code, turns the entries into karaokeScore, which getScoreBundle
 * maps into the value it hands out.
 */
package com.skt.mr.mrlis.mediaPublisher;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.skt.jumpvr.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.skt.mr.mrlis.data.LyricsInfo;
import com.skt.mr.mrlis.eventhandler.MicVolumeEvent;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;
import io.agora.mediaplayer.data.PlayerUpdatedInfo;
import io.agora.mediaplayer.data.SrcInfo;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.RtcEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import player.ErrorMapper;

public class KaraokeProvider extends BaseMediaProvider {
    private static final String TAG = "KaraokeProvider";

    /**
     * Set by detach and cleared by attach; isAttached returns its negation.
     */
    public boolean detached = false;
    public IMediaPlayer mediaPlayer = null;
    public int pitchShift = 0;
    /**
     * Percent of normal speed; handleCommand moves it in steps of 10.
     */
    public int playbackSpeed = 100;
    /**
     * Kept across publishAudio and unpublishAudio, so unpublishing changes only the audio flag and
     * leaves the player id set.
     */
    public final ChannelMediaOptions mediaOptions = new ChannelMediaOptions();

    /**
     * The line number and the length in ms of the lyric line that the playback position last fell
     * in; onMessageEvent writes its counts under currentLine.
     */
    public int currentLine = 0;
    public int lineDuration = 0;
    public final ArrayList<LyricsInfo> lyrics = new ArrayList<>();
    /**
     * Maps a line number to (mic event count, line length in ms); onPositionChanged creates the
     * entries and onMessageEvent updates them only through replace.
     */
    public final HashMap<Integer, Pair<Integer, Integer>> lineScores = new HashMap<>();
    /**
     * Running count of mic events for the current line.
     */
    public int tempScore = 0;
    /**
     * Stays -1 after open until the song is scored; after that it holds the rounded 0 to 100
     * average from calculateScore.
     */
    public int karaokeScore = -1;

    /**
     * Static, so every KaraokeProvider shares it; it is true only while the last reported position
     * lay inside a lyric line, stop sets it false, and mic events are counted only while it is
     * true.
     */
    public static boolean lyricActive = false;

    public KaraokeProvider() {
        mediaType = 7;

        LogUtil.logInfo(TAG, "init");
    }

    /**
     * Scores each line by mic events per second, where 3 or more per second earns 100, then
     * averages over all lines and rounds. Example: 6 events on a 4000 ms line is 1.5 per second,
     * and 100 * 1.5 / 3 = 50; averaged with a second line at 100, the result is 75. An empty map
     * divides 0 by 0, and Math.round of NaN returns 0.
     */
    public final int calculateScore(HashMap<Integer, Pair<Integer, Integer>> lineScores) {
        float allScore = 0;
        for (Map.Entry<Integer, Pair<Integer, Integer>> lineScore : lineScores.entrySet()) {
            // A zero-length line gives a divisor of 0, so perSec becomes Infinity when the count
            // is positive and still scores 100. When the count is also 0 it becomes NaN, which
            // is scored as 0.
            float perSec = lineScore.getValue().first / (lineScore.getValue().second / (float) 1000);
            if (Float.isNaN(perSec)) {
                perSec = 0;
            }

            allScore = allScore + (perSec >= 3 ? 100 : 100 * perSec / (float) 3);
        }

        float finalScore = allScore / (float) lineScores.size();
        LogUtil.logInfo(TAG, "finial_score " + " " + (finalScore));
        // Clears the map passed in and the lyrics list, so the next song needs loadLyrics again
        // and a repeated call scores an empty map.
        lineScores.clear();
        lyrics.clear();
        return Math.round(finalScore);
    }

    /**
     * Stores host and engine before the null check, so both are set even when -1 is returned. The
     * player is created only once and is reused across attach calls until release drops it. The
     * EventBus registration at the end must be matched by detach, because EventBus throws when the
     * same subscriber registers twice.
     */
    @Override
    public int attach(PlayerHost playerHost, RtcEngine agoraEngine) {
        host = playerHost;
        engine = agoraEngine;

        // instanceof is false for null, so this check rejects a missing engine.
        if (!(engine instanceof RtcEngine)) {
            Log.e(TAG, "attachPlayerToRtc rtcEngine is null");
            return -1;
        }

        detached = false;


        if (mediaPlayer == null) {
            LogUtil.logDebug(TAG, "createMediaPlayer");
            mediaPlayer = (engine.createMediaPlayer());
        }
        mediaPlayer.setView(null);
        mediaPlayer.registerPlayerObserver(this.playerObserver);

        engine.setAudioEffectPreset(33620224);
        LogUtil.logInfo(TAG, "attachPlayerToRtc");

        // Only the stored values return to their defaults; nothing here sets the player's pitch or
        // speed.
        pitchShift = 0;
        playbackSpeed = 100;

        EventBus.getDefault().register(this);
        return 0;
    }

    @Override
    public boolean isAttached() {
        return !detached;
    }

    /**
     * Uses mediaPlayer without a null check, so detach must run before release clears it; the
     * player itself is kept for the next attach.
     */
    @Override
    public int detach() {
        if (!(engine instanceof RtcEngine) || engine == null) {
            Log.e(TAG, "detachFromRtc rtcEngine is null");
            return -1;
        }

        LogUtil.logInfo(TAG, "detachFromRtc");

        engine.setAudioEffectPreset(0);
        mediaPlayer.unRegisterPlayerObserver(this.playerObserver);
        EventBus.getDefault().unregister(KaraokeProvider.this);

        host = null;
        engine = null;
        detached = true;
        return 0;
    }

    /**
     * Maps karaokeScore into a displayed score, adding random spread in the upper bands. A score
     * of 0 to 9 gives 10; 30 to 70 gives 70 to 80 (for example 50 gives 10 + r + 60, with r from 0
     * to 10); 71 to 80 gives 80 to 90; 81 to 99 gives 90 to 100; and 100 gives 95 to 100. Any
     * other value, including -1 and 10 to 29, is returned unchanged, and any other key returns
     * null.
     */
    @Override
    public Bundle getScoreBundle(String key) {
        if ("Karaoke.songScore".equals(key)) {
            Random random = new Random();
            int min = 10;

            int scoreResult;

            Bundle bundle = new Bundle();
            LogUtil.logInfo(TAG, "getScore org karaokeScore : " + this.karaokeScore);

            if (-1 < this.karaokeScore && this.karaokeScore < 10) {
                scoreResult = min;
            } else if (30 <= this.karaokeScore && this.karaokeScore <= 70) {
                scoreResult = min + random.nextInt(11) + 60;
            } else if (70 < this.karaokeScore && this.karaokeScore <= 80) {
                scoreResult = min + random.nextInt(11) + 70;
            } else if (80 < this.karaokeScore && this.karaokeScore <= 99) {
                scoreResult = min + random.nextInt(11) + 80;
            } else if (this.karaokeScore == 100) {
                scoreResult = min + random.nextInt(6) + 85;
            } else {
                scoreResult = this.karaokeScore;
            }

            LogUtil.logInfo(TAG, "getScore final karaokeScore : " + scoreResult);
            bundle.putInt(key, scoreResult);
            return bundle;
        }

        return null;
    }

    @Override
    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Resets karaokeScore to -1 but leaves lyrics and lineScores as they are; it needs attach to
     * have created the player.
     */
    @Override
    public int open(String url, long startPos) {
        LogUtil.logInfo(TAG, "open: " + url);
        mediaPlayer.open(url, startPos);
        this.karaokeScore = -1;
        return 0;
    }

    @Override
    public int pause3() {
        LogUtil.logInfo(TAG, "pause(Stop)");
        mediaPlayer.pause();
        return 0;
    }

    @Override
    public int play() {
        LogUtil.logInfo(TAG, "play");
        mediaPlayer.play();
        return 0;
    }

    /**
     * Needs the player from attach, because its id selects which player's audio track the channel
     * publishes.
     */
    @Override
    public int publishAudio() {
        if (!(engine instanceof RtcEngine)) {
            Log.e(TAG, "publishAudio rtcEngine is null");
            return -1;
        }

        LogUtil.logInfo(TAG, "publishAudio");

        mediaOptions.publishMediaPlayerAudioTrack = true;
        mediaOptions.publishMediaPlayerId = mediaPlayer.getMediaPlayerId();

        engine.updateChannelMediaOptions(mediaOptions);
        LogUtil.logInfo(TAG, "publishAudio " + mediaOptions.isPublishMicrophoneTrack());
        return 0;
    }

    @Override
    public int release() {
        LogUtil.logDebug(TAG, "release karaoke mediaPlayer");

        // The player is destroyed and the reference dropped; the next attach creates a new one.
        if (mediaPlayer != null) {
            mediaPlayer.destroy();
            mediaPlayer = null;
        }
        return 0;
    }

    @Override
    public int seek(long pos) {
        LogUtil.logInfo(TAG, "seek :" + pos);
        mediaPlayer.seek(pos);
        return 0;
    }

    /**
     * Sets lyricActive false so that later mic events are not counted, then scores the recorded
     * lines into karaokeScore.
     */
    @Override
    public int stop() {
        LogUtil.logInfo(TAG, "stop");
        mediaPlayer.stop();

        lyricActive = false;
        this.karaokeScore = calculateScore(lineScores);
        LogUtil.logInfo(TAG, "final score : " + this.karaokeScore);
        return 0;
    }

    @Override
    public int reset() {
        return 0;
    }

    /**
     * Parses the "Karaoke.lyricsData" string as a JSON array, converts each element to a
     * LyricsInfo and appends it to lyrics. Existing entries are not removed, and a missing or
     * empty string leaves the list unchanged.
     */
    @Override
    public void loadLyrics(Bundle bundle) {
        String result = bundle.getString("Karaoke.lyricsData");
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            ArrayList<JsonElement> jsonObjects = gson.fromJson(result, new TypeToken<ArrayList<JsonElement>>() {
            }.getType());

            for (JsonElement o : jsonObjects) {
                lyrics.add(gson.fromJson(o, LyricsInfo.class));
            }

            LogUtil.logInfo(TAG, "lyricsInfos : " + lyrics);
        }
    }

    /**
     * Receives player callbacks; attach registers it and detach removes it.
     */
    public IMediaPlayerObserver playerObserver = new IMediaPlayerObserver() {

        @Override
        public void onPlayerSrcInfoChanged(SrcInfo from, SrcInfo to) {
        }

        @Override
        public void onPlayerInfoUpdated(PlayerUpdatedInfo info) {
        }

        @Override
        public void onPlayerStateChanged(Constants.MediaPlayerState state, Constants.MediaPlayerError ec) {
            // ErrorMapper turns the SDK state and error into the int codes passed to the listener.
            int playerState = ErrorMapper.toStateCode(state);
            LogUtil.logDebug(TAG, "[onPlayerStateChanged] state : " + playerState + ". mediaPlayerState " + state);

            int error = ErrorMapper.toErrorCode(ec);

            // State code 507 scores the song the same way stop does.
            if (playerState == 507) {
                karaokeScore = calculateScore(lineScores);
            }

            if (listener != null) {
                listener.onPlayerStateChanged(playerState, error, null);
            }
        }

        @Override
        public void onPositionChanged(long currentPos) {
            // Finds the first lyric line whose inclusive start to end range holds the position,
            // scanning lines in list order.
            if (lyrics.size() != 0) {
                boolean matched = false;
                for (LyricsInfo lyricsInfo : lyrics) {
                    if (lyricsInfo.getStart_time() <= currentPos && currentPos <= lyricsInfo.getEnd_time()) {

                        lineDuration = (int) (lyricsInfo.getEnd_time() - lyricsInfo.getStart_time());
                        currentLine = lyricsInfo.getLine_number();

                        if (lineScores.get(currentLine) == null) {
                            LogUtil.logInfo(TAG, "line_number: " + currentLine + ", time_term : " + lineDuration + ", 가사 : " + lyricsInfo.getGasa());
                            // Resetting to 0 on a new line makes the next mic event
                            // record 1 for the current line.
                            tempScore = 0;
                            lineScores.put(currentLine, Pair.create(0, lineDuration));
                        }

                        matched = true;
                        break;
                    }
                }

                if (!matched) {
                    // Outside every line, tempScore is set to 1. If the position then re-enters a
                    // line that is already recorded, there is no reset, and the next mic event
                    // stores 2 for that line.
                    tempScore = 1;
                }
                lyricActive = matched;
            } else {
                Log.e(TAG, "no lyricsInfoList data");
                lyricActive = false;
            }

            if (listener != null) {
                // The duration is always reported as Long.MAX_VALUE.
                listener.onPositionChanged(currentPos, Long.MAX_VALUE);
            }
        }

        @Override
        public void onMetaData(Constants.MediaPlayerMetadataType type, byte[] data) {
        }

        @Override
        public void onPlayBufferUpdated(long bufferPosition) {
            if (listener != null) {
                LogUtil.logInfo("[BaseService]", "[onPlayBufferUpdated] :" + bufferPosition);
            }
        }

        @Override
        public void onPreloadEvent(String src, Constants.MediaPlayerPreloadEvent event) {}

        @Override
        public void onAgoraCDNTokenWillExpire() {
        }

        // Only maps and logs the event; nothing is forwarded to the listener.
        @Override
        public void onPlayerEvent(Constants.MediaPlayerEvent playerEvent, long elapsedTime, String message) {
            if (listener != null) {
                int eventCode = ErrorMapper.toEventCode(playerEvent);
                LogUtil.logInfo("[BaseService]", "[onPlayerEvent] :" + eventCode);
            }
        }

        @Override
        public void onAudioVolumeIndication(int volume) {}
    };

    /**
     * EventBus calls this for each MicVolumeEvent while the provider is subscribed after attach.
     * The volume is only logged. Each event while lyricActive is true adds one to tempScore and
     * stores it for currentLine, and replace does nothing when currentLine has no entry yet.
     */
    @Subscribe
    public void onMessageEvent(MicVolumeEvent e) {
        int volume = e.getVolume();
        if (lyricActive) {
            tempScore++;
            LogUtil.logInfo(TAG, "volume : " + volume + " tempScore : " + tempScore);
            lineScores.replace(currentLine, Pair.create(tempScore, lineDuration));
        }
    }

    /**
     * Clears only the audio flag in the shared options, and the engine must still be attached.
     */
    @Override
    public int unpublishAudio() {
        if (!(engine instanceof RtcEngine)) {
            Log.e(TAG, "unpublishAudio rtcEngine is null");
            return -1;
        }

        LogUtil.logInfo(TAG, "unpublishAudio");

        mediaOptions.publishMediaPlayerAudioTrack = false;
        engine.updateChannelMediaOptions(mediaOptions);
        return 0;
    }

    /**
     * Ignores its argument, so the listener field is not changed here.
     */
    @Override
    public void setListener(PlaybackListener listener) {
    }

    /**
     * Changes pitch in steps of 1 or speed in steps of 10 and returns the new value, with no
     * limits applied here; from the defaults, two KARAOKE_PLAY_FASTER calls give 120. MAN and
     * WOMAN set fixed pitches of -5 and 5. An unknown action returns 0, the same value a pitch
     * reset returns, and a null action throws on compareTo.
     */
    @Override
    public int handleCommand(String action) {
        if (action.compareTo("KARAOKE_PITCH_SHIFT_UP") == 0) {
            pitchShift = pitchShift + 1;
            mediaPlayer.setAudioPitch(pitchShift);
            return pitchShift;
        } else if (action.compareTo("KARAOKE_PITCH_SHIFT_DOWN") == 0) {
            pitchShift = pitchShift - 1;
            mediaPlayer.setAudioPitch(pitchShift);
            return pitchShift;
        } else if (action.compareTo("KARAOKE_PLAY_FASTER") == 0) {
            playbackSpeed = playbackSpeed + 10;
            mediaPlayer.setPlaybackSpeed(playbackSpeed);
            return playbackSpeed;
        } else if (action.compareTo("KARAOKE_PLAY_SLOWER") == 0) {
            playbackSpeed = playbackSpeed - 10;
            mediaPlayer.setPlaybackSpeed(playbackSpeed);
            return playbackSpeed;
        } else if (action.compareTo("KARAOKE_PITCH_SHIFT_MAN") == 0) {
            pitchShift = -5;
            mediaPlayer.setAudioPitch(-5);
            return pitchShift;
        } else if (action.compareTo("KARAOKE_PITCH_SHIFT_WOMAN") == 0) {
            pitchShift = 5;
            mediaPlayer.setAudioPitch(5);
            return pitchShift;
        } else if (action.compareTo("KARAOKE_RESET_PITCH") == 0) {
            pitchShift = 0;
            mediaPlayer.setAudioPitch(0);
            return pitchShift;
        }

        return 0;
    }
}
