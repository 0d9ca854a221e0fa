package com.skt.jumpvr.util;

import java.util.LinkedList;

/**
 * Holds items in a LinkedList, with RequestType naming the operations callers ask for.
 */
public class AppQueue<E>
{
    public enum RequestType
    {
        ENQUEUE,
        DEQUEUE,
        CLEAR_QUEUE,
    }

    public LinkedList<E> items = new LinkedList<>();
}
