package com.skt.jumpvr.util;

/**
 * Holds the values of the current session; SessionStringObserver mirrors the session string into it.
 */
public class Companion {
    /** The one current holder. */
    public static final Companion current = new Companion();

    /** The latest session string SessionStringObserver saw; null until it sees one. */
    public String sessionString;
}
