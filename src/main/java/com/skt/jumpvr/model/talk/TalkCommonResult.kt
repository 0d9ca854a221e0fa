/*
 * Enum of talk operation outcomes, each flagged as success or not.
 */
package com.skt.jumpvr.model.talk

enum class TalkCommonResult(val success: Boolean) {
    SUCCESS(true),
    TALK_NOT_FOUND(false),
    ERROR(false);
}
