/*
 * Feeds frames to an RTC engine's external video source from a background thread. Each pass of the
 * loop reads the latest I420 buffer and rotation, wraps them in a VideoFrame stamped with
 * System.nanoTime, pushes it, then sleeps. The buffer and rotation are volatile fields that are
 * read fresh on every pass. stopRecording turns off custom video publishing, waits 100 ms, then
 * asks the thread to stop, and the thread turns publishing off again as it exits.
 */
package com.skt.mr.mrlis.mediaPublisher;

import android.content.Context;
import android.util.Log;

import com.skt.jumpvr.util.LogUtil;

import io.agora.base.JavaI420Buffer;
import io.agora.base.VideoFrame;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.RtcEngine;

public class VideoPublisher {
    public final RtcEngine engine;
    public final PublisherListener listener;
    /**
     * stopRecording does nothing while this is null.
     */
    public VideoPushThread pushThread;
    public volatile int rotation;
    public volatile JavaI420Buffer frameBuffer;

    public VideoPublisher(
            RtcEngine agoraEngine
            , PublisherListener listener
            , Context context
    ) {
        engine = agoraEngine;
        this.listener = listener;
    }

    public void stopRecording() {
        if (pushThread == null) return;

        Log.d("f", "recordStop");
        ChannelMediaOptions option = new ChannelMediaOptions();
        option.publishCustomVideoTrack = Boolean.valueOf(false);
        engine.updateChannelMediaOptions(option);
        try {
            Thread.sleep(100L);
        } catch (InterruptedException interrupted) {
            interrupted.printStackTrace();
        }

        // The loop checks this flag only at its top, so the thread ends after its current push and
        // sleep, after stopRecording has already returned.
        pushThread.stopRequested = true;
    }

    public class VideoPushThread extends Thread {
        public final String tag = VideoPushThread.class.getSimpleName();

        public volatile boolean stopRequested;

        @Override
        public void run() {
            if (listener != null) {
                // A non-null listener must be a FilePlayerProvider, or this cast throws
                // ClassCastException.
                FilePlayerProvider provider = (FilePlayerProvider) listener;
                Log.e("e", "onVideoInitialized");
                provider.applyPosition(provider.startPosition, false);
                provider.updateProgress(provider.progress, 0);

                LogUtil.logInfo(tag, "initialize new input");
            }

            long delay;
            while (!stopRequested) {
                // Buffer and rotation are read separately, so a frame can pair a buffer with a
                // rotation written at a different moment.
                JavaI420Buffer captureBuffer = VideoPublisher.this.frameBuffer;
                int rotation = VideoPublisher.this.rotation;

                try {
                    VideoFrame videoFrame = new VideoFrame(captureBuffer, rotation, System.nanoTime());
                    VideoPublisher.this.engine.pushExternalVideoFrame(videoFrame);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("f", "pushImage fail : " + e.getMessage());
                }

                // Frames are paced by FilePlayerProvider.frameIntervalMs when a listener exists,
                // and every 100 ms otherwise.
                if (listener != null) {
                    delay = FilePlayerProvider.frameIntervalMs;
                } else {
                    delay = 100;
                }

                try {
                    Thread.sleep(delay);
                } catch (InterruptedException interrupted) {
                    interrupted.printStackTrace();
                }
            }
            if (listener != null && stopRequested) {
                FilePlayerProvider provider = (FilePlayerProvider) listener;
                provider.updateProgress(provider.progress, 0);
            }

            if (engine != null) {
                // Stop sending the video
                ChannelMediaOptions option = new ChannelMediaOptions();
                option.publishCustomVideoTrack = false;
                engine.updateChannelMediaOptions(option);
            }
        }
    }
}
