/*
 * Plays a local movie file through a media player created from an RtcEngine and publishes the
 * player's tracks into the engine's channel. attach must run first: it stores the host and engine,
 * creates the player if there is none and registers playerObserver. open, play, pause3, seek and
 * stop then drive the player and return 0 or -1 through toResultCode. When the player reports
 * open-completed, the observer checks the video stream's codec, size and frame rate, then either
 * sets the encoder size or stops the player and reports failure, and it records whether an audio
 * stream exists. publishAudio and unpublishAudio toggle the player's tracks in the shared
 * channelOptions, and release destroys the player.
 */
package com.skt.mr.mrlis.mediaPublisher;

import android.util.Log;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;
import io.agora.mediaplayer.data.MediaStreamInfo;
import io.agora.mediaplayer.data.PlayerUpdatedInfo;
import io.agora.mediaplayer.data.SrcInfo;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.concurrent.TimeUnit;

import player.ErrorMapper;
import player.MediaStreamDetails;
import player.StreamTypeMapper;

/**
 * 무비서비스를 수행하는 콜 클라이언트
 */
public class MoviePublisher extends BaseMediaProvider
{
    /**
     * Starts true. After an open passes validation the observer sets it to whether no audio stream
     * exists, detach sets it back to true, and isAttached returns its negation.
     */
    public boolean noAudio = true;

    public MoviePublisher() {
        mediaType = 1;
    }

    @Override
    public void setListener(PlaybackListener newListener)
    { }


    /**
     * Created by attach when none exists and reused by later attach calls; release destroys it and
     * sets it back to null. The playback methods dereference it without a check, so attach must
     * come first.
     */
    public IMediaPlayer mediaPlayer = null;

    /**
     * One instance is reused for every updateChannelMediaOptions call, so flags set by
     * publishAudio stay set until unpublishAudio changes them; unpublishAudio leaves
     * publishMediaPlayerId as it was.
     */
    public final ChannelMediaOptions channelOptions = new ChannelMediaOptions();

    /** 플레이어 결과값을 0(성공)/-1(실패)로 변환 */
    public final int toResultCode(int result) {
        // Every player error other than PLAYER_ERROR_NONE collapses to -1, so the return value
        // does not say which error occurred.
        return result == Constants.MediaPlayerError.getValue(Constants.MediaPlayerError.PLAYER_ERROR_NONE) ? 0 : -1;
    }

    /** 모바일 로컬 무비파일 정보 */
    public final MediaStreamInfo findStreamInfo(int type) {
        // Scans streams in index order and returns the first whose type equals the given int, or
        // null when none matches or the count is zero; the observer passes enum ordinals as the
        // type.
        int count = mediaPlayer.getStreamCount();
        for (int id = 0; id < count; id++) {
            MediaStreamInfo info = mediaPlayer.getStreamInfo(id);
            if (info.getMediaStreamType() == type) {
                return info;
            }
        }
        return null;
    }

    /**
     * 무비서비스 플레이어와 클라이언트 엔진 연결
     */
    @Override
    public int attach(PlayerHost host, RtcEngine rtcEngine)
    {
        // Host and engine are stored before the null check, so a null engine still overwrites the
        // previous engine and the call returns -1.
        this.host = host;
        this.engine = rtcEngine;

        if (engine == null) {
            Log.e("MoviePublisher", "attachToRtc rtcEngine is null");
            return -1;
        }

        // A player is created only when none exists, so attaching again after detach reuses the
        // old one, while attaching after release creates a new one.
        if (mediaPlayer == null)
        {
            com.skt.jumpvr.util.LogUtil.logDebug("MoviePublisher", "createMediaPlayer");
            mediaPlayer = engine.createMediaPlayer();
        }

        mediaPlayer.setView(null);
        mediaPlayer.setRenderMode(2);

        // The open-completed validation and every listener callback below depend on this
        // registration.
        mediaPlayer.registerPlayerObserver(playerObserver);

        return 0;
    }

    /**
     * 무비서비스 플레이어와 클라이언트 엔진의 연결 상태 확인
     * @return 연결 상태
     */
    @Override
    public boolean isAttached() {
        return !noAudio;
    }

    /**
     * 클라리언트 엔진과 플레이어를 분리
     * @return 0-성공, -1-실패
     */
    @Override
    public int detach() {
        // Only the host, engine and noAudio are cleared; the player stays created and registered,
        // so a later attach can reuse it.
        if (engine == null || mediaPlayer == null) {
            Log.e("MoviePublisher", "detachFromRtc error");
            return -1;
        }

        host = null;
        engine = null;
        noAudio = true;

        return 0;
    }

    /**
     * 해당 플레이어 객체 반환
     * @return 플레이어
     */
    @Override
    public IMediaPlayer getMediaPlayer() { return mediaPlayer; }

    /**
     * 무비서비스 미디어플레이어 상태를 통합상태로 반환
     * @return 통합 상태값, -1-에러
     */
    @Override
    public int reset() {
        int res;
        // Maps each player state to a code from 501 to 508 in enum order and anything else to -1.
        // The observer reports 508, the code for PLAYER_STATE_FAILED, when validation fails, and
        // ScreenPublisher keeps its own state in the same range.
        Constants.MediaPlayerState state = mediaPlayer.getState();

        switch (state) {
            case PLAYER_STATE_IDLE:
                res = 501;
                break;
            case PLAYER_STATE_OPENING:
                res = 502;
                break;
            case PLAYER_STATE_OPEN_COMPLETED:
                res = 503;
                break;
            case PLAYER_STATE_PLAYING:
                res = 504;
                break;
            case PLAYER_STATE_PAUSED:
                res = 505;
                break;
            case PLAYER_STATE_PLAYBACK_COMPLETED:
                res = 506;
                break;
            case PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED:
                res = 507;
                break;
            case PLAYER_STATE_FAILED:
                res = 508;
                break;
            default:
                res = -1;
                break;
        }
        return res;
    }

    @Override
    public MediaStreamDetails getLine(int mediaStreamType) {
        // StreamTypeMapper converts the caller's type before the lookup; null is returned when no
        // stream of that type exists.
        MediaStreamInfo info = findStreamInfo(StreamTypeMapper.toStreamType(mediaStreamType));
        if(info == null)
            return null;

        MediaStreamDetails streamInfo = new MediaStreamDetails();
        info.getStreamIndex();
        info.getMediaStreamType();
        streamInfo.codecName = info.getCodecName();
        info.getLanguage();
        streamInfo.frameRate = info.getVideoFrameRate();
        info.getVideoBitRate();
        streamInfo.width = info.getVideoWidth();
        streamInfo.height = info.getVideoHeight();
        info.getVideoRotation();
        streamInfo.sampleRate = info.getAudioSampleRate();
        streamInfo.channels = info.getAudioChannels();
        info.getAudioBytesPerSample();
        // The stream's duration in milliseconds is truncated to whole seconds, e.g. 90500 ms
        // becomes 90.
        streamInfo.duration = TimeUnit.MILLISECONDS.toSeconds(info.getDuration());
        return streamInfo;
    }

    /**
     * 모바일 무비파일 재생요청
     * @param src 모바일 무비파일 경로
     * @param startPos 시작위치
     */
    @Override
    public int open(String src, long startPos)
    {
        com.skt.jumpvr.util.LogUtil.logInfo("MoviePublisher", "src :" + src);
        // startPos is passed to the player unchanged; the opened file is checked later, in the
        // observer's open-completed branch.
        return toResultCode(mediaPlayer.open(src, startPos));
    }

    @Override
    public int pause3() {
        int res = mediaPlayer.pause();
        com.skt.jumpvr.util.LogUtil.logInfo("MoviePublisher", "pause result : " + toResultCode(res));
        return toResultCode(res);
    }

    /** 재생 */
    @Override
    public int play()
    {
        int result = mediaPlayer.play();
        com.skt.jumpvr.util.LogUtil.logInfo("MoviePublisher", "play result : " + toResultCode(result));
        return toResultCode(result);
    }

    /**
     * 로컬비디오파일 재생로직
     */
    @Override
    public int publishAudio() {

        // Needs both an attached engine and a live mediaPlayer, whose id tells the engine which
        // player's tracks to send.
        if(engine == null)
        {
            Log.e("MoviePublisher", "publishVideo rtcEngine is null");
            return -1;
        }

        // Audio and video tracks of the player are enabled together.
        channelOptions.publishMediaPlayerAudioTrack = true;
        channelOptions.publishMediaPlayerVideoTrack = true;
        channelOptions.publishMediaPlayerId = mediaPlayer.getMediaPlayerId();
        engine.updateChannelMediaOptions(channelOptions);

        return 0;
    }

    /**
     * 모바일 미디어플레이어 포지션 상태를 확인할 리스너
     */
    public IMediaPlayerObserver playerObserver = new IMediaPlayerObserver() {

        @Override
        public void onPlayerStateChanged(Constants.MediaPlayerState state, Constants.MediaPlayerError error)
        {
            // Both codes start as the mapped player values and are replaced only when the
            // open-completed validation fails.
            int newState = ErrorMapper.toStateCode(state);
            int ret = ErrorMapper.toErrorCode(error);

            // 503 is the code reset gives for PLAYER_STATE_OPEN_COMPLETED, so validation runs only
            // on that transition.
            if(ErrorMapper.toStateCode(state) == 503)
            {
                // 열린 비디오 스트림의 코덱/해상도/프레임레이트 검증
                int errCode = -1;
                // errCode stays -1 unless every check below passes, so a file without a video
                // stream also fails.
                MediaStreamInfo mediaStreamInfo = findStreamInfo(Constants.MediaStreamType.STREAM_TYPE_VIDEO.ordinal());

                if(mediaStreamInfo != null)
                {
                    String codecName = mediaStreamInfo.getCodecName();
                    // Lowercasing makes the codec match case-insensitive; only h264, mpeg4 and
                    // hevc are accepted.
                    codecName = codecName.toLowerCase();
                    if(codecName.compareTo("h264") == 0
                            || codecName.compareTo("mpeg4") == 0
                            || codecName.compareTo("hevc") == 0)
                    {
                        // Checks run in order: total pixels at most 3840*2160, frame rate at most
                        // 60, then bounds chosen by orientation.
                        if(mediaStreamInfo.getVideoWidth() * mediaStreamInfo.getVideoHeight() <= 3840 * 2160)
                        {
                            if(mediaStreamInfo.getVideoFrameRate() <= 60)
                            {
                                // Landscape must fit 1920x1080, square 1080x1080 and portrait
                                // 1080x1920; each rejection only logs the stream info and leaves
                                // errCode at -1.
                                if(mediaStreamInfo.getVideoWidth() > mediaStreamInfo.getVideoHeight())
                                {
                                    if(mediaStreamInfo.getVideoWidth() <= 1920 && mediaStreamInfo.getVideoHeight() <= 1080)
                                    {
                                        errCode = 0;
                                    }
                                    else
                                    {
                                        Log.e("MoviePublisher", mediaStreamInfo.toString());
                                    }
                                }
                                else if(mediaStreamInfo.getVideoWidth() == mediaStreamInfo.getVideoHeight())
                                {
                                    if(mediaStreamInfo.getVideoWidth() <= 1080)
                                    {
                                        errCode = 0;
                                    }
                                    else
                                    {
                                        Log.e("MoviePublisher", mediaStreamInfo.toString());
                                    }
                                }
                                else
                                {
                                    if(mediaStreamInfo.getVideoWidth() <= 1080 && mediaStreamInfo.getVideoHeight() <= 1920)
                                    {
                                        errCode = 0;
                                    }
                                    else
                                    {
                                        Log.e("MoviePublisher", mediaStreamInfo.toString());
                                    }
                                }

                                if(errCode == 0)
                                {
                                    int width = mediaStreamInfo.getVideoWidth();
                                    int height = mediaStreamInfo.getVideoHeight();

                                    // The encoder size keeps the source ratio with the long side
                                    // capped at 1280: 1920x1080 gives ratio 0.5625, width becomes
                                    // 1280 and height (int)(1280*0.5625) = 720, while 1080x1080
                                    // keeps its size because no side exceeds 1280.
                                    float ratio = (float)height / (float)width;
                                    if (ratio < 1.f)
                                    {
                                        if(width > 1280)
                                        {
                                            width = 1280;
                                            height = (int)(width * ratio);
                                        }
                                    }
                                    else
                                    {
                                        if(height > 1280)
                                        {
                                            height = 1280;
                                            width = (int)(height / ratio);
                                        }
                                    }

                                    // The encoder is set to 30 fps, bitrate 0 and adaptive
                                    // orientation; with no engine attached the size is computed
                                    // but not applied.
                                    if(engine != null)
                                        engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(new VideoEncoderConfiguration.VideoDimensions(width, height),VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30, 0 ,VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE));
                                }
                            }
                            else
                            {
                                Log.e("MoviePublisher", mediaStreamInfo.toString());
                            }
                        }
                        else
                        {
                            Log.e("MoviePublisher", mediaStreamInfo.toString());
                        }
                    }
                    else
                    {
                        Log.e("MoviePublisher", mediaStreamInfo.toString());
                    }
                }

                if(errCode != 0)
                {
                    // On failure the player is stopped and the listener receives state 508 with
                    // code 563 instead of the player's own values; the stop result is not used.
                    toResultCode(mediaPlayer.stop());
                    newState = 508;
                    ret = 563;
                }
                else
                {
                    // mediaStreamInfo is non-null here because errCode becomes 0 only inside the
                    // non-null branch.
                    noAudio = findStreamInfo(Constants.MediaStreamType.STREAM_TYPE_AUDIO.ordinal()) == null;
                    com.skt.jumpvr.util.LogUtil.logInfo("MoviePublisher", mediaStreamInfo.toString());
                }
            }

            // Every state change, validated or not, is forwarded when a listener is set.
            if (listener != (PlaybackListener)null)
                listener.onPlayerStateChanged(newState, ret, null);
        }

        @Override
        public void onPositionChanged(long l)
        {

            // Duration comes from getLine in seconds, or -1 when no matching stream is found; the
            // position l is passed through as the player gave it.
            MediaStreamDetails streamInfo = getLine(591);
            long duration = streamInfo != null ? streamInfo.duration : -1;
            if (listener != (PlaybackListener)null)
                listener.onPositionChanged(l, duration);
        }

        @Override
        public void onPlayerEvent(Constants.MediaPlayerEvent mediaPlayerEvent, long l, String s)
        {
            // Events are mapped and logged only when a listener is set, and nothing is forwarded
            // to it.
            if (listener != (PlaybackListener)null) {
                int newEvent = ErrorMapper.toEventCode(mediaPlayerEvent);
                com.skt.jumpvr.util.LogUtil.logInfo("[BaseService]", "[onPlayerEvent] :" + newEvent);
            }
        }

        @Override
        public void onMetaData(Constants.MediaPlayerMetadataType mediaPlayerMetadataType, byte[] bytes) {

        }

        @Override
        public void onPlayBufferUpdated(long buff) {
            if(listener != (PlaybackListener)null) {
                com.skt.jumpvr.util.LogUtil.logInfo("[BaseService]", "[onPlayBufferUpdated] :" + buff);
            }
        }

        @Override
        public void onPreloadEvent(String s, Constants.MediaPlayerPreloadEvent mediaPlayerPreloadEvent) {

        }

        @Override
        public void onAgoraCDNTokenWillExpire() {

        }

        @Override
        public void onPlayerSrcInfoChanged(SrcInfo srcInfo, SrcInfo srcInfo1) {
        }

        @Override
        public void onPlayerInfoUpdated(PlayerUpdatedInfo playerUpdatedInfo) {

        }

        @Override
        public void onAudioVolumeIndication(int i) {

        }
    };

    /**
     * 모바일 로컬 무비파일 시킹
     * @param pos 시킹 위치
     */
    @Override
    public int seek(long pos)
    {
        return toResultCode(mediaPlayer.seek(pos));
    }

    @Override
    public int stop() {
        return toResultCode(mediaPlayer.stop());
    }

    /**
     * 로컬오디오파일 배포 중지로직
     */
    @Override
    public int unpublishAudio() {


        if(engine == null)
        {
            Log.e("MoviePublisher", "unpublishVideo rtcEngine is null");
            return -1;
        }

        channelOptions.publishMediaPlayerAudioTrack = false;
        channelOptions.publishMediaPlayerVideoTrack = false;
        engine.updateChannelMediaOptions(channelOptions);

        return 0;
    }

    /**
     * 미디어플레이어 자원해제
     */
    @Override
    public int release() {
        com.skt.jumpvr.util.LogUtil.logDebug("MoviePublisher", "release movie mediaPlayer");
        // With no player this does nothing and still returns 0, so a second call also returns 0.
        if(mediaPlayer != null)
        {
            // The observer is removed, the player destroyed and the reference cleared. Any later
            // call that uses mediaPlayer needs attach first to create a player again.
            mediaPlayer.unRegisterPlayerObserver(playerObserver);
            mediaPlayer.destroy();
            mediaPlayer = null;
        }
        return 0;
    }

    @Override
    public int getPosition() {
        // Returns a constant 0; the player's position reaches the listener only through
        // onPositionChanged.
        return 0;
    }

    @Override
    public int getCurrentScore() {
        return 0;
    }

}
