/*
 * A singleton that caches badge code items from ApplicationStatusInfo.Meta in two maps keyed by
 * uppercased code. VIP and avatar codes share one map, and fan codes go in the other.
 * getBadgeImageUrl fills both maps on a call that finds the VIP map empty, then looks up the
 * code's image URL.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.model.dataset.ApplicationStatusInfo
import java.util.LinkedHashMap
import java.util.Locale

/**
 * @Description 팬 및 VIP 뱃지 코드를 이미지 url에 매핑합니다.
 */
object VipCodeUtils {

    private var vipBadgeMap: MutableMap<String?, ApplicationStatusInfo.CodeItem?> = LinkedHashMap()
    private var fanBadgeMap: MutableMap<String?, ApplicationStatusInfo.CodeItem?> = LinkedHashMap()


    /**
     * code에 매핑되는 url을 반환, 매핑되는 코드가 없으면 빈문자열 반환
     */
    fun getBadgeImageUrl(
        code: String?, wrappedMeta: ApplicationStatusInfo.Meta?,
    ): String {

        var imgUrl = ""

        // A null or empty code, or a missing meta, returns "" without loading anything.
        if (code.isNullOrEmpty() || wrappedMeta == null) return imgUrl

        // Loading happens only while the VIP map is empty. After that, later metas are ignored,
        // and the fan map is not refreshed by this path.
        if (vipBadgeMap.isEmpty()) {
            loadBadgeCodes(wrappedMeta)
        }

        if (vipBadgeMap.containsKey(code.uppercase(Locale.ROOT)))
            imgUrl = vipBadgeMap[code.uppercase(Locale.ROOT)]?.imgUrl ?: ""

        return imgUrl
    }

    /**
     * Returns the live map itself, so callers see and can change the cached entries.
     */
    fun getFanBadgeMap(): MutableMap<String?, ApplicationStatusInfo.CodeItem?> = fanBadgeMap

    fun loadBadgeCodes(wrappedMeta: ApplicationStatusInfo.Meta) {
        if (!wrappedMeta.vipCode.isNullOrEmpty() || !wrappedMeta.avtCode.isNullOrEmpty()) {

            for (item in wrappedMeta.vipCode.orEmpty()) {
                vipBadgeMap[item.code.uppercase()] = item
            }

            // Avatar codes are inserted after VIP codes, so an avatar item replaces a VIP item
            // with the same uppercased code.
            for (item in wrappedMeta.avtCode.orEmpty()) {
                vipBadgeMap[item.code.uppercase()] = item
            }
        }

        if (!wrappedMeta.fanCode.isNullOrEmpty()) {
            for (item in wrappedMeta.fanCode) {
                fanBadgeMap[item.code.uppercase()] = item
            }
        }
    }


}
