/*
 * Retry predicate for the reply-list fetch that returns true for every throwable.
 */
package com.skt.jumpvr.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.shouldRetryFetchTalkReplyList (
        e: Throwable
) = true
