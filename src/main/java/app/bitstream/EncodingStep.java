package app.bitstream;

import bits.BitWriter;

/**
 * Steps link from newest to oldest through next, so the list runs in reverse of output order.
 */
public abstract class EncodingStep {
    public static final EncodingStep NOOP = new FixedBitsStep(null, 0, 0);

    public final EncodingStep next;

    public EncodingStep(EncodingStep next) {
        this.next = next;
    }

    public abstract void write(final BitWriter writer, final byte[] data);
}
