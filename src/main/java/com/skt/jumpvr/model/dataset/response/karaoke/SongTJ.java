/*
 * Mirrors a song entry with every value, even pro and tempo, kept as text, plus a selected flag
 * and an adapterPos. equals and hashCode both key on pro, and Song's SongTJ constructor turns this
 * record into the int-based Song.
 */
package com.skt.jumpvr.model.dataset.response.karaoke;

import java.util.Objects;

public class SongTJ{

    public int adapterPos;

    public String pro;

    public String title;

    public String song;

    public String flag;

    public String gender;

    public String basekey;

    public String orgkey;

    public String tempo;

    public String genre;

    public String stype;

    public boolean selected = false;

    public SongTJ() {

    }

    @Override
    public boolean equals(Object o) {
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // SongTJ. pro is compared as text, so "0042" and "42" differ here although both parse to
        // 42 in Song; two null pros count as equal.
        if (o == null || getClass() != o.getClass()) return false;
        SongTJ that = (SongTJ) o;
        return Objects.equals(that.pro, this.pro);
    }

    @Override
    public int hashCode() {
        // The hash uses only pro, the same field equals compares, so equal songs hash alike in a
        // HashSet or HashMap.
        return Objects.hashCode(pro);
    }

    @Override
    public String toString() {
        return "SongTJ{" +
                "adapterPos=" + adapterPos +
                ", pro='" + pro + '\'' +
                ", title='" + title + '\'' +
                ", song='" + song + '\'' +
                ", flag='" + flag + '\'' +
                ", gender='" + gender + '\'' +
                ", basekey='" + basekey + '\'' +
                ", orgkey='" + orgkey + '\'' +
                ", tempo='" + tempo + '\'' +
                ", genre='" + genre + '\'' +
                ", stype='" + stype + '\'' +
                ", selected=" + selected +
                '}';
    }
}
