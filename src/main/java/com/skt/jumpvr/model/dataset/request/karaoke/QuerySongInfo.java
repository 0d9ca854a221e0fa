/*
 * Queries a single song by its number, replacing the base specId "3" with "870".
 */
package com.skt.jumpvr.model.dataset.request.karaoke;

public class QuerySongInfo extends BaseQueryTJ {

    public String pro;
    public QuerySongInfo(String songNumber) {
        this.pro = songNumber;
        this.specId = "870";
    }

}
