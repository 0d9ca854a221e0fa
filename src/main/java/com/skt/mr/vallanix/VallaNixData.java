package com.skt.mr.vallanix;

/**
 * Keys and values of the chat layer's messages.
 */
public class VallaNixData {

    /**
     * Enumerate of in land broadcast and global in land notification type
     */
    public enum BroadcastType {
        /**
         * Each constant carries a fixed numeric code; getValue returns that code, not the ordinal.
         */
        IN_LAND(1002),
        GLOBAL(1001);
        /**
         * enum value
         */
        private int value;

        BroadcastType(int value) {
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

    /**
     * Enumerate of direct message object keys
     */
    public enum DMKey {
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
        DMKey(String value) {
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

    /**
     * Enumerate of direct message types
     */
    public enum DMType {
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
        DMType(int value) {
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

    /**
     * Enumerate of common keys
     */
    public enum GeneralKey {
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
        GeneralKey(String value) {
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

    /**
     * Enumerate of common value
     */
    public enum GeneralValue {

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
        GeneralValue(String value) {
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

    /**
     * Enumerate of message type
     */
    public enum MessageType {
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
        MessageType(int value) {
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

    /**
     * Enumerate of notification type
     */
    public enum NoticeType {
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
        NoticeType(int value) {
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

    /**
     * Enumerate of push payload keys
     */
    @SuppressWarnings("unused")
    public enum PushPayloadKey {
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
        APNS_LOC_ARGS("loc-args"),
        /** data*/
        APNS_DATA("data");

        /** enum value*/
        private String value;

        /**
         * constructure
         *
         * @param value enum value
         */
        PushPayloadKey(String value) {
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

    /**
     * Enumerate of voice chat keys
     */
    @SuppressWarnings({"SpellCheckingInspection", "unused"})
    public enum VoiceChatKey {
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
        VoiceChatKey(String value) {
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

    /**
     * Enumerate of vote keys
     */
    public enum VoteKey {

        /**
         * allowed user id list
         */
        ALLOWED_UID("allowed_uid"),
        /**
         * answer counter
         */
        ANSWER_CNT("answer_cnt"),
        /**
         * vote options
         */
        VOTE_OPTIONS("options"),
        /**
         * strickt answer counter
         */
        ANSWER_CNT_EXACTLY("answer_cnt_exactly"),
        /**
         * due date
         */
        DUE_DATE("due_date"),
        /**
         * action vote key
         */
        ACTION_WHAT("what"),
        /**
         * action vote closed value
         */
        ACTION_VOTE_CLOSED("closed"),
        /**
         * action value key
         */
        ACTION_VALUE("value");

        /**
         * enum value
         */
        private String value;

        /**
         * constructure
         *
         * @param value enum value
         */
        VoteKey(String value) {
            // ACTION_VOTE_CLOSED holds a value ("closed") rather than a key, unlike its neighbours.
            // Changing any string changes what is read or written.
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

    /**
     * Enumerate of vote string values
     */
    public enum VoteStringValue {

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
        VoteStringValue(String value) {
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
}
