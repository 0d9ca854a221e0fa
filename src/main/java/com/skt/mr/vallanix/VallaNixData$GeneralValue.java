package com.skt.mr.vallanix;

/**
 * Enumerate of common value
 */
public enum VallaNixData$GeneralValue {

    /**
     * These strings are the literal values. A constant can be renamed freely, but changing its
     * string changes what gets matched.
     */
    ACTION_CUSTOM("custom"),
    ACTION_ADDED("added"),
    ACTION_REMOVED("removed");


    /** enum value*/
    private String value;

    /**
     * constructure
     *
     * @param value enum value
     */
    VallaNixData$GeneralValue(String value) {
        this.value = value;
    }

    /**
     * get the enum value
     *
     * @return enum value
     */
    public String getValue() {
        return value;
    }

}
