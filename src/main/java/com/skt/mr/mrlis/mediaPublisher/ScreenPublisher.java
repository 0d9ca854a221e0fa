/*
 * Shares the device screen into an RtcEngine channel and keeps its own state code in the 501 to
 * 508 range that MoviePublisher's reset uses. attach only stores host and engine; open builds
 * captureParams sized from the display and moves to 502; play starts capture or resumes after
 * pause3, enables screen publishing and moves to 503. pause3 stops publishing and moves to 505,
 * and stop ends capture once and moves to 506. postStateChange reports changes to the listener on
 * new threads, while setPlaybackState calls it directly. captureParams is shared by open, play,
 * setMuted and onConfigurationChanged and is cleared by detach.
 */
package com.skt.mr.mrlis.mediaPublisher;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.ScreenCaptureParameters;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public class ScreenPublisher extends BaseMediaProvider
{
    public ScreenCaptureParameters captureParams;
    public final ChannelMediaOptions channelOptions = new ChannelMediaOptions();
    public final Context context;
    /**
     * Guards stop so the engine's capture is stopped only once; detach resets it so a later share
     * can stop again.
     */
    public boolean stopped = false;

    /**
     * Starts at 501; reset returns it and isAttached treats 506, set by stop, as not attached.
     */
    public int state = 501;
    public static final int DEFAULT_ID = 0;

    public ScreenPublisher(Context context)
    {
        this.context = context;
        mediaType = 3;
    }

    @Override
    public void setListener(PlaybackListener listener)
    {
    }

    /**
     * 스크린 공유에 설정된 영상 크기를 계산하여 반환
     * @return 스크린 공유 영상 크기 객체
     */
    public final ScreenCaptureParameters.VideoCaptureParameters buildCaptureParameters(boolean increaseBitrate)
    {
        // The display size is fitted to a 1280x720 box (720x1280 when portrait) keeping its ratio:
        // a 1080x2340 display has ratio 0.46, below 0.5625, so height becomes 1280 and width
        // 1080*1280/2340 truncates to 590. When the ratio equals the box ratio exactly nothing is
        // scaled, so 640x360 stays 640x360.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int surfaceWidth = metrics.widthPixels;
        int surfaceHeight = metrics.heightPixels;
        com.skt.jumpvr.util.LogUtil.logDebug("i", "surfaceWidth : " + surfaceWidth + " / surfaceHeight :" + surfaceHeight);
        float resizedWidth = (float)surfaceWidth;
        float resizedHeight = (float)surfaceHeight;

        float resizedRatio = resizedWidth / resizedHeight;
        float resizedBoundaryWidth = resizedRatio < 1.f ? 720.f : 1280.f;
        float resizedBOundaryHeight = resizedRatio < 1.f ? 1280.f : 720.f;
        float boundaryRatio = resizedBoundaryWidth / resizedBOundaryHeight;
        if(resizedRatio != boundaryRatio)
        {
            if (resizedRatio < boundaryRatio)
            {
                resizedWidth *= resizedBOundaryHeight / resizedHeight;
                resizedHeight = resizedBOundaryHeight;
            }
            else
            {
                resizedHeight *= resizedBoundaryWidth / resizedWidth;
                resizedWidth = resizedBoundaryWidth;
            }
        }

        // Writes into the existing captureParams, so open must have created it; the returned
        // object is that same field.
        captureParams.videoCaptureParameters.framerate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30.getValue();
        captureParams.videoCaptureParameters.width = (int)resizedWidth;
        captureParams.videoCaptureParameters.height = (int)resizedHeight;

        // Within this class only onConfigurationChanged passes true, setting bitrate to 3420; with
        // false the bitrate keeps whatever captureParams already held.
        if(increaseBitrate)
            captureParams.videoCaptureParameters.bitrate = 3420;

        com.skt.jumpvr.util.LogUtil.logDebug("i", "captureWidth : " + resizedWidth + " / captureHeight :" + resizedHeight);

        return captureParams.videoCaptureParameters;
    }

    public final void postStateChange(final int newState, final int code)
    {
        // Each call starts a new thread, so the listener runs off the caller's thread and two
        // quick posts may arrive in either order; listener must be set before any state change.
        new Thread(() -> listener.onPlayerStateChanged(newState, code, null)).start();
    }



    /**
     * 스크린 공유 서비스와 클라이언트 엔진을 연결
     */
    @Override
    public int attach(PlayerHost host, RtcEngine rtcEngine)
    {
        com.skt.jumpvr.util.LogUtil.logDebug("i", "attachToRtc");
        this.host = host;
        this.engine = rtcEngine;

        if(engine == null)
        {
            Log.e("i", "attachToRtc rtcEngine is null");
            return -1;
        }

        return 0;
    }

    /**
     * 스크린 공유 서비스와 클라이언트 엔진의 연결 상태 확인
     * @return 연결 상태
     */
    @Override
    public boolean isAttached() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Below Android Q this reports not attached regardless of state.
        if (sdkVersion < Build.VERSION_CODES.Q) {
            return false;
        }

        return state != 506;
    }

    /**
     * 사용자 UI 화면 회전에 따라 관련 설정 변경 전환
     * @param newConfig 변경된 모니터 설정
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if(this.engine != null)
        {
            // On rotation the capture size is recomputed with the higher bitrate, only while
            // attached and after open has created captureParams.
            if(captureParams != null)
            {
                captureParams.videoCaptureParameters = buildCaptureParameters(true);
                engine.updateScreenCaptureParameters(captureParams);
            }
        }
    }

    /**
     * 클라리언트 엔진과 스크린 공유 서비스를 분리
     * @return 0-성공, -1-실패
     */
    @Override
    public int detach() {
        com.skt.jumpvr.util.LogUtil.logDebug("i", "detachFromRtc");
        if(engine == null)
        {
            Log.e("i", "detachFromRtc rtcEngine is null");
            return -1;
        }

        this.host = null;
        // Clearing captureParams makes setMuted return -3 and means open must run again before
        // play.
        this.captureParams = null;
        this.stopped = false;

        return 0;
    }

    @Override
    public int reset()
    {
        return state;
    }

    /**
     * 스크린오디오 오디오 송출 중단
     * @param enable 음소거 여부
     * @return 0-성공, -1-실패
     */
    @Override
    public int setMuted(boolean enable)
    {
        if(engine == null)
        {
            Log.e("i", "muteShareAudio rtcEngine is null");
            return -1;
        }

        if(captureParams == null)
            return -3;

        // Muting sets the capture volume to 0 instead of stopping audio capture; unmuting restores
        // 100.
        if(enable)
            captureParams.audioCaptureParameters.captureSignalVolume = 0;
        else
            captureParams.audioCaptureParameters.captureSignalVolume = 100;

        com.skt.jumpvr.util.LogUtil.logDebug("i", "muteShareAudio : " + enable);

        engine.updateScreenCaptureParameters(captureParams);
        return 0;
    }

    /**
     * 스크린 공유 실행
     */
    @Override
    public int open(String src, long startPos)
    {
        com.skt.jumpvr.util.LogUtil.logDebug("i", "open");
        this.state = 502;
        // A new parameter object is made on each open, so earlier mute settings are lost; capture
        // itself starts only in play.
        captureParams = new ScreenCaptureParameters();
        captureParams.videoCaptureParameters = buildCaptureParameters(false);
        captureParams.audioCaptureParameters.sampleRate = 16000;

        this.postStateChange(this.state, 0);

        return 0;
    }

    @Override
    public int pause3() {
        Log.e("i", "pause");

        if(engine == null)
        {
            Log.e("i", "pause rtcEngine is null");
            return -1;
        }

        // Only publishing is turned off and capture keeps running; state 505 tells play to skip
        // starting capture again.
        this.state = 505;
        channelOptions.publishScreenCaptureVideo = false;
        channelOptions.publishScreenCaptureAudio = false;
        int res = engine.updateChannelMediaOptions(channelOptions);
        this.postStateChange(this.state, res);

        return res;
    }

    /** 재생 */
    @Override
    public int play()
    {
        com.skt.jumpvr.util.LogUtil.logDebug("i", "play");
        if(engine == null)
        {
            Log.e("i", "play rtcEngine is null");
            return -1;
        }

        int res = 0;
        captureParams.captureVideo = true;
        captureParams.captureAudio = true;

        res = engine.updateScreenCaptureParameters(captureParams);

        // When not paused, capture starts with audio scenario 5 and a rebuilt size, and res
        // becomes the start result; when paused, res stays the parameter update result.
        if(505 != this.state)
        {
            com.skt.jumpvr.util.LogUtil.logDebug("i", "play startScreenCapture");
            engine.setAudioScenario(5);
            captureParams.videoCaptureParameters = buildCaptureParameters(false);
            res = engine.startScreenCapture(captureParams);
        }
        else
        {
            com.skt.jumpvr.util.LogUtil.logDebug("i", "play state PLAYER_STATE_PAUSED : " + res);
        }

        channelOptions.publishScreenCaptureVideo = true;
        channelOptions.publishScreenCaptureAudio = true;
        engine.updateChannelMediaOptions(channelOptions);

        this.state = 503;
        this.postStateChange(this.state, res);

        return res;
    }

    @Override
    public void setPlaybackState(int newState, boolean send)
    {
        // Sets state without a new thread; when send is true the listener is called synchronously
        // with code 0.
        this.state = newState;

        if(send)
            listener.onPlayerStateChanged(newState,  0, null);
    }

    /**
     * 스크린 공유 중지
     */
    @Override
    public int stop() {
        Log.e("i", "pause");
        if(engine == null)
        {
            Log.e("i", "stop rtcEngine is null");
            return -1;
        }

        // State becomes 506 on every call, but stopping capture, unpublishing and switching to
        // audio scenario 3 happen only once until detach resets stopped.
        state = 506;

        if(!stopped)
        {
            stopped = true;
            engine.stopScreenCapture();
            channelOptions.publishScreenCaptureVideo = false;
            channelOptions.publishScreenCaptureAudio = false;
            engine.updateChannelMediaOptions(channelOptions);

            engine.setAudioScenario(3);
        }

        return 0;
    }
}
