package com.skt.jumpvr.viewmodel

// TalkViewModel 의 로그 태그
object TalkViewModelTags {
    /**
     * Evaluated once, when the object is first accessed.
     */
    val TAG: String = TalkViewModel::class.java.simpleName
}
