/*
 * Hands media-engine events to the registered MRLisCallback objects. Each notify method takes a
 * snapshot of the reachable callbacks from live() and calls the matching event method on each one,
 * in registration order. The registry also tracks each user's audio mute state so that
 * setUserAudioState reports only real changes. Leaving the channel clears that state entirely; a
 * speaker leaving clears only that user's entry. The phone-pause flag is only stored and read back
 * here.
 */
package callback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import media.MRLisApi;

/**
 * Hands the RTC engine's events, mapped to the media layer's codes, to every registered callback.
 * Callbacks are held weakly; ones already collected are skipped.
 */
public class CallbackRegistry {

    /**
     * Entries whose callback has been collected stay in this list; live() only skips them.
     */
    public final List<WeakReference<MRLisCallback>> callbacks = new ArrayList<>();
    /** Reason handed with the next mute-status change; reset to 210 after each notified callback. */
    public int reasonCode = 210;
    public MRLisApi core;
    /** The local user's id while in a channel, 0 otherwise. */
    public long userId;
    /** Whether each user's audio is muted, by user id. */
    public final Map<Long, Boolean> userAudioMuted = new HashMap<>();
    /**
     * Read and written only through isPausedByPhone and setPausedByPhone; nothing in this class
     * acts on it.
     */
    private boolean pausedByPhone;

    /**
     * Iterates a copy, so changes to callbacks during the scan cannot disturb the loop. The result
     * is a fresh list, so a callback that registers or unregisters while being notified does not
     * affect the current round. For example, three references with one collected give two
     * callbacks.
     */
    private List<MRLisCallback> live() {
        List<MRLisCallback> list = new ArrayList<>();
        for (WeakReference<MRLisCallback> reference : new ArrayList<>(callbacks)) {
            MRLisCallback callback = reference.get();
            if (callback != null) {
                list.add(callback);
            }
        }
        return list;
    }

    public boolean isPausedByPhone() {
        return pausedByPhone;
    }

    public void setPausedByPhone(boolean paused) {
        pausedByPhone = paused;
    }

    public void notifyError(int error) {
        for (MRLisCallback callback : live()) callback.onError(error);
    }

    public void notifyJoinChannel(String channel, long uid, int elapsed) {
        for (MRLisCallback callback : live()) callback.onJoinChannelSuccess(channel, uid, elapsed);
    }

    public void notifyRejoinChannel(String channel, long uid, int elapsed) {
        for (MRLisCallback callback : live()) callback.onRejoinChannelSuccess(channel, uid, elapsed);
    }

    public void notifyLeaveChannel(MRLisCallback.ChannelStats stats) {
        // Cleared before callbacks run, so during onLeaveChannel no mute state remains. After
        // leaving, the first setUserAudioState for any user notifies again.
        userAudioMuted.clear();
        for (MRLisCallback callback : live()) callback.onLeaveChannel(stats);
    }

    public void onSpeakerLeft(long uid, int reason) {
        // With the entry gone, this user's next setUserAudioState is reported even if it repeats
        // the old value.
        userAudioMuted.remove(uid);
        for (MRLisCallback callback : live()) callback.onSpeakerLeft(uid, reason);
    }

    public void notifyConnectionLost() {
        for (MRLisCallback callback : live()) callback.onConnectionLost();
    }

    public void notifyConnectionStateChanged(int state, int reason) {
        for (MRLisCallback callback : live()) callback.onConnectionStateChanged(state, reason);
    }

    public void notifyAudioRouteChanged(int routing) {
        for (MRLisCallback callback : live()) callback.onAudioRouteChanged(routing);
    }

    public void notifyRequestToken() {
        for (MRLisCallback callback : live()) callback.onRequestToken();
    }

    public void notifyTokenPrivilegeWillExpire(String token) {
        for (MRLisCallback callback : live()) callback.onTokenPrivilegeWillExpire(token);
    }

    public void notiticeUserVolume(long uid, int volume) {
        for (MRLisCallback callback : live()) callback.onUserVolume(uid, volume);
    }

    public void notifyUserPublishAudio(boolean published) {
        for (MRLisCallback callback : live()) callback.onUserPublishAudio(published);
    }

    /** Callbacks hear only changes: the same state again is kept silently. */
    public void setUserAudioState(long uid, boolean muted) {
        // put returns the previous value, or null for a user not seen yet. For example, a stored
        // true followed by true returns early, while null followed by true notifies.
        Boolean previous = userAudioMuted.put(uid, muted);
        if (previous != null && previous == muted) {
            return;
        }
        for (MRLisCallback callback : live()) callback.onUserAudioStateChanged(uid, muted);
    }

    public void notifyPermissionError(int permissionType) {
        for (MRLisCallback callback : live()) callback.onPermissionError(permissionType);
    }

    public void notifyStreamMessageError(int uid, int streamId) {
        for (MRLisCallback callback : live()) callback.onStreamMessageError(uid, streamId);
    }

    public void notifyNetworkTypeChanged(int type) {
        for (MRLisCallback callback : live()) callback.onNetworkTypeChanged(type);
    }
}
