package app.karaoke2;

import android.util.Log;

import com.skt.jumpvr.util.LogUtil;
import com.google.flatbuffers.FlatBufferBuilder;
import com.skt.mr.mrlis.core.MRLisCore;
import com.skt.mr.mrlis.mediaPublisher.BaseMediaProvider;

import java.util.ArrayList;


import interlude.InterludeInfo;
import media.MRLisApi;
import status.StatusReporter;

public class SessionHandler extends StatusReporter {
    /**
     * class constants
     */
    public static final int DEFAULT_TYPE = 0;
    /** Read (and not otherwise used) where the song's interlude list is filled in. */
    public static int counter;

    /**
     * class member variables
     */
    public KaraokeCallback callback;

    public final MRLisApi core;
    public boolean playing;
    public long lastPosition;
    public ArrayList<InterludeInfo> listeners;
    public boolean opened;
    /** Private mode keeps the local audio stream muted whatever the mute flags say. */
    public boolean isPrivate;

    /**
     * constructor
     */
    public SessionHandler(MRLisApi mrLis) {
        // Sends the startup message to the parent StatusReporter before any field below is
        // assigned.
        super(2);
        this.core = mrLis;
        this.playing = false;
        this.lastPosition = 0;
        this.listeners = new ArrayList<>();
        this.callback = null;
        this.opened = false;
        LogUtil.logDebug("a", "[KaraokeServiceImpl] created");
    }

    /**
     * class methods for parent class
     */
    @Override
    public void notifyEvent(final int eventCode, final int errorCode, final String msg) {
        // Both the parent and the callback receive a null message, whatever msg holds.
        super.notifyEvent(eventCode, errorCode, null);
        if (callback == null) {
            return;
        }
        callback.onEvent(eventCode, errorCode, null);
    }

    @Override
    public void onPositionChanged(long position, long duration) {
        super.onPositionChanged(position, duration);
        LogUtil.logDebug("a", "[onPlayPositionChanged] position : " + position);
        // The raw position is kept even when negative; only the encoded copies are clamped to
        // zero.
        lastPosition = position;
        // Agora 전파
        byte[] data = encodePosition(position > 0 ? position : 0);
        if (data == null) {
            Log.w("a", "[sendPositionDataToAgora] failed. data is null");
        } else {
            ((MRLisCore) core).sendDataStream(data);
        }
        // UCF 전파
        byte[] data2 = encodePosition(position > 0 ? position : 0);
        if (data2 == null) {
            Log.w("a", "[sendPositionDataToUCF] failed. data is null");
        } else {
            ((MRLisCore) core).dataStream.sendDataStream(data2);
        }
    }

    @Override
    public int stop() {
        // The parent stop runs before the media stop. The playing flag clears only when stopMedia
        // returns 0, so a failed stop leaves it set.
        super.stop();
        LogUtil.logDebug("a", "[stop]");
        int result = ((MRLisCore) core).stopMedia();
        if (result == 0) {
            playing = false;
        }
        return result;
    }

    // api

    /** The user index of the singer of the song now playing. */
    public int currentSinger;

    public void setCurrentSinger(int singerUserIdx) {
        currentSinger = singerUserIdx;
    }

    /** Karaoke song state from the room: only state 1 is playing. */
    public void setPlaying(int state) {
        playing = state == 1;
    }

    /** Session events stop reaching the karaoke callback. */
    public void stopEventSubscription() {
        callback = null;
    }

    public int changeGender(int gender) {
        LogUtil.logDebug("a", "[changeGender] gender : " + gender);
        // beforeCommand runs before the media-type check, so it runs even when the call fails with
        // -3000.
        beforeCommand();

        if (((MRLisCore) core).mediaPublisher.getMediaType() != 7) {
            Log.e("a", "[changeGender] karaoke media is not opened : "
                    + ((MRLisCore) core).mediaPublisher.getMediaType());
            return -3000;
        }

        // Stays -1 when there is no publisher, so callers see a failure rather than 0.
        int result = -1;
        BaseMediaProvider publisher = ((MRLisCore) core).mediaPublisher.mediaProvider;
        if (publisher != null) {
            switch (gender) {
                case 1:
                    result = publisher.handleCommand("KARAOKE_PITCH_SHIFT_MAN");
                    break;
                case 2:
                    result = publisher.handleCommand("KARAOKE_PITCH_SHIFT_WOMAN");
                    break;
                // Any gender value other than 1 or 2 resets the pitch instead of failing.
                default:
                    result = publisher.handleCommand("KARAOKE_RESET_PITCH");
                    break;
            }
        }
        return result;

    }

    /** Whether a karaoke song is playing (the singing state UnityManager reports). */
    public boolean isSinging() {
        return playing;
    }

    /** Logs the state a command meets before it runs. */
    public void beforeCommand() {
        LogUtil.logDebug("a", "[beforeCommand] opened : " + opened + ", playing : " + playing);
    }

    // etc utils

    public final byte[] encodePosition(long time) {
        // Returns null if building the buffer throws, so callers must check for null.
        byte[] buf = null;
        try {
            FlatBufferBuilder fbb = new FlatBufferBuilder(1024);
            // The position is narrowed to int here; a long above Integer.MAX_VALUE wraps.
            int mrLisEventData = MRLisEventData.createMRLisEventData(fbb,
                    0,
                    0L,
                    (byte) 0,
                    0,
                    (int) time,
                    2,
                    0,
                    0,
                    0);
            // finish the buffer with the event table as its root
            fbb.finish(mrLisEventData);
            buf = fbb.sizedByteArray();
        } catch (Exception e) {
            Log.e("a", "[sendDataStream] send data to ucf error : " + e);
            e.printStackTrace();
        }
        return buf;
    }
}
