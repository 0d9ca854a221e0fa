package com.skt.mr.mrlis.mediaPublisher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.skt.jumpvr.util.LogUtil;

import io.agora.base.JavaI420Buffer;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.RtcEngine;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import player.ExtraPublishInfo;

/**
 * Presents a file (its pages as images) as a custom video track: the presenter hands each page's
 * bitmap and position in through setMediaInfo, or a list of pictures' URIs, and VideoPublisher
 * pushes the current page (the picture at the current position) to the channel. States use the
 * same 501-508 scale as the other providers.
 */
public class FilePlayerProvider extends BaseMediaProvider implements PublisherListener {

    /** Pace of the pushed frames: 15 a second. */
    public static long frameIntervalMs = 1000 / 15;

    public final Context context;
    public VideoPublisher videoPublisher;
    public final ChannelMediaOptions channelOptions = new ChannelMediaOptions();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The current state on the 501-508 scale. */
    public int progress = 501;
    /** The page the presentation starts from, set by open. */
    public int startPosition;
    public final ExtraPublishInfo mediaInfo = new ExtraPublishInfo();

    public FilePlayerProvider(Context context) {
        this.context = context;
        mediaType = 4;
    }

    @Override
    public void setListener(PlaybackListener listener) {
    }

    @Override
    public int attach(PlayerHost host, RtcEngine rtcEngine) {
        this.host = host;
        this.engine = rtcEngine;
        if (engine == null) {
            return -1;
        }
        if (videoPublisher == null) {
            videoPublisher = new VideoPublisher(engine, this, context);
        }
        return 0;
    }

    @Override
    public boolean isAttached() {
        return engine != null;
    }

    @Override
    public int detach() {
        if (engine == null) {
            return -1;
        }
        host = null;
        engine = null;
        videoPublisher = null;
        return 0;
    }

    @Override
    public int reset() {
        return progress;
    }

    @Override
    public ExtraPublishInfo getMediaInfo() {
        return mediaInfo;
    }

    /**
     * The position is a page index; open reports open-completed (503) after the caller's turn, as a
     * player does once open has returned, so the pages the caller hands next (setMediaInfo) are the
     * ones the push started on 503 begins from, not the last share's.
     */
    @Override
    public int open(String url, long startPos) {
        LogUtil.logDebug("FilePlayerProvider", "open : " + url + ", " + startPos);
        startPosition = (int) startPos;
        mediaInfo.curPos = startPosition;
        handler.post(() -> updateProgress(503, 0));
        return 0;
    }

    /** Publishes the custom video track and starts pushing frames. */
    @Override
    public int publishAudio() {
        if (engine == null) {
            return -1;
        }
        channelOptions.publishCustomVideoTrack = true;
        return engine.updateChannelMediaOptions(channelOptions);
    }

    @Override
    public int play() {
        if (videoPublisher == null) {
            return -1;
        }
        if (videoPublisher.pushThread == null) {
            videoPublisher.pushThread = videoPublisher.new VideoPushThread();
            videoPublisher.pushThread.start();
        }
        updateProgress(504, 0);
        return 0;
    }

    @Override
    public int pause3() {
        updateProgress(505, 0);
        return 0;
    }

    @Override
    public int stop() {
        if (videoPublisher != null) {
            videoPublisher.stopRecording();
            videoPublisher.pushThread = null;
        }
        updateProgress(506, 0);
        return 0;
    }

    @Override
    public int seek(long pos) {
        handler.post(new DelayedCallTask(this, pos));
        return 0;
    }

    @Override
    public int setLooping(boolean flag) {
        mediaInfo.loop = flag;
        return 0;
    }

    @Override
    public void setPlaybackState(int state, boolean notifyChange) {
        progress = state;
        if (notifyChange) {
            updateProgress(state, 0);
        }
    }

    /**
     * Takes the presenter's page: its bitmap becomes the pushed frame, and its position and page
     * count are kept; the page count of a list of pictures is the list's. maxPos is zero-based (the
     * last page's index), as the room reads it.
     */
    @Override
    public int setMediaInfo(ExtraPublishInfo info) {
        mediaInfo.maxPos = info.list != null ? info.list.size() - 1 : info.maxPos;
        mediaInfo.loop = info.loop;
        mediaInfo.list = info.list;
        if (info.bitmap != null && videoPublisher != null) {
            videoPublisher.frameBuffer = toI420(info.bitmap);
        }
        applyPosition(convertPosition(info.curPos), true);
        return 0;
    }

    /**
     * A page index within 0 .. maxPos: the presentation's page moves come as negative codes (-1 the
     * first page, -2 the previous, -3 the next, -4 the last) and move from the current page; past
     * the end it wraps to the first page when looping, otherwise it stays on the last; below 0 it
     * is the first page.
     */
    public int convertPosition(int position) {
        if (position == -2 || position == -3) {
            position = mediaInfo.curPos + (position == -2 ? -1 : 1);
        } else if (position == -4) {
            position = mediaInfo.maxPos;
        }
        if (position < 0 || mediaInfo.maxPos <= 0) {
            return 0;
        }
        if (position > mediaInfo.maxPos) {
            return mediaInfo.loop ? position % (mediaInfo.maxPos + 1) : mediaInfo.maxPos;
        }
        return position;
    }

    /**
     * Moves to the page, reading the picture at that position from the list (through the content
     * resolver) into the pushed frame; the listener hears the new position (against the page
     * count) when notify is set or the page changed.
     */
    public void applyPosition(int position, boolean notify) {
        boolean changed = mediaInfo.curPos != position;
        mediaInfo.curPos = position;
        if (mediaInfo.list != null && videoPublisher != null) {
            try (InputStream picture = context.getContentResolver().openInputStream(Uri.parse(mediaInfo.list.get(position)))) {
                Bitmap page = BitmapFactory.decodeStream(picture);
                if (page != null) {
                    videoPublisher.frameBuffer = toI420(page);
                }
            } catch (IOException e) {
                LogUtil.logError("FilePlayerProvider", "picture not read : " + e.getMessage());
            }
        }
        if ((notify || changed) && listener != null) {
            listener.onPositionChanged(position, mediaInfo.maxPos);
        }
    }

    /** Records the state and hands it with its error to the listener. */
    public void updateProgress(int state, int error) {
        progress = state;
        if (listener != null) {
            listener.onPlayerStateChanged(state, error, null);
        }
    }

    /** The bitmap as an I420 frame (BT.601). */
    public static JavaI420Buffer toI420(Bitmap bitmap) {
        int width = bitmap.getWidth() & ~1;
        int height = bitmap.getHeight() & ~1;
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        ByteBuffer y = ByteBuffer.allocateDirect(width * height);
        ByteBuffer u = ByteBuffer.allocateDirect(width * height / 4);
        ByteBuffer v = ByteBuffer.allocateDirect(width * height / 4);
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int c = argb[row * width + col];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                y.put(row * width + col, (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16));
                if ((row & 1) == 0 && (col & 1) == 0) {
                    int i = (row / 2) * (width / 2) + col / 2;
                    u.put(i, (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128));
                    v.put(i, (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128));
                }
            }
        }
        return JavaI420Buffer.wrap(width, height, y, width, u, width / 2, v, width / 2, null);
    }
}
