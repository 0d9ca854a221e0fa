package com.skt.mr.vallanix;

/**
 * Enumerate of vote keys
 */
public enum VallaNixData$VoteKey {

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
    VallaNixData$VoteKey(String value) {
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
