/*
 * Base class for media providers, with a default for every method that a provider overrides: 0,
 * null or false, or no action at all. attach, detach, reset, open, pause3, play, setListener and
 * stop throw a NullPointerException here, so a provider must override each of these that it is
 * used for. The static fields are shared by all providers, one for each provider type. mediaType
 * is 0 here and is set again in each subclass constructor.
 */
package com.skt.mr.mrlis.mediaPublisher;

import android.content.res.Configuration;
import android.os.Bundle;

import io.agora.mediaplayer.IMediaPlayer;
import io.agora.rtc2.RtcEngine;

import player.ExtraPublishInfo;
import player.MediaStreamDetails;

public class BaseMediaProvider {
    public PlaybackListener listener;
    public int mediaType;
    public PlayerHost host;
    public RtcEngine engine;
    /**
     * These are static, so every BaseMediaProvider and subclass instance sees the same references
     * instead of holding its own.
     */
    public static ScreenPublisher screenPublisher;
    public static MoviePublisher moviePublisher;
    public static FilePlayerProvider filePlayerProvider;
    public static KaraokeProvider karaokeProvider;

    public BaseMediaProvider() {
        // 0 is the base kind, and KaraokeProvider sets 7 in its own constructor.
        mediaType = 0;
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

    /**
     * Returns null for every key by default; KaraokeProvider answers only "Karaoke.songScore".
     */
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

    public int pause3() {
        throw null;
    }

    public int play() {
        throw null;
    }

    public int publishAudio() {
        return 0;
    }

    /**
     * Called by MRLisCore.publish before publishAudio; no provider overrides it.
     */
    public int prepare() {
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
