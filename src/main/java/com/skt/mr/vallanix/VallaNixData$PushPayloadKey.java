package com.skt.mr.vallanix;

/**
 * Enumerate of push payload keys
 */
@SuppressWarnings("unused")
public enum VallaNixData$PushPayloadKey {
    /** deeplink*/
    DEEPLINK_PAGE("page"),

    /** ANDROID PAYLOAD */
    /** from_dm*/
    FCM_FROM("from_dm"),
    /** priority*/
    FCM_PRIORITY("priority"),
    /** android*/
    FCM_ANDROID("android"),

    /** APNS PAYLOAD */
    /** from_dm*/
    APNS_FROM("from_dm"),
    /** title*/
    APNS_TITLE("title"),
    /** body*/
    APNS_BODY("body"),
    /** title loc key*/
    APNS_TITLE_LOC_KEY("title-loc-key"),
    /** title loc args*/
    APNS_TITLE_LOC_ARGS("title-loc-args"),
    /** loc key*/
    APNS_LOC_KEY("loc-key"),
    /** loc args*/
    APNS_LOC_ARGS("loc-args "),
    /** data*/
    APNS_DATA("data");

    /** enum value*/
    private String value;

    /**
     * constructure
     *
     * @param value enum value
     */
    VallaNixData$PushPayloadKey(String value) {
        // FCM_FROM and APNS_FROM share the key "from_dm". A lookup by string cannot tell them
        // apart, so pick the constant by payload kind instead.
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
