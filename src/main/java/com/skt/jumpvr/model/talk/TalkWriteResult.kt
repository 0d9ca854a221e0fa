package com.skt.jumpvr.model.talk

/**
 * success marks a completed write; skip marks results that need no further handling by the caller,
 * which holds for SUCCESS too.
 */
enum class TalkWriteResult(val success: Boolean,
                           val skip: Boolean) {
    SUCCESS(true, true),        // 성공
    CANCEL(false, true),        // 사용자 취소
    UNKNOWN(false, false),      // 알 수 없는 값
    OTHER(false, true),
    EXCEED(false, true),        // 요청제한 횟수 초과
    NO_FOLLOWER(false, false),  // 팬 아님
    SNT(false, true),
    DELETED_POST(false, false), // 삭제된 게시글
    PROHIBITION(false, false),; // 쓰기 금지
}
