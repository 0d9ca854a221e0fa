/*
 * Copies the encoded samples of one audio track from a MediaExtractor into MuxRender without
 * decoding them. The constructor registers the track format with MuxRender as the audio format and
 * sizes a reusable buffer. Each readSample call then passes on the extractor's current sample,
 * declines a sample from another track, or signals end of stream once.
 */
package com.skt.jumpvr.filter.composer;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import track.TrackReader;

/**
 * Reads audio samples from video stream in container, this includes
 * only one audio track in it (not a mix of all audio tracks)
 */

public class AudioTrackReader implements TrackReader {
    public final MediaExtractor extractor;
    public final MuxRender muxRender;
    public final int trackIndex;

    /**
     * Reused for every sample; MuxRender copies the time and flags it needs into PendingSample, so
     * reusing this object does not change cached entries.
     */
    public final MediaCodec.BufferInfo bufferInfo;

    // cached frame format and buffer
    public MediaFormat trackFormat;
    public ByteBuffer buffer;

    public final MuxRender.SampleType sampleType = MuxRender.SampleType.AUDIO;
    public boolean endOfStream;
    public long lastPresentationTimeUs;

    public AudioTrackReader(final MediaExtractor extractor, final int trackIndex, final MuxRender muxRender) {
        this.bufferInfo = new MediaCodec.BufferInfo();

        this.extractor = extractor;
        this.trackIndex = trackIndex;
        this.muxRender = muxRender;

        // The track format must carry KEY_MAX_INPUT_SIZE, because the buffer is sized from it to
        // hold the largest sample.
        this.trackFormat = this.extractor.getTrackFormat(this.trackIndex);
        this.muxRender.setFormat(sampleType, this.trackFormat);

        // process format to setup buffer
        this.buffer = ByteBuffer.allocateDirect(trackFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                .order(ByteOrder.nativeOrder());
    }

    @Override
    public boolean isEndOfStream() { return endOfStream; }

    @Override
    public long getLastPresentationTimeUs() { return lastPresentationTimeUs; }

    /**
     * Nothing to prepare or free here: the extractor and MuxRender are passed in, and release
     * leaves them untouched.
     */
    @Override
    public void setup() {
    }

    @Override
    public void release() {
    }

    @Override
    @SuppressLint("Assert")
    public boolean readSample() {
        if (endOfStream) {
            // end of stream already reached, nothing to process
            return false;
        }

        // A negative index means the extractor has no samples left; a zero-size sample flagged end
        // of stream is then written, and later calls return false.
        final int trackIndex = extractor.getSampleTrackIndex();
        if (trackIndex < 0) {
            buffer.clear();
            bufferInfo.set(0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            muxRender.writeSample(sampleType, buffer, bufferInfo);
            endOfStream = true;
        } else if (trackIndex == this.trackIndex) {
            buffer.clear();
            final int sampleSize = extractor.readSampleData(buffer, 0);
            assert sampleSize <= buffer.capacity();
            // Sync samples are passed on as key frames; all other samples carry no flags.
            final boolean isKeyFrame = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0;
            bufferInfo.set(0, sampleSize, extractor.getSampleTime(), isKeyFrame ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
            muxRender.writeSample(sampleType, buffer, bufferInfo);
            // Recorded only for samples of this track, so the end-of-stream marker does not reset
            // it.
            lastPresentationTimeUs = bufferInfo.presentationTimeUs;
            extractor.advance();
        } else {
            // the sample belongs to another track
            return false;
        }

        // a sample was read
        return true;
    }
}
