/*
 * Receives a provider's player state codes and playback position updates.
 */
package com.skt.mr.mrlis.mediaPublisher;

public interface PlaybackListener {
    void onPlayerStateChanged(int state, int result, String errMsg);

    void onPositionChanged(long currentPosition, long duration);
}
