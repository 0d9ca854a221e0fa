/*
 * Describes one karaoke song. It can be built fluently: Builder() returns a fresh instance, and
 * each setter writes one field and returns the same object, so calls chain. userNickname,
 * playState and the nested songBaseInfo have no chained setter and are assigned directly. toUCFArg
 * wraps the song for passing on.
 */
package com.skt.jumpvr.model.unity.karaoke;

public class SongBaseInfo {

    public int songCode;
    public String songTitle;
    /**
     * Stays 0 unless setSongLength is called. stype also defaults to 0.
     */
    public int songMaxLengthMs = 0;
    public int singerUserIdx;
    public int tempo;
    public String genre;
    public byte gender;
    public String artist;
    public String baseKey;
    public String orgKey;
    public String userNickname;
    /**
     * Lets one song object point to another. toString prints it through its own toString, so a
     * nested song is printed in full.
     */
    public SongBaseInfo songBaseInfo;
    public int   playState;
    public int   stype = 0;

    /**
     * Returns the singer's index, the same value that setSingerUid stores.
     */
    public int getUserUid() {
        return singerUserIdx;
    }

    /**
     * Same as new SongBaseInfo(): all ints start at 0 and all strings start as null.
     */
    public static SongBaseInfo Builder() {
        return new SongBaseInfo();
    }

    /**
     * Returns this, not a copy, so a chain like Builder().setSongCode(7).setTempo(120) changes one
     * object.
     */
    public SongBaseInfo setSongCode(int songCode) {
        this.songCode = songCode;
        return this;
    }

    public SongBaseInfo setSongTitle(String songTitle) {
        this.songTitle = songTitle;
        return this;
    }

    public SongBaseInfo setSongLength(int songMaxLengthMs) {
        this.songMaxLengthMs = songMaxLengthMs;
        return this;
    }

    public SongBaseInfo setSingerUid(int singerUserIdx) {
        this.singerUserIdx = singerUserIdx;
        return this;
    }

    public SongBaseInfo setTempo(int tempo) {
        this.tempo = tempo;
        return this;
    }

    public SongBaseInfo setGenre(String genre) {
        this.genre = genre;
        return this;
    }

    public SongBaseInfo setGender(byte gender) {
        this.gender = gender;
        return this;
    }

    public SongBaseInfo setArtist(String artist) {
        this.artist = artist;
        return this;
    }

    public SongBaseInfo setBaseKey(String baseKey) {
        this.baseKey = baseKey;
        return this;
    }

    public SongBaseInfo setOriginKey(String orgKey) {
        this.orgKey = orgKey;
        return this;
    }

    public SongBaseInfo setStype(int value) {
        this.stype = value;
        return this;
    }




    @Override
    public String toString() {
        return "SongBaseInfo{" +
                "songCode=" + songCode +
                ", songTitle='" + songTitle + '\'' +
                ", songMaxLengthMs=" + songMaxLengthMs +
                ", singerUserIdx=" + singerUserIdx +
                ", tempo=" + tempo +
                ", genre='" + genre + '\'' +
                ", gender=" + gender +
                ", artist='" + artist + '\'' +
                ", baseKey='" + baseKey + '\'' +
                ", orgKey='" + orgKey + '\'' +
                ", userNickname='" + userNickname + '\'' +
                ", songBaseInfo=" + songBaseInfo +
                ", stype=" + stype+
                '}';
    }

    /**
     * The wrapper holds this same object, not a copy, so later setter calls on the song are seen
     * through UCFArg.songBaseInfo.
     */
    public UCFArg toUCFArg() {
        return new UCFArg(this);
    }

    public static class UCFArg {
        public SongBaseInfo songBaseInfo;

        public UCFArg(SongBaseInfo songv) {
            this.songBaseInfo = songv;
        }
    }
}
