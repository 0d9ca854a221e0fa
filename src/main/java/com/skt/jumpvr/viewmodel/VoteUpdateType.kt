package com.skt.jumpvr.viewmodel

/**
 *
 *  투표 업데이트 플래그
 *
 **/

enum class VoteUpdateType{
    /**
     * Flags how a vote list should be updated; NONE means no change.
     */
    RESET,UPDATE,REFRESH,NONE
}
