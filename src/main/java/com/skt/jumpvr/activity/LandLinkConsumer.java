/*
 * Success step of the meetup room join state check in the main activity. When the Unit signal
 * arrives, it logs and opens the land described by the stored link data through
 * LinkUtils.startLand. The Unit value carries nothing and is ignored.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.model.link.LandLinkData;
import com.skt.jumpvr.util.LinkUtils;
import com.skt.jumpvr.util.LogUtil;

import java.util.function.Consumer;

/**
 * 미팅 참가 실행
 */
public final class LandLinkConsumer implements Consumer<kotlin.Unit> {

    public final MainActivity activity;

    public final LandLinkData linkData;

    public LandLinkConsumer(MainActivity activity, LandLinkData linkData) {
        this.activity = activity;
        this.linkData = linkData;
    }

    @Override
    public final void accept(kotlin.Unit it) {
        LogUtil.info("MainActivity", "prop potal : checkMeetUpRoomJoinState success");
        LinkUtils.startLand(activity, linkData);
    }
}
