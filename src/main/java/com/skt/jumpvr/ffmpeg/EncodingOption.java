/*
 * Holds the set of sticker names for an encode. toString reports that set next to literal null and
 * false values for the other option names, none of which are fields here.
 */
package com.skt.jumpvr.ffmpeg;

import java.util.HashSet;
import java.util.Set;

public class EncodingOption {
    public Set<String> stickerNames = new HashSet<>();

    public static EncodingOption sharedInstance;

    public EncodingOption() {

    }

    @Override
    public String toString() {
        // Of everything in this output, only stickerNames differs between instances.
        return "EncodingOption{" +
                "rawUrl='" + (String) null + '\'' +
                ", trim=false" +
                ", frame=false" +
                ", filter=false" +
                ", sticker=false" +
                ", textSticker=false" +
                ", gifSticker=false" +
                ", effect=false" +
                ", sound=false" +
                ", soundName='" + (String) null + '\'' +
                ", stickerNameSet=" + stickerNames +
                '}';
    }
}
