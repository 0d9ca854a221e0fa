/*
 * Wraps the followList array of MySpaceInviteFollowItem entries.
 */
package com.skt.jumpvr.model.myspace.invite

import serialization.FieldKey

data class MySpaceInviteFollowListResponse(
    @FieldKey("followList") val followList: List<MySpaceInviteFollowItem>
)
