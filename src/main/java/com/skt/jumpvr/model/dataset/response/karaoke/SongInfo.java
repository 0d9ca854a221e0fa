/*
 * Plain holder for a song's title, song, word and com text, with a toString for logging.
 */
package com.skt.jumpvr.model.dataset.response.karaoke;

public class SongInfo {

    public String title;
    public String song;
    public String word;
    public String com;

    @Override
    public String toString() {
        return "SongInfo{" +
                ", title='" + title + '\'' +
                ", song='" + song + '\'' +
                ", word='" + word + '\'' +
                ", com='" + com + '\'' +
                '}';
    }
}
