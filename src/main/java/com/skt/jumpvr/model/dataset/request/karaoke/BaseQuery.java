/*
 * Shares query fields for karaoke song lookups, where -1 means unset so that QuerySong.build
 * leaves the field out. CountryInfo maps each country filter to an integer code.
 */
package com.skt.jumpvr.model.dataset.request.karaoke;

public class BaseQuery {
    public int zone = -1;
    public int page = -1;
    public int size = -1;
    public int pro = -1;

    public enum CountryInfo {
        ALL(0),
        DOMESTIC(1),
        POP(2),
        JPOP(3);

        private int value = 0;

        CountryInfo(int value) {
            this.value = value;
        }
        public int getValue() { return value; }
    }
}
