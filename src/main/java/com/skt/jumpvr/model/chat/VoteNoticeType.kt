/*
 * Names the three vote notice stages: created, in progress, ended.
 */
package com.skt.jumpvr.model.chat

enum class VoteNoticeType  {
    VOTE_CREATED, VOTE_IN_PROGRESS,VOTE_ENDED
}
