/*
 * Sends a stone purchase status to the server through the repository and records failures as
 * analytics ERROR_CODE events. Each event carries the order number and settlement step taken from
 * the request. An exception gets the fixed code 99998. A non-200 response gets its own HTTP status
 * as the code. A successful response only writes a debug log.
 */
package com.skt.jumpvr.viewmodel

import analytics.AnalyticsParams
import com.skt.JumpVrApplication
import com.skt.jumpvr.model.dataset.request.pointshop.RequestStatus
import com.skt.jumpvr.repository.PointShopRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * @brief <pre>
 *        스톤상품 구매상태코드 및 비고정보를 Jump Server에 전송하는 함수
 *        SendStatusCode API를 호출하고, 실패 시 에러 코드를 기록한다.</pre>
 * @param   requestStatus 전송할 구매상태 정보
 */
internal suspend fun PointShopViewModel.sendStatusCode(requestStatus:RequestStatus) {
    PointShopRepository.getInstance().requestSendStatus(requestStatus)
        .catch {
            // After catch handles an exception, the flow completes without emitting, so the
            // collectLatest block never runs.
            AnalyticsTracker.getInstance(JumpVrApplication.instance).trackEvent(
                "ERROR_CODE",
                AnalyticsParams().apply {
                    put("CODE", 99998)
                    put("ORDER_NO", requestStatus.ordNo)
                    put("STATUS_STEP", requestStatus.stlmStpCd)
                }
            )
        }
        .collectLatest{
            LogUtil.logDebug(PointShopViewModel.TAG, "    requestSendStatus SUCCESS_CONSUMED_PURCHASE : $it")
            // For example, a 500 response is tracked with CODE 500 rather than the fixed exception
            // code.
            if (it.status != HttpURLConnection.HTTP_OK) {
                AnalyticsTracker.getInstance(JumpVrApplication.instance).trackEvent(
                    "ERROR_CODE",
                    AnalyticsParams().apply {
                        put("CODE", it.status)
                        put("ORDER_NO", requestStatus.ordNo)
                        put("STATUS_STEP", requestStatus.stlmStpCd)
                    }
                )
            }
        }
}
