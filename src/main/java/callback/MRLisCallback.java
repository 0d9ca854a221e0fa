/*
 * Declares every event the media layer can report, each as a default no-op, so an implementation
 * overrides only what it needs. ChannelStats is a small snapshot of the statistics for a channel
 * that was left.
 */
package callback;

import io.agora.rtc2.IRtcEngineEventHandler;

/**
 * Told of the media service's events. The registry holds callbacks weakly, so a caller keeps its
 * own reference. Each event is a no-op unless the callback overrides it.
 */
public interface MRLisCallback {

    /** A channel's statistics when it was left. */
    class ChannelStats {
        public final int duration;
        public final int users;
        public final int txBytes;
        public final int rxBytes;

        /**
         * Copies four int fields out of the Agora RtcStats, so later changes to that object do not
         * reach this snapshot. The stats argument must be non-null.
         */
        public ChannelStats(IRtcEngineEventHandler.RtcStats stats) {
            this.duration = stats.totalDuration;
            this.users = stats.users;
            this.txBytes = stats.txBytes;
            this.rxBytes = stats.rxBytes;
        }
    }

    /**
     * CallbackRegistry has no dispatcher for this event, nor for onWarning, onClientRoleChanged,
     * onMuteStatusChanged or onAudioEffectFinished. Any call to these comes from outside the
     * registry.
     */
    default void onConnected() {}

    default void onError(int error) {}

    default void onWarning(int warning) {}

    default void onJoinChannelSuccess(String channel, long uid, int elapsed) {}

    default void onRejoinChannelSuccess(String channel, long uid, int elapsed) {}

    default void onLeaveChannel(ChannelStats stats) {}

    default void onClientRoleChanged(int oldRole, int newRole) {}

    default void onSpeakerLeft(long uid, int reason) {}

    default void onConnectionLost() {}

    default void onConnectionStateChanged(int state, int reason) {}

    default void onAudioRouteChanged(int routing) {}

    default void onRequestToken() {}

    default void onTokenPrivilegeWillExpire(String token) {}

    default void onUserVolume(long uid, int volume) {}

    default void onUserPublishAudio(boolean published) {}

    /**
     * Arrives only on a change, because CallbackRegistry.setUserAudioState drops repeated states.
     */
    default void onUserAudioStateChanged(long uid, boolean muted) {}

    default void onMuteStatusChanged(long handle, boolean muted, int reason) {}

    default void onAudioEffectFinished(int soundId) {}

    default void onPermissionError(int permissionType) {}

    default void onStreamMessageError(int uid, int streamId) {}

    default void onNetworkTypeChanged(int type) {}
}
