/*
 * Holds the string-typed query fields shared by QuerySongInfo and QuerySongList.
 * CountryInfo.toString returns its numeric code as text, so stype starts as "0" (ALL) and specId
 * starts as "3" until a subclass constructor overrides them.
 */
package com.skt.jumpvr.model.dataset.request.karaoke;

public class BaseQueryTJ {
    public enum CountryInfo {
        ALL("0"),
        DOMESTIC("1"),
        POP("2"),
        JPOP("3");

        private String value = "0";

        CountryInfo(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public String pageNo;
    public String rowCnt;
    private String said = "";
    public String specId = "3";
    public String stype = CountryInfo.ALL.toString();

}
