/*
 * Base of backward-linked encoding steps: next points to the step added before this one, and write
 * emits only this step's bits.
 */
package app.bitstream;

import com.google.zxing.common.BitArray;

public abstract class EncodingStep {
    public static final EncodingStep NOOP = new FixedBitsStep(null, 0, 0);

    public final EncodingStep next;

    public EncodingStep(EncodingStep next) {
        this.next = next;
    }

    public abstract void write(final BitArray writer, final byte[] data);
}
