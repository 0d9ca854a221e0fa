/*
 * Generic page of results like ListResp, except that its PageInfo keeps only a total count and a
 * page count, both as strings.
 */
package com.skt.jumpvr.model.dataset.response.karaoke;

import java.util.List;

public class ListRespTJ<T> {

    public ListRespTJ<T>.PageInfo pageinfo;

    public List<T> songList;

    public class PageInfo  {

        /**
         * Held as text, so arithmetic needs Integer.parseInt, which throws NumberFormatException
         * on null or non-numeric text.
         */
        public String totalcnt;

        public String totalpage;

        @Override
        public String toString() {
            return "PageInfo{" +
                    "totalcnt='" + totalcnt + '\'' +
                    ", totalpage='" + totalpage + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "SongList{" +
                "pageinfo=" + pageinfo +
                ", songList=" + songList +
                '}';
    }
}
