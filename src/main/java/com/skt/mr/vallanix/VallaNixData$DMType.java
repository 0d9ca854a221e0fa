package com.skt.mr.vallanix;

/**
 * Enumerate of direct message types
 */
public enum VallaNixData$DMType {
    /** from user */
    DIRECT_MESSAGE_FROM_USER(10001),
    /** from me */
    DIRECT_MESSAGE_FROM_ME(10002),
    /** include me */
    DIRECT_MESSAGE_INCLUDE_ME(300);

    /** enum value */
    private int value;

    /**
     * Callers compare these codes by value, so constant order has no meaning.
     */
    VallaNixData$DMType(int value) {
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
