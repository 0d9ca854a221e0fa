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

    /** Takes the oldest item; the queue must not be empty. */
    public E dequeue() {
        return items.removeFirst();
    }

    public int size() {
        return items.size();
    }

    public void clear() {
        items.clear();
    }
}
