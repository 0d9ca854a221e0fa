/*
 * Writes a run of raw input bytes, starting at data[start], as 8-bit values behind a length
 * header; EncodeState.flushRun builds these steps when a run ends.
 */
package app.bitstream;

import com.google.zxing.common.BitArray;

public final class ByteRunStep extends EncodingStep {
    public final short start;
    public final short count;

    public ByteRunStep(EncodingStep next, int start, int count) {
        super(next);
        this.start = (short) start;
        this.count = (short) count;
    }

    @Override
    public void write(final BitArray writer, final byte[] data) {
        for (int i = 0; i < count; i++) {
            // Count 40 writes 31 and 31 in 5 bits each, then 31 bytes, then 31 and 9, then the
            // last 9 bytes; above 62 there is a single header whose 16-bit field holds count - 31.
            if (i == 0 || (i == 31 && count <= 62)) {
                writer.appendBits(31, 5);
                if (count > 62) {
                    writer.appendBits(count - 31, 16);
                } else if (i == 0) {
                    writer.appendBits(Math.min(count, 31), 5);
                } else {
                    writer.appendBits(count - 31, 5);
                }
            }
            writer.appendBits(data[start + i], 8);
        }
    }

    @Override
    public String toString() {
        return "<" + start + "::" + (start + count - 1) + ">";
    }
}
