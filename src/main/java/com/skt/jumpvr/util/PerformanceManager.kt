package com.skt.jumpvr.util

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.constant.CommonConstant.LoadingType

/**
 * Holds one trace per TraceType; starting a type again replaces the previous trace without
 * stopping it, so the earlier measurement is never reported.
 */
object PerformanceManager {

    enum class TraceType {
        /**
         * time_app_start
         */
        APP_START,

        /**
         * No trace name is given here because startLoadingTrace picks the name from the loading
         * type.
         */
        LOADING,

        /**
         * time_volumetric_download
         */
        DOWNLOAD,

        /**
         * time_nft_xxx
         */
        NFT,

        /**
         * time_webpage_loading
         */
        WEB,
    }

    val TAG = PerformanceManager::class.simpleName

    /**
     * 앱이 시작되는 시점부터 걸린 시간을 측정함
     */
    private var appStartTrace: Trace? = null

    /**
     * 가상공간 에셋 다운로드에 걸린 시간을 측정함
     */
    private var downloadTrace: Trace? = null

    /**
     * 로딩에 걸린 시간을 측정함
     */
    private var loadingTrace: Trace? = null

    /**
     * nft 에서 하나의 액션 (sign, address check, connect) 를 수행한 시간을 측정함
     */
    private var nftTrace: Trace? = null

    /**
     * webview 가 페이지를 로딩하는 시간을 측정함
     */
    private var webTrace: Trace? = null

    /**
     * 성능 측정 추가 속성값 설정
     * @param traceType 성능 측정 타입 : TraceType
     * @param key 추가 속성 이름
     * @param value 추가 속성 값
     */
    fun putAttribute(traceType: TraceType, key: String?, value: String?) {
        // A trace that is not running (null) silently drops the attribute; attributes must be put
        // between start and stop.
        LogUtil.logDebug(TAG, "putAttribute : $traceType, $key, $value")
        when (traceType) {
            TraceType.APP_START -> appStartTrace?.putAttribute(key, value)
            TraceType.DOWNLOAD -> downloadTrace?.putAttribute(key, value)
            TraceType.WEB -> webTrace?.putAttribute(key, value)
            TraceType.LOADING -> loadingTrace?.putAttribute(key, value)
            TraceType.NFT -> nftTrace?.putAttribute(key, value)
        }
    }

    /**
     * 로딩바 시작 성능 측정
     * @param loadingType 로딩 타입
     */
    fun startLoadingTrace(loadingType: CommonConstant.LoadingType) {
        // Types without a mapping fall to an empty trace name, which Firebase Performance does not
        // accept as a valid trace name.
        val traceName = when (loadingType) {
            LoadingType.LOUNGE -> "time_enter_lounge"
            LoadingType.IFHOME -> "time_enter_ifhome"
            LoadingType.MODELHOUSE -> "time_enter_modelhouse"
            LoadingType.ARTIST_LOUNGE -> "time_enter_artist_lounge"
            LoadingType.ARTIST_ROOM -> "time_enter_artist_room"
            LoadingType.LAND_DEFAULT -> "time_enter_land"
            LoadingType.LAND_GLOBAL -> "time_enter_land_global"
            LoadingType.MYROOM -> "time_enter_myroom"
            LoadingType.AVATAR -> "time_avatar_capture"
            LoadingType.HOME_AVATAR -> "time_home_avatar"
            else -> ""
        }
        LogUtil.logDebug(TAG, "startTrace : LOADING : $traceName")

        loadingTrace = FirebasePerformance.getInstance().newTrace(traceName)
        loadingTrace?.start()

        when (loadingType) {
            // Lounge and land entries get default attributes up front so every reported trace
            // carries them even if no download or error is recorded later.
            LoadingType.LOUNGE, LoadingType.LAND_DEFAULT, LoadingType.LAND_GLOBAL -> {
                loadingTrace?.putAttribute("downloadTRO", "none")
                loadingTrace?.putAttribute("isError", "false")
            }
            else -> {}
        }
    }

    /**
     * 성능 관련 Trace 시작
     * @param traceType 성능 측정 타입 : TraceType
     */
    fun startTrace(traceType: TraceType) {
        LogUtil.logDebug(TAG, "startTrace : $traceType")
        // LOADING and NFT are ignored here; they must be started through startLoadingTrace and
        // startNftTrace, which choose the trace name.
        when (traceType) {
            TraceType.APP_START -> {
                appStartTrace = FirebasePerformance.getInstance().newTrace("time_app_start")
                appStartTrace?.start()
                // Defaults are set right after start so later putAttribute calls can overwrite
                // them with the real deep link and user type.
                appStartTrace?.putAttribute("deepLink", "false")
                appStartTrace?.putAttribute("userType", "normal")
            }

            TraceType.DOWNLOAD -> {
                downloadTrace = FirebasePerformance.getInstance().newTrace("time_volumetric_download")
                downloadTrace?.start()
            }

            TraceType.WEB -> {
                webTrace = FirebasePerformance.getInstance().newTrace("time_webpage_loading")
                webTrace?.start()
            }
            else -> {}
        }
    }

    /**
     * nft 와 관련된 Trace 추가
     * @param step : 단계 (wallet connect, address check, buy sign)
     */
    fun startNftTrace(step: String) {
        // Unknown step names give an empty trace name, so only the three listed steps produce a
        // usable trace.
        val traceName = when (step) {
            "buyerSignInfo" -> "time_nft_sign"
            "walletAddressInfo" -> "time_nft_connect"
            "checkAddressInfo" -> "time_nft_check_address"
            else -> ""
        }
        LogUtil.logDebug(TAG, "startTrace : NFT : $traceName")
        nftTrace = FirebasePerformance.getInstance().newTrace(traceName)
        nftTrace?.start()
        nftTrace?.putAttribute("isError", "false")
    }

    /**
     * 성능 관련 Trace 완료
     * @param traceType 성능 측정 타입 : TraceType
     */
    fun stopTrace(traceType: TraceType) {
        LogUtil.logDebug(TAG, "stop trace : $traceType")
        when (traceType) {
            TraceType.APP_START -> {
                appStartTrace?.stop()
                // Stopping the app start trace immediately begins the HOME_AVATAR loading trace,
                // but only when an app start trace was actually running.
                appStartTrace?.let {
                    startLoadingTrace(LoadingType.HOME_AVATAR)
                }
                // Cleared after stopping so a second stop or putAttribute is a no-op instead of
                // touching a finished trace.
                appStartTrace = null
            }

            TraceType.DOWNLOAD -> {
                downloadTrace?.stop()
                downloadTrace = null
            }

            TraceType.WEB -> {
                webTrace?.stop()
                webTrace = null
            }

            TraceType.LOADING -> {
                loadingTrace?.stop()
                loadingTrace = null
            }

            TraceType.NFT -> {
                nftTrace?.stop()
                nftTrace = null
            }
        }
    }
}
