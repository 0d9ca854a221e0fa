/*
 * Starts a stone purchase by asking the repository for an order number, built from the store type
 * code and the product's eco product number, and then acts on the response. On HTTP 200 it marks
 * settlement READY and passes the new order number, the store product id and the profile id to
 * purchaseManager.consumeOrder. Any other status resets settlement to NONE and emits
 * purchaseFailedEvent.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneProduct
import com.skt.jumpvr.model.dataset.request.pointshop.RequestCreateOrdNo
import com.skt.jumpvr.repository.PointShopRepository
import com.skt.jumpvr.util.billing.PurchaseManager
import com.skt.jumpvr.util.billing.PurchaseResult
import com.skt.jumpvr.util.setEvent
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * @brief <pre>
 *        요청하는 상품의 주문번호 생성 요청 함수
 *     요청하는 상품의 정보를 이용하여 Stone응답을 받기 위한 CreateStoneOrderNo API를 호출한다.</pre>
 * @param   stoneProduct 스톤상품 정보
 */
internal suspend fun PointShopViewModel.requestPurchaseStone(stoneProduct: StoneProduct) {
    PointShopRepository.getInstance().requestCreateStoneOrderNo(
        RequestCreateOrdNo(
            purchaseManager.storeType.typeCode,
            stoneProduct.ecoPrdNo
        )
    )
        // A thrown error never reaches collectLatest; PurchaseStoneErrorHandler clears loading
        // and reports the exception.
        .catch(PurchaseStoneErrorHandler(this))
        .collectLatest {
            // Loading is cleared before the status check, so the success and failure branches both
            // leave it off.
            loadingEvent.setEvent(false)

            if (it.status == HttpURLConnection.HTTP_OK) {
                // 정산단계 업데이트 : 준비
                purchaseManager.setSettlementStep(PurchaseManager.SettlementStep.READY)
                // myProfileId!! throws a NullPointerException here if no profile id is set.
                purchaseManager.consumeOrder(
                    it.data.ordNo,
                    stoneProduct.storePrdId,
                    myProfileId!!
                )
            } else {
                // The step is reset first, so the PurchaseResult below reports NONE's stepCode.
                purchaseManager.setSettlementStep(PurchaseManager.SettlementStep.NONE)

                // Observers receive the raw response together with a PurchaseResult tagged with
                // point type "STN".
                purchaseFailedEvent.setEvent(
                    Pair(
                        it, PurchaseResult(
                            responseCode = it.status,
                            message = it.message,
                            storeType = purchaseManager.storeType,
                            pointType = "STN",
                            settlementStep = purchaseManager.settlementStep.stepCode
                        )
                    )
                )
            }
        }
}
