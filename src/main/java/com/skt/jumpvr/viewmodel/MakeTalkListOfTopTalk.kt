package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.model.talk.TalkListItem

// 이야기 데이터를 최상단 이야기 목록 항목으로 변환한다.
internal val makeTalkListOfTopTalk: (TalkItemTalk, (Long) -> String, (String) -> String) -> TalkListItem =
        TalkListItem.Companion::ofTopTalk
