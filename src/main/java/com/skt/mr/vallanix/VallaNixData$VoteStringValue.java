package com.skt.mr.vallanix;

/**
 * Enumerate of vote string values
 */
public enum VallaNixData$VoteStringValue {

    /**
     * vote string value
     */
    DO_VOTE("vote"),
    /**
     * status string value
     */
    STATUS("status");

    /**
     * enum value
     */
    private String value;

    /**
     * constructure
     *
     * @param value enum value
     */
    VallaNixData$VoteStringValue(String value) {
        // DO_VOTE and STATUS are string values, not keys. Keep them separate from the VoteKey
        // strings.
        this.value = value;
    }

    /**
     * get enum value
     *
     * @return enum value
     */
    public String getValue() {
        return value;
    }
}
