package app.bitstream;

/**
 * Keeps track of the state at the end of each encoding
 */
public final class EncodeState {
    public static final EncodeState INITIAL = new EncodeState(EncodingStep.NOOP, 0, 0, 0);

    public final int mode; // Current mode
    public final int run; // Number of bytes in the current run
    public final EncodingStep step;

    // the number of bits so far, tracked for easy cost comparison
    public final int bits;

    public EncodeState(final EncodingStep step, int mode, int run, int bits) {
        this.step = step;
        this.mode = mode;
        this.run = run;
        this.bits = bits;
    }

    public EncodeState advance(int offset) {
        EncodingStep step = this.step;
        int mode = this.mode;
        int bits = this.bits;

        // leave mode 2 or 4 for mode 0 before adding a byte
        if (mode == 2 || mode == 4) {
            // Each MODE_SWITCHES entry packs the bit width in its high 16 bits and the code in its
            // low 16 bits.
            int modeSwitch = BitstreamEncoder.MODE_SWITCHES[mode][0];
            bits += modeSwitch >> 16;
            step = new FixedBitsStep(step, modeSwitch & 0xFFFF, modeSwitch >> 16);
            mode = 0;
        }

        int run = this.run;
        // Bits for this byte plus its share of the run header
        bits += run == 0 || run == 31 ? 18 : run == 62 ? 9 : 8;
        run++;
        EncodeState ret = new EncodeState(step, mode, run, bits);

        // If this gets to 2078... it's time for the run to end
        return run == 2078 ? ret.flushRun(offset + 1) : ret;
    }

    /**
     * index is one past the run's last byte. With index 10 and run 3, bytes 7 to 9 are written.
     */
    public EncodeState flushRun(int index) {
        // Only a pending run needs flushing
        if (run == 0) {
            return this;
        }
        return new EncodeState(new ByteRunStep(step, index - run, run), mode, 0, bits);
    }

    /**
     * True if this state, switched into the other state's mode, costs no
     * more than the other state.
     */
    public boolean costsNoMore(EncodeState newState) {
        int changeCost = BitstreamEncoder.MODE_SWITCHES[mode][newState.mode];

        int newCost = bits + (changeCost >> 16);
        // a pending run in the other state may need a flush; 10 bits
        // approximate its cost
        if (newState.run > 0 && (run == 0 || run > newState.run)) {
            newCost += 10;
        }

        // Accept states if it ties
        return newCost <= newState.bits;
    }

    // Switch to a new mode and append a value in that mode's width.
    public EncodeState switchMode(int newMode, int newDistanceIndex) {
        // The result has run 0, so a pending run must be flushed first or its bytes are lost.
        int newBits = bits;
        final EncodingStep newStep;
        if (newMode != mode) {
            int modeSwitch = BitstreamEncoder.MODE_SWITCHES[mode][newMode];
            newStep = new FixedBitsStep(this.step, modeSwitch & 0xFFFF, modeSwitch >> 16);
            newBits += modeSwitch >> 16;
        } else {
            newStep = this.step;
        }

        // Update cost and step with the value for the new mode
        final int distBits = newMode == 2 ? 4 : 5;
        newBits += distBits;

        EncodingStep nextStep = new FixedBitsStep(newStep, newDistanceIndex, distBits);

        return new EncodeState(nextStep, newMode, 0, newBits);
    }

    // Append a distance-table code and a 5-bit value in the current mode.
    public EncodeState addDistance(int distMode, int distance) {
        EncodingStep nextStep = this.step;
        final int oldModeBits = mode == 2 ? 4 : 5;
        nextStep = new FixedBitsStep(nextStep, BitstreamEncoder.DISTANCE_CODES[mode][distMode], oldModeBits);
        nextStep = new FixedBitsStep(nextStep, distance, 5);

        return new EncodeState(nextStep, mode, 0, bits + oldModeBits + 5);
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", BitstreamEncoder.MODE_NAMES[mode], bits, run);
    }
}
