package com.skt.jumpvr.filter.composer;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Passes encoded samples of the video and audio tracks to a MediaMuxer;
 * samples arriving before the muxer is started are cached.
 */

public class MuxRender {
    public enum SampleType { VIDEO, AUDIO }

    public final MediaMuxer muxer;

    public ByteBuffer buffer;                      // cache for first samples
    public boolean muxerStarted;                   // state of muxer

    public int videoTrackIndex;
    public int audioTrackIndex;

    public MediaFormat videoFormat;
    public MediaFormat audioFormat;

    public final List<PendingSample> pendingSamples;

    public MuxRender(MediaMuxer muxer) {
        this.muxer = muxer;
        this.pendingSamples = new ArrayList<>();
    }

    /**
     * Returns the muxer track index for the given sample type.
     */
    public final int getTrackIndex(final SampleType sampleType) {
        // The default branch is unreachable for the current enum values. A new SampleType needs
        // its own case here and in setFormat.
        switch (sampleType) {
            case VIDEO:
                return videoTrackIndex;
            case AUDIO:
                return audioTrackIndex;
            default:
                throw new AssertionError();
        }
    }

    /**
     * Stores the output format of the given stream (video or audio)
     *
     * @param sampleType type of stream
     * @param mediaFormat description of media stream and it's entities
     */
    public void setFormat(final SampleType sampleType, final MediaFormat mediaFormat) {
        switch (sampleType) {
            case VIDEO:
                videoFormat = mediaFormat;
                break;
            case AUDIO:
                audioFormat = mediaFormat;
                break;
            default:
                throw new AssertionError();
        }
    }

    /**
     * Writes a sample to the muxer, or caches it while the muxer is not started
     *
     * @param sampleType which component is going to be written
     * @param byteBuf buffer with data and allocation resources
     * @param info details about stream
     */
    @SuppressLint("WrongConstant")
    public void writeSample(final SampleType sampleType,
            final ByteBuffer byteBuf, final MediaCodec.BufferInfo info) {
        if (muxerStarted) {
            // muxer is running, write directly
            muxer.writeSampleData(getTrackIndex(sampleType), byteBuf, info);
            return;
        }

        // copy the sample data into the cache buffer
        byteBuf.limit(info.offset + info.size);
        byteBuf.position(info.offset);
        // The 64 KiB cache is allocated on the first cached sample only. Cached samples are
        // appended back to back, and put throws BufferOverflowException once their total passes
        // 65536 bytes.
        if (buffer == null) {
            buffer = ByteBuffer.allocateDirect(64 * 1024).order(ByteOrder.nativeOrder());
        }
        buffer.put(byteBuf);
        // list collects info related to samples
        pendingSamples.add(new PendingSample(sampleType, info.size, info));
    }

    /**
     * Describes information about one input sample from stream
     */
    public static class PendingSample {
        public final SampleType type;
        public final int size;
        public final long presentationTimeUs;
        public final int flags;

        /**
         * Presentation time and flags are copied out at construction because callers such as
         * AudioTrackReader reuse one BufferInfo for every sample.
         */
        public PendingSample(final SampleType type, final int size, final MediaCodec.BufferInfo info) {
            this.type = type;
            this.size = size;
            this.presentationTimeUs = info.presentationTimeUs;
            this.flags = info.flags;
        }
    }
}
