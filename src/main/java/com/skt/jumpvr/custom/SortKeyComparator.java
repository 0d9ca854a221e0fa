/*
 * Orders SortKey objects ascending by priority, then by order; label is ignored.
 */
package com.skt.jumpvr.custom;

import java.util.Comparator;

public class SortKeyComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        // Starts at -1, which stays for a lower priority, or for equal priority with a lower
        // order. For (priority, order) pairs, (1,5) vs (1,7) gives -1, (1,7) vs (1,7) gives 0, and
        // (2,0) vs (1,9) gives 1.
        int result = -1;
        SortKey first = (SortKey)lhs;
        SortKey second = (SortKey)rhs;
        if(first.priority < second.priority) {
        }
        else {
            if(first.priority <= second.priority) {
                if(first.order <= second.order) {
                    if(first.order < second.order) {
                    }
                    else {
                        result = 0;
                    }

                    return result;
                }
            }

            result = 1;
        }

        return result;
    }
}
