/*
 * Runs a point shop screen's purchase and consumption of store-bought stone products and of point
 * products. It ties a PurchaseManager's billing callbacks to PointShopRepository server calls and
 * publishes each outcome through one-shot LiveData events. Store orders not yet consumed are
 * loaded into pendingPurchases by queryPendingConsumePurchases or checkPendingConsumePurchase.
 * consumeNextPendingPurchase then drains them one at a time: it gets an order number if needed,
 * consumes through the store, reports status and verifies the receipt on the server, and
 * handleConsumeResult decides whether to continue or end the batch. purchaseManager must be
 * assigned before any method that uses it runs, and pointShopMain supplies the product lists that
 * lookups and pending checks read.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.model.dataset.reponse.pointshop.PointProduct
import com.skt.jumpvr.model.dataset.reponse.pointshop.PointShopMain
import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneInfoDetail
import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneProduct
import com.skt.jumpvr.model.dataset.request.pointshop.RequestCreateOrdNo
import com.skt.jumpvr.model.dataset.request.pointshop.RequestStatus
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.PointShopRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.SingleLiveEvent
import com.skt.jumpvr.util.ValueHolder
import com.skt.jumpvr.util.billing.PurchaseResult as BillingMgrResult
import com.skt.jumpvr.util.billing.PurchaseManager
import com.skt.jumpvr.util.postEvent
import com.skt.jumpvr.util.sendEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import product.ProductDetail
import java.util.LinkedList
import java.util.Queue

/**
 * Implements PurchaseManager.PurchaseCallback, so the overrides at the bottom receive the store's
 * init, product, purchase and consume results.
 */
class PointShopViewModel : ViewModel(),
    PurchaseManager.PurchaseCallback {

    companion object {

        val TAG = PointShopViewModel::class.java.simpleName
    }

    /**
     * Hides the loading indicator before raising the error, so the screen is not left spinning
     * behind the error shown for billingErrorEvent.
     */
    private fun notifyBillingError(result: BillingMgrResult) {
        LogUtil.logDebug(TAG, "sendBillingMgrError : $result")
        postEvent(loadingEvent, false)
        postEvent(billingErrorEvent, result)
    }

    /**
     * lateinit: reading it before assignment throws, and the queries, consumes and result builders
     * below all read it.
     */
    lateinit var purchaseManager: PurchaseManager

    /**
     * Returns null when the main data or its stone list is not loaded or nothing matches; a null
     * storePrdId matches a product whose storePrdId is also null.
     */
    fun findStoneProductById(storePrdId: String?): StoneProduct? =
        pointShopMain.value?.stnPrdList?.firstOrNull { storePrdId == it.storePrdId }

    /**
     * A responseCode of 200 means the server accepted this order's consumption. For example, with
     * one more order queued, a 200 polls and consumes that order; a 200 for the last order, with
     * the queue now empty, hides loading and posts consumeSucceedEvent.
     */
    fun handleConsumeResult(purchaseOrder: PurchaseManager.PurchaseOrder?, result: BillingMgrResult) {
        if (result.responseCode == 200) {
            purchaseOrder?.let {
                postEvent(stoneConsumeEvent, Pair(findStoneProductById(it.productId), it.requestConsume.txId))
            }

            if (pendingPurchases.isEmpty()) {
                postEvent(loadingEvent, false)
                postEvent(consumeSucceedEvent, result)
            } else {
                consumeNextPendingPurchase()
            }

        } else {
            // Clearing first stops the batch on any failure; the remaining orders are only tried
            // again after a later query refills the queue.
            pendingPurchases.clear()
            sendStatusCode(RequestStatus(purchaseOrder?.orderNo, result.settlementStep, result.responseCode, result.message, result.txId, result.receipt))
            notifyBillingError(result)
        }
    }

    /**
     * Wraps each server response with response.status as responseCode, so handleConsumeResult's
     * 200 check applies to the server's status; a flow error becomes the code-3 failure of
     * handleConsumeException.
     */
    fun batchVerifyReceipt(purchaseInfo: PurchaseManager.PurchaseOrder) {
        viewModelScope.launch {
            PointShopRepository.getInstance().requestConsumeProduct(purchaseInfo.requestConsume)
                .catch { handleConsumeException(purchaseInfo) }
                .collect { response ->
                    handleConsumeResult(purchaseInfo, BillingMgrResult(response.status, response.message, purchaseManager.storeType, "STN", purchaseManager.settlementStep.stepCode, purchaseInfo.orderNo, purchaseInfo.requestConsume.txId, purchaseInfo.requestConsume.receipt, purchaseInfo.productId))
                }
        }
    }

    /**
     * Code 3 is not 200, so handleConsumeResult takes its failure branch: it clears the queue,
     * reports FAILED_CONSUMED_PURCHASE and raises a billing error.
     */
    internal fun handleConsumeException(purchaseInfo: PurchaseManager.PurchaseOrder) {
        handleConsumeResult(purchaseInfo, BillingMgrResult(3, "exception : ", purchaseManager.storeType, "STN", PurchaseManager.SettlementStep.FAILED_CONSUMED_PURCHASE.stepCode, purchaseInfo.orderNo, purchaseInfo.requestConsume.txId, purchaseInfo.requestConsume.receipt, purchaseInfo.productId))
    }

    // True when a pending purchase belongs to a profile other than myProfileId
    private fun hasPendingPurchaseForProfile(): Boolean =
        pendingPurchases.any { it.requestConsume.profileId.isNotEmpty() && it.requestConsume.profileId != myProfileId }

    /**
     * Builds the report only from fields carried by result, including its orderNo.
     */
    fun sendPurchaseStatus(purchaseInfo: PurchaseManager.PurchaseOrder, result: BillingMgrResult) {
        sendStatusCode(RequestStatus(result.orderNo, result.settlementStep, result.responseCode, result.message, result.txId, result.receipt))
    }

    /**
     * Null until main data arrives; lookups, the age check and checkPendingConsumePurchase read
     * it.
     */
    val pointShopMain = MutableLiveData<PointShopMain>()
    /**
     * FIFO of store orders awaiting consumption. Each query clears it and refills it, and
     * consumeNextPendingPurchase drains it, re-appending an order once that order gets its number.
     */
    val pendingPurchases: Queue<PurchaseManager.PurchaseOrder> = LinkedList()

    // region: Events
    var stoneProductEvent = SingleLiveEvent<ValueHolder<StoneProduct>>()
    var pointProductPurchaseEvent = SingleLiveEvent<ValueHolder<Pair<PointProduct, Boolean>>>()
    var ageCheckRequiredEvent = SingleLiveEvent<ValueHolder<Unit>>()
    var ageCheckPassedEvent = SingleLiveEvent<ValueHolder<Unit>>()
    var billingErrorEvent = SingleLiveEvent<ValueHolder<BillingMgrResult>>()
    var purchaseFailedEvent = SingleLiveEvent<ValueHolder<Pair<RetrofitResponse<*>, BillingMgrResult?>>>()
    var purchaseExceptionEvent = SingleLiveEvent<ValueHolder<Pair<Throwable, String?>>>()
    var stonePurchaseEvent = SingleLiveEvent<ValueHolder<Pair<StoneProduct, String?>>>()
    var pointPurchaseEvent = SingleLiveEvent<ValueHolder<PointProduct>>()
    var leavingCheckEvent = SingleLiveEvent<ValueHolder<Unit>>()
    var adultVerifyRequiredEvent = SingleLiveEvent<ValueHolder<Unit>>()
    /**
     * true shows and false hides loading; several paths post true again while it is already shown.
     */
    var loadingEvent = SingleLiveEvent<ValueHolder<Boolean>>()
    var pendingCountEvent = SingleLiveEvent<ValueHolder<Int>>()
    var pendingPurchaseExistsEvent = SingleLiveEvent<ValueHolder<Unit>>()
    var leavingPendingEvent = SingleLiveEvent<ValueHolder<Boolean>>()
    var consumeSucceedEvent = SingleLiveEvent<ValueHolder<BillingMgrResult>>()
    var stoneConsumeEvent = SingleLiveEvent<ValueHolder<Pair<StoneProduct?, String?>>>()
    var purchaseRetryEvent = SingleLiveEvent<ValueHolder<Unit>>()

    /**
     * Compared with each order's requestConsume.profileId; an order with an empty profileId counts
     * as this profile's.
     */
    var myProfileId = ""

    // endregion

    fun queryPendingConsumePurchases(stoneList: List<StoneProduct>) {
        // Either queues every found order and posts their count, or, when any order belongs to
        // another profile, queues none and signals pendingPurchaseExistsEvent.
        purchaseManager.queryNonConsumedPurchases(stoneList) {
            LogUtil.logDebug(TAG, "queryNonConsumedPurchases : $it")
            pendingPurchases.clear()
            if (it.isNotEmpty()) {
                // For example, with myProfileId "A", profileIds "" and "A" find no other user's
                // order and both are queued with count 2, while "B" is found and blocks the queue.
                val anotherUserPurchase = it.firstOrNull { order ->
                    return@firstOrNull order.requestConsume.profileId.isNotEmpty() && order.requestConsume.profileId != myProfileId
                }

                anotherUserPurchase?.let {
                    postEvent(loadingEvent, false)
                    sendEvent(pendingPurchaseExistsEvent)
                } ?: run {
                    pendingPurchases.addAll(it)
                    postEvent(pendingCountEvent, it.size)
                }
            } else {
                postEvent(loadingEvent, false)
            }
        }
    }

    fun consumeNextPendingPurchase() {
        postEvent(loadingEvent, true)
        // poll returns null on an empty queue, which leads to the not-enough-information failure
        // below.
        val purchaseInfo: PurchaseManager.PurchaseOrder? = pendingPurchases.poll()
        if (purchaseInfo != null && purchaseInfo.requestConsume != null) {
            // The store's batchConsumePurchase signals success with responseCode 0, while the
            // server check in handleConsumeResult expects 200.
            if (purchaseInfo.orderNo.isNotEmpty()) {
                purchaseManager.batchConsumePurchase(purchaseInfo) {
                    LogUtil.logDebug(TAG, "requestBatchConsumeWithPurchaseToken batchConsumePurchase: $it")
                    if (it.responseCode == 0) {
                        sendPurchaseStatus(purchaseInfo, it)
                        batchVerifyReceipt(purchaseInfo)
                    } else {
                        handleConsumeResult(purchaseInfo, it)
                    }
                }
            } else {
                // No order number yet: create one on the server first
                viewModelScope.launch {
                    PointShopRepository.getInstance().requestCreateStoneOrderNo(RequestCreateOrdNo(purchaseManager.storeType.typeCode, purchaseInfo.price))
                        .catch { handleConsumeException(purchaseInfo) }
                        .collect { response ->
                            val orderNo = response.data?.ordNo
                            // A missing or empty ordNo is handled like a request exception.
                            if (orderNo.isNullOrEmpty()) {
                                handleConsumeException(purchaseInfo)
                            } else {
                                purchaseInfo.orderNo = orderNo
                                // The order goes to the tail, so with queue [B] and order A just
                                // numbered, the queue becomes [B, A] and the recursive call
                                // consumes B first.
                                pendingPurchases.add(purchaseInfo)
                                consumeNextPendingPurchase()
                            }
                        }
                }
            }
        } else {
            // Passes a null order, so no stoneConsumeEvent is posted and the status report carries
            // a null orderNo; code 3 then clears the queue and raises a billing error.
            handleConsumeResult(null, BillingMgrResult(3, "not enough purchase information", purchaseManager.storeType, "STN", PurchaseManager.SettlementStep.FAILED_CONSUMED_PURCHASE.stepCode, purchaseInfo?.orderNo
                ?: "", productId = purchaseInfo?.productId ?: ""))
        }
    }

    /**
     * Loading is turned on here; a request error only hides it, and successful results are handed
     * to PointShopMainCollector with this view model.
     */
    fun requestPointShopMain() {
        postEvent(loadingEvent, true)

        viewModelScope.launch {
            PointShopRepository.getInstance().requestPointShopMain()
                .catch { postEvent(loadingEvent, false) }
                // The first commit's collector: it asks the store for the stone products' details
                // (prices, and what consumeOrder buys) and keeps the ones the store sells.
                .collect { PointShopMainCollector(this@PointShopViewModel).invoke(it) }
        }
    }

    /**
     * profileId must be non-null. A request error is posted together with that profileId.
     */
    fun requestPurchasePoint(pointProduct: PointProduct, profileId: String?) {
        viewModelScope.launch {
            PointShopRepository.getInstance().requestPurchasePoint(pointProduct.ecoPrdNo, profileId!!)
                .catch { postEvent(purchaseExceptionEvent, Pair(it, profileId)) }
                .collect { PurchasePointCollector(this@PointShopViewModel, pointProduct).invoke(it) }
        }
    }

    /**
     * With no pending orders it goes through the age check; otherwise it reports either another
     * profile's order or the pending count. The myProfileId parameter shadows the field, and
     * hasPendingPurchaseForProfile reads the field.
     */
    fun requestPurchaseStoneWithCheckPendingConsume(stoneProduct: StoneProduct, myProfileId: String) {
        postEvent(loadingEvent, true)

        checkPendingConsumePurchase { hasPendingConsume ->
            if (hasPendingConsume.not()) {
                // When main data is not loaded the age check defaults to required.
                val ageCheckYn = pointShopMain.value?.ageCheckYn ?: "Y"
                if (ageCheckYn == "Y") {
                    sendEvent(adultVerifyRequiredEvent)
                } else {
                    // 본인 인증이 필요없으면 일단 로딩을 켜고 이 밖으로 나갈 수 있도록 함
                    postEvent(loadingEvent, true)
                    // The purchase starts from a new coroutine, after the current billing callback
                    // has returned.
                    viewModelScope.launch {
                        postEvent(loadingEvent, false)
                        requestPurchaseStone(stoneProduct)
                    }
                }
            } else {
                // Only the pending branch hides loading here; the caller then drives consumption
                // from the posted count.
                postEvent(loadingEvent, false)
                // 아직 종료하지 않은 결제가 있다면 모두 통과할 때까지 보여줘야함
                if (hasPendingPurchaseForProfile()) {
                    sendEvent(pendingPurchaseExistsEvent)
                } else {
                    postEvent(pendingCountEvent, pendingPurchases.size)
                }
            }
        }
    }

    /**
     * Posts true only when pending orders exist and none belong to another profile; a not-ready
     * billing client or another profile's order gives false.
     */
    fun checkPendingConsumeOnLeaving() {
        if (purchaseManager.isReady()) {
            checkPendingConsumePurchase { hasPendingConsume ->
                if (hasPendingConsume && hasPendingPurchaseForProfile().not()) {
                    postEvent(leavingPendingEvent, true)
                } else {
                    postEvent(leavingPendingEvent, false)
                }
            }
        } else {
            postEvent(leavingPendingEvent, false)
        }
    }

    fun checkPendingConsumePurchase(postPurchaseAction: (Boolean) -> Unit) {
        // Falls back to an empty product list when main data is not loaded. Unlike
        // queryPendingConsumePurchases, it queues other profiles' orders too and leaves that check
        // to callers.
        purchaseManager.queryNonConsumedPurchases(pointShopMain.value?.stnPrdList ?: arrayListOf()) {
            LogUtil.logDebug(TAG, "checkPendingConsumePurchase : $it")
            pendingPurchases.clear()
            if (it.isEmpty()) {
                postPurchaseAction.invoke(false)
            } else {
                pendingPurchases.addAll(it)
                postPurchaseAction.invoke(true)
            }
        }
    }

    fun getStoneInfoDetails(): List<StoneInfoDetail>? = pointShopMain.value?.myPtInfo?.stnPtInfoDtl

    /**
     * Null when data is not loaded; a position outside the list throws IndexOutOfBoundsException.
     */
    fun getPointProduct(position: Int): PointProduct? = pointShopMain.value?.pntPrdList?.get(position)

    fun getStoneProduct(position: Int): StoneProduct? = pointShopMain.value?.stnPrdList?.get(position)

    fun sendStatusCode(requestStatus: RequestStatus) {
        try {
            // launch returns at once, so the try covers only starting the coroutine; the request
            // itself runs later inside it.
            viewModelScope.launch {
                PointShopRepository.getInstance().requestSendStatus(requestStatus).collect()
            }
        } catch (e: Exception) {
        }
    }

    // region: PurchaseManager.PurchaseCallback
    override fun onInitPurchaseClientFailed(result: BillingMgrResult) {
        LogUtil.logDebug(TAG, "onInitPurchaseClientFailed : $result")
        // notifyBillingError also hides loading, so false is posted twice.
        postEvent(loadingEvent, false)
        notifyBillingError(result)
    }

    override fun onProductsLoaded(products: List<ProductDetail>, result: BillingMgrResult) {
        // A store responseCode of 0 means the products loaded; the product list itself is not used
        // here.
        if (result.responseCode != 0) {
            notifyBillingError(result)
        }
    }

    override fun onReadyChanged(isReady: Boolean) {
        if (isReady) {
            // Main data is loaded only once the billing client is ready, because pending checks
            // query the store with its stone list.
            requestPointShopMain()
        } else {
            sendEvent(purchaseRetryEvent)
        }
    }

    override fun onPurchaseSucceed(purchaseOrder: PurchaseManager.PurchaseOrder, result: BillingMgrResult) {
        LogUtil.logDebug(TAG, "onPurchaseSucceed : purchaseData = $purchaseOrder, result = $result")

        // Loading stays on after the store purchase while the status report is sent.
        postEvent(loadingEvent, true)
        sendStatusCode(RequestStatus(result.orderNo, result.settlementStep, result.responseCode, result.message, result.txId, result.receipt))
    }

    override fun onConsumeSucceed(purchaseOrder: PurchaseManager.PurchaseOrder?, result: BillingMgrResult) {
        LogUtil.logDebug(TAG, "onConsumeSucceed : purchaseData = $purchaseOrder, result = $result")

        viewModelScope.launch {
            PointShopRepository.getInstance().requestSendStatus(RequestStatus(result.orderNo, result.settlementStep, result.responseCode, result.message, result.txId, result.receipt)).collect()
        }

        // With no order, only the status is sent and loading stays as it was; with an order,
        // loading is hidden and consumeSucceedEvent posted only when the server consume responds.
        purchaseOrder?.let { order ->
            viewModelScope.launch {
                PointShopRepository.getInstance().requestConsumeProduct(order.requestConsume)
                    .catch { postEvent(purchaseExceptionEvent, Pair(it, order.orderNo)) }
                    .collect {
                        postEvent(loadingEvent, false)
                        postEvent(consumeSucceedEvent, result)
                    }
            }
        }
    }

    override fun onPurchaseFailed(productId: String, orderNo: String, result: BillingMgrResult) {
        LogUtil.logDebug(TAG, "onPurchaseFailed : productId = $productId, result = $result")
        // Uses result.orderNo, not the orderNo parameter.
        sendStatusCode(RequestStatus(result.orderNo, result.settlementStep, result.responseCode, result.message, result.txId, result.receipt))
        notifyBillingError(result)
    }

    override fun onLaunchPurchaseFlow(orderNo: String) {
        viewModelScope.launch {
            // Reports the launch with code 0, an empty message, no txId or receipt, and the
            // manager's current settlement step.
            PointShopRepository.getInstance().requestSendStatus(RequestStatus(orderNo, purchaseManager.settlementStep.stepCode, 0, "", null, null)).collect()
        }
    }

    override fun onConsumeFailed(productId: String, orderNum: String, result: BillingMgrResult) {
        LogUtil.logDebug(TAG, "onConsumeFailed : productId = $productId, result = $result")
        // Uses the orderNum parameter and the manager's current settlement step, not the values
        // carried by result.
        sendStatusCode(RequestStatus(orderNum, purchaseManager.settlementStep.stepCode, result.responseCode, result.message, result.txId, result.receipt))
        notifyBillingError(result)
    }

    override fun onInitPurchaseClientFinished() {
        LogUtil.logDebug(TAG, "onInitPurchaseClientFinished")
    }
    // endregion
}
