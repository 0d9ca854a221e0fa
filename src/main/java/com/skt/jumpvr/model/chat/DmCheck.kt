/*
 * Pairs an optional ignore reason with an optional push setting.
 */
package com.skt.jumpvr.model.chat

import serialization.FieldKey

data class DmCheck(
    @FieldKey("ignoreReason")
    val ignoreReason: IgnoreReason? = null,
    @FieldKey("pushSetting")
    val pushSetting: PushSetting? = null
)
