/*
 * Returns splash image and animation URLs for a splash type from the session's application status,
 * or two empty strings when the list is empty, the internal splash asset is wanted, or no
 * unexpired entry matches.
 */
package com.skt.jumpvr.util

import android.util.Pair
import app.prefs.SessionManager
import com.skt.JumpVrApplication
import com.skt.jumpvr.model.dataset.ApplicationStatusInfo

/**
 * 스플래시 처리 유틸
 */
object SplashUtil {
    /**
     * 스플래시 URL 리턴
     * pair : { 스플래시 이미지 URL, 스플래시 애니메이션 URL }
     */
    fun getSplashUrls(splashType: SplashType) : Pair<String, String> {
        // A null status or list counts as empty.
        val splashInfoList: ArrayList<ApplicationStatusInfo.SplashInfo> = SessionManager.getInstance(JumpVrApplication.instance).applicationStatus?.splashInfoList ?: arrayListOf()
        return when {
            splashInfoList.isEmpty() || SessionManager.getInstance(JumpVrApplication.instance).menuData.shouldUseInternalSplashAsset() -> {
                // Pair<SPLASH_IMG_URL, SPLASH_ANIM_URL>
                return Pair( "" , "" )
            }
            else -> {
                // Only the first matching entry is checked, even if it has expired and a later one
                // has not.
                val splashInfo = splashInfoList.firstOrNull { it.splashTpCd == splashType.typeCode }
                return when {
                    // Seconds are scaled to milliseconds: expiryDate 1,700,000,000 becomes
                    // 1,700,000,000,000, and an entry expiring this very millisecond still counts.
                    splashInfo != null && splashInfo.expiryDate*1000 >= System.currentTimeMillis() -> {
                        // Pair<SPLASH_IMG_URL, SPLASH_ANIM_URL>
                        Pair( splashInfo.splashPngImgUrl, splashInfo.splashAnimUrl )
                    }
                    else -> {
                        // Pair<SPLASH_IMG_URL, SPLASH_ANIM_URL>
                        Pair( "" , "" )
                    }
                }
            }
        }
    }

    /**
     * 스플래시 타입
     */
    enum class SplashType( val typeCode: String  ) {
        FIRST_ENTRY("FIRST_ENTRY"),
        IFSQUARE_ENTRY("IFSQUARE_ENTRY"),
        IFHOME_ENTRY("IFHOME_ENTRY"),
        LOUNGE_ENTRY("LOUNGE_ENTRY"),
        /**
         * Codes need not match the constant names; these artist types use KPOP codes.
         */
        ARTIST_LOUNGE_ENTRY("KPOP_LOUNGE"),
        ARTIST_ROOM_ENTRY("KPOP_ROOM")
    }
}
