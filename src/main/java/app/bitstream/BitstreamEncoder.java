package app.bitstream;

/**
 * Mode tables the encoding states read. Modes: 0 upper, 1 lower, 2 digit, 3 mixed, 4 punct.
 */
public final class BitstreamEncoder {

    public static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    // MODE_SWITCHES[from][to]: bit width in the high 16 bits, latch code(s) in the low 16 bits.
    public static final int[][] MODE_SWITCHES = {
        {0, (5 << 16) + 28, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
        {(9 << 16) + (30 << 4) + 14, 0, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
        {(4 << 16) + 14, (9 << 16) + (14 << 5) + 28, 0, (9 << 16) + (14 << 5) + 29, (14 << 16) + (14 << 10) + (29 << 5) + 30},
        {(5 << 16) + 29, (5 << 16) + 28, (10 << 16) + (29 << 5) + 30, 0, (5 << 16) + 30},
        {(5 << 16) + 31, (10 << 16) + (31 << 5) + 28, (10 << 16) + (31 << 5) + 30, (10 << 16) + (31 << 5) + 29, 0},
    };

    // DISTANCE_CODES[from][to]: the shift code into mode "to", or -1 where no shift exists.
    public static final int[][] DISTANCE_CODES = {
        {-1, -1, -1, -1, 0, -1},
        {28, -1, -1, -1, 0, -1},
        {15, -1, -1, -1, 0, -1},
        {-1, -1, -1, -1, 0, -1},
        {-1, -1, -1, -1, -1, -1},
        {-1, -1, -1, -1, -1, -1},
    };
}
