package com.skt.mr.vallanix;

/**
 * Enumerate of in land broadcast and global in land notification type
 */
public enum VallaNixData$BroadcastType {
    /**
     * Each constant carries a fixed numeric code; getValue returns that code, not the ordinal.
     */
    IN_LAND(1002),
    GLOBAL(1001);
    /**
     * enum value
     */
    private int value;

    VallaNixData$BroadcastType(int value) {
        this.value = value;
    }

    /**
     * get enum value
     *
     * @return enum value
     */
    public int getValue() {
        return value;
    }
}
