/*
 * Searches songs by a word with paging. specId becomes "1" and stype takes the country code, so
 * POP gives "2"; countryInfo must be non-null.
 */
package com.skt.jumpvr.model.dataset.request.karaoke;

public class QuerySongList extends BaseQueryTJ {


    public String searchWord;

    public QuerySongList(String searchWord, String rowCnt, String pageNo, CountryInfo countryInfo) {
        this.searchWord = searchWord;
        this.specId = "1";
        this.stype = countryInfo.toString();
        this.rowCnt = rowCnt;
        this.pageNo = pageNo;
    }
}
