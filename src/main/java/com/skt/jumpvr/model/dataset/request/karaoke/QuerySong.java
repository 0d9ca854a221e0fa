/*
 * Fills the BaseQuery fields through chained setters and turns them into a parameter map that
 * holds only the values a caller set.
 */
package com.skt.jumpvr.model.dataset.request.karaoke;

import java.util.HashMap;
import java.util.Map;

public class QuerySong extends BaseQuery {

    /**
     * The constructor is private, so instances come only from builder().
     */
    private QuerySong() {
    }

    public static QuerySong builder() {
        return new QuerySong();
    }

    /**
     * Keeps each value that is 0 or more, so 0 is sent. For example,
     * builder().setPage(2).setRows(20).build() gives {page=2, size=20}, while zone and pro stay -1
     * and are left out.
     */
    public Map<String, Integer> build() {

        HashMap<String, Integer> queryMap = new HashMap<>();

        if (this.size > -1) {
            queryMap.put("size", size);
        }

        if (this.page > -1) {
            queryMap.put("page", page);
        }

        if (this.zone > -1) {
            queryMap.put("zone", zone);
        }

        if(this.pro > -1){
            queryMap.put("pro", pro);
        }

        return queryMap;
    }

    public QuerySong setCountry(CountryInfo country) {
        this.zone = country.getValue();
        return this;
    }

    public QuerySong setPage(int page){
        this.page = page;
        return this;
    }

    public QuerySong setRows(int rows){
        this.size = rows;
        return this;
    }

    public QuerySong setSongNumber(int songNumber){
        this.pro = songNumber;
        return this;
    }

}
