/*
 * Models a point fixed at the origin: every ZeroPoint equals every other, all share one constant
 * hash, and each prints as (0.0,0.0).
 */
package app.barcode;

/**
 * 빈 ResultPoint 를 나타냄
 */
public class ZeroPoint {
    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof ZeroPoint))
            return false;
        ZeroPoint point = (ZeroPoint)other;
        return point != null ;
    }

    @Override
    public final int hashCode() {
        return 31 * Float.floatToIntBits(0f) + Float.floatToIntBits(0f);
    }

    @Override
    public final String toString() {
        return "(" + 0f + ',' + 0f + ')';
    }
}
