/*
 * A function object that logs the reserveHostOnly flag and sends its inverse as the reserve
 * permission setting, so true (host only) sends false.
 */
package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.model.unity.karaoke.KaraokeSetting
import app.karaoke.KaraokeUCFEventPublisher

private object ReservePermissionSubscriber : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        com.skt.jumpvr.util.LogUtil.logDebug("[KaraokeSettingReservePermissionFragment]", "[observe][reserveHostOnly] value : ${value}")
        KaraokeUCFEventPublisher.getInstance().changeKaraokeSetting(KaraokeSetting.setReservePermission(!value))
    }
}
