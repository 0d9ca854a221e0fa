package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.TalkItemReply
import com.skt.jumpvr.model.talk.TalkListItem

// 답글 데이터를 답글 목록 항목으로 변환한다.
internal val makeTalkListOfReply: (Long, TalkItemReply, (Long) -> String, (String) -> String) -> TalkListItem =
    TalkListItem.Companion::ofReply
