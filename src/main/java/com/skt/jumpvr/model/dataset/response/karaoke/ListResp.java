/*
 * Generic page of results: songList holds items of whatever type T the caller parses into, and
 * pageinfo carries the page position and totals as ints.
 */
package com.skt.jumpvr.model.dataset.response.karaoke;

import java.util.List;

public class ListResp<T> {

    /**
     * PageInfo is an inner class, so its type is written as ListResp<T>.PageInfo.
     */
    public ListResp<T>.PageInfo pageinfo;

    public List<T> songList;

    public class PageInfo  {

        public int page;

        public int size;

        public int totalPages;

        public int totalElements;

        @Override
        public String toString() {
            return "PageInfo{" +
                    "page=" + page +
                    ", size=" + size +
                    ", totalPages=" + totalPages +
                    ", totalElements=" + totalElements +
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
