package com.skt.mr.vallanix;

/**
 * Enumerate of common keys
 */
public enum VallaNixData$GeneralKey {
    /** channel id*/
    LID("lid"),
    /** for user online meta data*/
    ACTION_TYPE("type"),
    /** message event type*/
    TYPE("type"),
    /** notificatiion message type*/
    NOTICE_MESSAGE_TYPE("notice_msg_type"),
    /** broadcast type*/
    BROADCAST_TYPE("broadcast_type"),
    /** chat message*/
    CHAT("chat"),
    /** user id who send message*/
    FROM("from"),
    /** user id who receive message*/
    TO("to"),
    /** user id*/
    UID("uid"),
    /** user's left time in group channel*/
    LEFT_TIME("leftTime"),
    /** should store in history*/
    SHOULD_STORE("shouldStore"),
    /** channel metadata*/
    METADATA("meta"),
    /** private metadata key*/
    DESC("desc"),
    /** locale string*/
    LOCALE("locale"),
    /** timestamp*/
    TIME("time");

    /** enum value*/
    private String value;

    /**
     * constructure
     *
     * @param value enum value
     */
    VallaNixData$GeneralKey(String value) {
        // The value is the literal map key. ACTION_TYPE and TYPE share the key "type", so finding
        // a constant by its string cannot tell those two apart.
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
