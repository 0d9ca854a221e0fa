/*
 * Orders EncodeState objects from fewest to most bits so far, so the cheapest candidate sorts
 * first.
 */
package app.bitstream;

import java.util.Comparator;

public class CostComparator implements Comparator {
    public CostComparator(BitstreamEncoder bitReplacerInfoV1) {
    }

    public int compare(Object obj, Object obj2) {
        return ((EncodeState) obj).bits - ((EncodeState) obj2).bits;
    }
}
