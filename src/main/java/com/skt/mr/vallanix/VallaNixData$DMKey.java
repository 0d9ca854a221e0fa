package com.skt.mr.vallanix;

/**
 * Enumerate of direct message object keys
 */
public enum VallaNixData$DMKey {
    /**
     * The string value, not the constant name, is the key used in a direct message object.
     */
    DM_TYPE("dm_type"),
    NICKNAME("nick_name");

    /** enum's value */
    private String value;

    /**
     * constructure
     *
     * @param value enum's value
     */
    VallaNixData$DMKey(String value) {
        this.value = value;
    }

    /**
     * get enum's value
     *
     * @return enum's value
     */
    public String getValue() {
        return value;
    }
}
