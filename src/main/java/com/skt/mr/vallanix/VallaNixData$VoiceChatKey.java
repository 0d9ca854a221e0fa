package com.skt.mr.vallanix;

/**
 * Enumerate of voice chat keys
 */
@SuppressWarnings({"SpellCheckingInspection", "unused"})
public enum VallaNixData$VoiceChatKey {
    /** channel id or sid */
    CHANNEL("channel"),
    /** command string*/
    CMD("cmd");

    /** enum value*/
    private String value;

    /**
     * constructure
     * @param value enum value
     */
    VallaNixData$VoiceChatKey(String value) {
        // The string is the literal key in a voice chat message. The constant name can change, but
        // the string must stay as it is.
        this.value = value;
    }

    /**
     * get the enum value
     * @return enum value
     */
    public String getValue() {
        return value;
    }
}
