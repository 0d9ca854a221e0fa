/*
 * Holds the karaoke room's starting state as plain public fields that callers fill and read
 * directly. A KaraokeInitialize wraps one KaraokeLandInfo, which holds the mode flags, the
 * reservation queue, the participant ids and the song now playing, and both SongBaseInfo-based
 * types reuse the song model from the same package. The toString methods nest, so printing the
 * outer object prints every field below it.
 */
package com.skt.jumpvr.model.unity.karaoke;

import java.util.List;

public class KaraokeInitialize {


    public KaraokeLandInfo karaokeLandInfo;


    @Override
    public String toString() {
        return "KaraokeInitialize{" +
                "karaokeLandInfo=" + karaokeLandInfo +
                '}';
    }

    /**
     * Non-static inner class, so an instance can only be created through an enclosing
     * KaraokeInitialize, for example outer.new KaraokeLandInfo().
     */
    public class KaraokeLandInfo {

        public int karaokeActive;
        public int autoPlayMode;
        public int participationMode;
        public int privateMode;
        public int soundEffectMode;
        public int screenMode;
        public int cameraMode;

        /**
         * Each count is stored apart from its list and nothing here keeps them equal, so a reader
         * should not assume that songReservationListCount equals songReservationList.size().
         */
        public int songReservationListCount;
        public List<SongBaseInfo> songReservationList;
        public int participantListCount;
        public List<Integer> participantList;
        /**
         * Declared as SongBaseInfo, not as the CurrentSongInfo class below, so it exposes
         * SongBaseInfo's playState but not playSpeed, score or effectName.
         */
        public SongBaseInfo currentSongInfo;



        @Override
        public String toString() {
            // Lists print through List.toString and each element's own toString, and a null list
            // or song prints as "null".
            return "KaraokeLandInfo{" +
                    "karaokeActive=" + karaokeActive +
                    ", autoPlayMode=" + autoPlayMode +
                    ", participationMode=" + participationMode +
                    ", privateMode=" + privateMode +
                    ", soundEffectMode=" + soundEffectMode +
                    ", screenMode=" + screenMode +
                    ", cameraMode=" + cameraMode +
                    ", songReservationListCount=" + songReservationListCount +
                    ", songReservationList=" + songReservationList +
                    ", participantListCount=" + participantListCount +
                    ", participantList=" + participantList +
                    ", currentSongInfo=" + currentSongInfo +
                    '}';
        }

    }

    /**
     * Also a non-static inner class. It wraps a SongBaseInfo and adds playback details such as
     * speed, score and effect name.
     */
    public class CurrentSongInfo {

        public SongBaseInfo songBaseInfo;

        public int playState;

        public int playSpeed;
        public int ifmecastActiveState;
        public int score;
        public String effectName;


        @Override
        public String toString() {
            return "CurrentSongInfo{" +
                    "songBaseInfo=" + songBaseInfo +
                    ", playState=" + playState +
                    ", playSpeed=" + playSpeed +
                    ", ifmecastActiveState=" + ifmecastActiveState +
                    ", score=" + score +
                    ", effectName='" + effectName + '\'' +
                    '}';
        }
    }
}
