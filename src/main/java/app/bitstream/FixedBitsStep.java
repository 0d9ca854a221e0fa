/*
 * Appends one value in a fixed number of bits, as EncodeState queues for mode switches and
 * distances.
 */
package app.bitstream;

import com.google.zxing.common.BitArray;

public final class FixedBitsStep extends EncodingStep {
    public final short value;
    public final short width;

    public FixedBitsStep(EncodingStep next, int value, int width) {
        super(next);
        this.value = (short) value;
        this.width = (short) width;
    }

    @Override
    public void write(final BitArray writer, final byte[] data) {
        writer.appendBits(value, width);
    }

    @Override
    public String toString() {
        // The extra 1 << width bit keeps leading zeros: value 3 with width 5 gives 100011, which
        // prints as 00011.
        return "<" + Integer.toBinaryString((1 << width | value & (1 << width) - 1) | 1 << width).substring(1) + ">";
    }
}
