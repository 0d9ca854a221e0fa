package com.skt.mr.mrlis.mediaPublisher;

import android.content.res.Configuration;
import android.os.Bundle;

import io.agora.mediaplayer.IMediaPlayer;
import io.agora.rtc2.RtcEngine;

import kotlinx.coroutines.channels.BufferOverflow;

import player.ExtraPublishInfo;
import player.MediaStreamDetails;

/**
 * Default provider: lifecycle methods that must be overridden throw a NullPointerException via
 * throw null, and the optional ones return 0 or null.
 */
public class BaseMediaProvider {
    public Object listener;
    public int state;
    public Object host;
    public Object engine;
    /**
     * Static slots hold one shared instance of each provider type across the process.
     */
    public static ScreenPublisher sharedListener;
    public static MoviePublisher sharedPublisher;
    public static FilePlayerProvider sharedKaraoke;
    public static KaraokeProvider sharedHost;

    public BaseMediaProvider() {
        state = 0;
    }

    /**
     * Puts the given arguments into the generic fields untyped, with no conversion.
     */
    public BaseMediaProvider(kotlinx.coroutines.flow.d_2 location, int prevCapacity, BufferOverflow onBufferOverflow, kotlin.coroutines.e_2 continuation) {
        listener = location;
        state = prevCapacity;
        host = onBufferOverflow;
        engine = continuation;
    }

    public int attach(PlayerHost playerHost, RtcEngine agoraEngine) {
        throw null;
    }

    public boolean isAttached() {
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public int detach() {
        throw null;
    }

    public Bundle getScoreBundle(String key) {
        return null;
    }

    public ExtraPublishInfo getMediaInfo() {
        return null;
    }

    public IMediaPlayer getMediaPlayer() {
        return null;
    }

    public int reset() {
        throw null;
    }

    public MediaStreamDetails getLine(int index) {
        return null;
    }

    public int setMuted(boolean isMuted) {
        return 0;
    }

    public int open(String url, long startPos) {
        throw null;
    }

    public int pause() {
        throw null;
    }

    public int play() {
        throw null;
    }

    public int publishAudio() {
        return 0;
    }

    public int getPosition() {
        return 0;
    }

    public void setListener(PlaybackListener listener) {
        throw null;
    }

    public int release() {
        return 0;
    }

    public int seek(long pos) {
        return 0;
    }

    public int handleCommand(String action) {
        return 0;
    }

    public void loadLyrics(Bundle bundle) {
    }

    public int setMediaInfo(ExtraPublishInfo streamInfo) {
        return 0;
    }

    public int setLooping(boolean flag) {
        return 0;
    }

    public void setPlaybackState(int state, boolean notifyChange) {
    }

    public int stop() {
        throw null;
    }

    public int unpublishAudio() {
        return 0;
    }

    public int getCurrentScore() {
        return 0;
    }
}
