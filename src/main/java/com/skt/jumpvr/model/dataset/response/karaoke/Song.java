/*
 * The common song record, which can be built empty, from a SongTJ whose numbers arrive as strings,
 * or from a SongBaseInfo. Identity rests on pro alone: equals and hashCode both use it, so
 * collections treat two songs with the same pro as one, e.g. two Songs with pro 42 and different
 * titles leave one entry in a HashSet.
 */
package com.skt.jumpvr.model.dataset.response.karaoke;

import com.skt.jumpvr.model.unity.karaoke.SongBaseInfo;

public class Song {

    public int adapterPos;

    public String singer;

    public int pro;

    public String title;

    public String song;

    public String flag;

    public String gender;

    public String basekey;

    public String orgkey;

    public int tempo;

    public String genre;

    public int singerUserIdx;

    public int stype;

    public Song() {
    }

    @Override
    public boolean equals(Object o) {
        // Two songs count as equal when their pro values match, whatever the other fields hold.
        // hashCode is derived from pro as well, so hash-based sets and maps treat them alike.
        if (o instanceof Song) {
            return ((Song) o).pro == this.pro;
        }
        // Any non-Song argument falls back to Object.equals, which is reference identity, so the
        // result is false for other types and for null.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return pro;
    }

    @Override
    public String toString() {
        return "Song{" +
                "adapterPos=" + adapterPos +
                ", singer='" + singer + '\'' +
                ", pro=" + pro +
                ", title='" + title + '\'' +
                ", song='" + song + '\'' +
                ", flag='" + flag + '\'' +
                ", gender='" + gender + '\'' +
                ", basekey='" + basekey + '\'' +
                ", orgkey='" + orgkey + '\'' +
                ", tempo=" + tempo +
                ", genre='" + genre + '\'' +
                ", singerUserIdx=" + singerUserIdx +
                ", stype=" + stype +
                '}';
    }

    /**
     * Parses pro and tempo with Integer.parseInt, so "0042" becomes 42, and throws
     * NumberFormatException when either is null or not a number. singer, stype and singerUserIdx
     * are not copied and keep their defaults.
     */
    public Song(SongTJ song) {
        this.pro = Integer.parseInt(song.pro);
        this.title = song.title;
        this.song = song.song;
        this.flag = song.flag;
        this.gender = song.gender;
        this.basekey = song.basekey;
        this.orgkey = song.orgkey;
        this.tempo = Integer.parseInt(song.tempo);
        this.genre = song.genre;
    }

    public Song(SongBaseInfo song) {
        this.pro = song.songCode;
        this.title = song.songTitle;
        this.song = song.artist;
        this.flag = "";
        // Appending "" turns gender into its text form, whatever its type in SongBaseInfo.
        this.gender = song.gender + "";
        this.basekey = song.baseKey;
        this.orgkey = song.orgKey;
        this.tempo = song.tempo;
        this.genre = song.genre;
        this.singer = song.userNickname;
        this.stype = song.stype;
        this.singerUserIdx = song.singerUserIdx;
    }
}
