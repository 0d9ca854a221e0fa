package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.TalkItemReply
import com.skt.jumpvr.model.talk.TalkListItem

// 답글 데이터를 최상단 이야기의 답글 목록 항목으로 변환한다.
internal val makeTalkListOfTopTalkReply: (Long, TalkItemReply, (Long) -> String, (String) -> String) -> TalkListItem =
    TalkListItem.Companion::ofTopTalkReply
