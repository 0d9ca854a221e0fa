package com.skt.jumpvr.viewmodel

/**
 *
 *  투표 금지 여부
 *
 *  @property HAS_PROHIBITION 투표를 금지하는 상태
 *  @property NO_PROHIBITION 투표를 금지하지 않는 상태
 *  @property FAIL 알수 없는 상태
 **/

enum class VoteProhibitionResult {
    /**
     * FAIL means the state could not be determined, not that voting is allowed.
     */
    HAS_PROHIBITION,NO_PROHIBITION,FAIL
}
