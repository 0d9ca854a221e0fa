/*
 * Carries an invite response whose only field, userNickname, may be null.
 */
package com.skt.jumpvr.model.myspace.invite

import serialization.FieldKey

data class MySpaceInviteResponse(
    @FieldKey("userNickname") val userNickname: String?,
)
