/*
 * Wraps a single Boolean, isFollow, in an immutable data class.
 */
package com.skt.jumpvr.model.dataset.response.kpop

data class LoungeIsFollow(
        val isFollow : Boolean
)
