/*
 * Plain holder of a label plus the priority and order that SortKeyComparator sorts by.
 */
package com.skt.jumpvr.custom;

public class SortKey {
    public String label;
    public int priority;
    public int order;
}
