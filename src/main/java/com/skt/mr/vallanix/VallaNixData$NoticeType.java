package com.skt.mr.vallanix;

/**
 * Enumerate of notification type
 */
public enum VallaNixData$NoticeType {
    /**
     * Codes are used exactly as given; there is no constant for 102.
     */
    TEXT(101),
    EVENT(103);

    /** enum value*/
    private int value;

    /**
     * constructure
     *
     * @param value enum value
     */
    VallaNixData$NoticeType(int value) {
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
