package com.skt.mr.vallanix;

/**
 * Enumerate of message type
 */
public enum VallaNixData$MessageType {
    /**
     * DIRECT_MESSAGE is 10000; the DMType codes 10001 and 10002 sit just above it.
     */
    MESSAGE(1),
    DIRECT_MESSAGE(10000);

    /** enum value*/
    private int value;

    /**
     * constructure
     * @param value enum value
     */
    VallaNixData$MessageType(int value) {
        this.value = value;
    }

    /**
     * get enum value
     * @return enum value
     */
    public int getValue() {
        return value;
    }
}
