/*
 * Implements the shared PurchaseManager flow on a PurchaseClient from the lanrania IAP library,
 * and also serves as the client's PurchasesUpdatedListener. consumeOrder keeps exactly one pending
 * PurchaseOrder in the base-class orders list and launches the purchase flow; the store answers
 * through onPurchasesUpdated, which completes that order, reports success and then consumes the
 * purchase. Every client call goes through executeServiceRequest, which runs the work at once when
 * connected or otherwise builds a client and starts a connection first. Product lookups and
 * unconsumed-purchase queries answer through listener objects, and onPurchasesResult turns stored
 * purchases back into orders. productDetailsList must be assigned before consumeOrder runs,
 * because reading an unset lateinit property throws.
 */
package com.skt.jumpvr.util.billing.onestore

import android.app.Activity
import android.text.TextUtils
import android.util.Log

import analytics.AnalyticsParams
import app.jumpvr.callback.EventCallback

import com.lanrania.sdk.iap.ConsumeParams
import com.lanrania.sdk.iap.IapResult
import com.lanrania.sdk.iap.ProductDetailsListener
import com.lanrania.sdk.iap.ProductDetailsParams
import com.lanrania.sdk.iap.PurchaseClient
import com.lanrania.sdk.iap.PurchaseClientImpl
import com.lanrania.sdk.iap.PurchaseData
import com.lanrania.sdk.iap.PurchaseFlowParams
import com.lanrania.sdk.iap.PurchasesUpdatedListener
import com.skt.JumpVrApplication
import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneProduct
import com.skt.jumpvr.model.dataset.request.pointshop.RequestConsume
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.billing.PurchaseManager
import com.skt.jumpvr.util.billing.PurchaseManager.PurchaseCallback
import com.skt.jumpvr.util.billing.PurchaseManager.PurchaseOrder
import com.skt.jumpvr.util.billing.PurchaseManager.SettlementStep
import com.skt.jumpvr.util.billing.PurchaseManager.StoreType
import com.skt.jumpvr.util.billing.PurchaseResult

import product.ProductDetail

internal class OneStorePurchaseManager(
    storeType: StoreType,
    activity: Activity?,
    callback: PurchaseCallback,
) : PurchaseManager(storeType, activity, callback), PurchasesUpdatedListener {
    companion object {
        val logTag = OneStorePurchaseManager::class.java.simpleName

        /**
         * Keeps only purchases whose productId matches a known stone and rebuilds a PurchaseOrder
         * for each one, so a purchase left unconsumed can be settled later. Empty input on either
         * side yields an empty list.
         */
        fun onPurchasesResult(
            stones: List<StoneProduct>,
            postAction: (List<PurchaseOrder>) -> Unit,
            client: OneStorePurchaseManager,
            result: IapResult,
            purchases: MutableList<PurchaseData>?
        ) {
            LogUtil.logDebug(logTag, "queryNonConsumedPurchases list : ${purchases}, billingResult = $result")
            if(purchases.isNullOrEmpty() || stones.isEmpty()) {
                return postAction(emptyList())
            }

            // This mutates the caller's list: purchases for products with no matching stone are
            // dropped before mapping.
            purchases.removeIf { p ->
                stones.none { stone ->
                    (stone.storePrdId == p.productId)
                }
            }

            val result = purchases.map { p ->
                client.PurchaseOrder().apply {
                    try {
                        productId = p.productId
                        // The payload written by consumeOrder is "orderNo,extra"; for example
                        // "ORD1,prof7" gives orderNo "ORD1" and profileId "prof7". An empty or
                        // null payload leaves both as "".
                        val developerPayload = p.developerPayload?.takeIf { it.isNotEmpty() }?.split(",") ?: emptyList()
                        val filterStone = stones.filter { s ->
                            (s.storePrdId == p.productId)
                        }

                        if(filterStone.isNotEmpty()) {
                            consumeTime = filterStone[0].ecoPrdNo
                            priceCurrencyCode = filterStone[0].currUnitCd
                            // Here requestTime holds the whole price truncated to a Long (1200.0
                            // becomes 1200), not micros as in consumeOrder.
                            requestTime = filterStone[0].localizedPrice?.toLong() ?: 0L
                        }

                        orderNo = developerPayload.firstOrNull() ?: ""
                        purchaseTx = p
                        // If an exception is thrown while the fields are filled, it is swallowed,
                        // and the order is still returned with whatever was set before the
                        // exception.
                        requestConsume = RequestConsume(
                            ordNo = developerPayload.firstOrNull() ?: "",
                            price = filterStone.firstOrNull()?.localizedPrice ?: 0.0,
                            txId = p.orderId,
                            receipt = p.purchaseToken,
                            currency = filterStone.firstOrNull()?.currUnitCd ?: "KRW",
                            profileId = developerPayload.getOrNull(1) ?: ""
                        )
                    } catch (e: Exception) {}
                }
            }

            postAction(result)
        }
    }

    /**
     * Created lazily by ensureClient; connect() sets it back to null so the next request builds a
     * fresh client.
     */
    var client: PurchaseClient? = null
    lateinit var productDetailsList: List<com.lanrania.sdk.iap.ProductDetail>
    /**
     * Tokens already handed to consumeAsync from onPurchasesUpdated; a token is removed only after
     * a matching successful consume.
     */
    var consumingTokens: MutableSet<String>? = null

    /**
     * Building the client here means constructing this class with a null activity throws
     * IllegalArgumentException.
     */
    init {
        ensureClient()
    }

    override fun onPurchasesUpdated(iapResult: IapResult, purchases: List<PurchaseData>?) {
        LogUtil.logDebug(logTag,"onPurchasesUpdated: iapResult = ${iapResult.message}")
        // The analytics event is sent before any checks, so it records failed and canceled results
        // too, with null fields when nothing was returned.
        AnalyticsTracker.getInstance(JumpVrApplication.instance).trackEvent("COMPLETE_BILLING_RESULT", AnalyticsParams().apply {
            put("BILLING_RESULT", iapResult.responseCode)
            put("ORDER_NO", orders.firstOrNull()?.orderNo)
            put("ORDER_ID" , purchases?.firstOrNull()?.orderId)
            put("RECEIPT" , purchases?.firstOrNull()?.purchaseToken)
            put("PRODUCT_ID" , orders.firstOrNull()?.productId)
            put("PURCHASE_STATE", purchases?.firstOrNull()?.purchaseState)
        })

        // All three conditions send the flow to failure; orders is cleared afterwards, so a later
        // result cannot reuse a stale order.
        if (!iapResult.isSuccess || purchases.isNullOrEmpty() || orders.isEmpty()) {
            // Result code 1 means the user canceled the purchase
            val step = if (iapResult.responseCode == 1) SettlementStep.CANCELED_PURCHASE else SettlementStep.FAILED_PURCHASE
            setSettlementStep(step)
            callback.onPurchaseFailed(
                getFirstProductId(),
                getFirstOrderNo(),
                PurchaseResult(
                    iapResult.responseCode,
                    iapResult.message,
                    storeType,
                    "STN",
                    settlementStep.stepCode,
                    getFirstOrderNo(),
                    purchases?.firstOrNull()?.orderId ?: "",
                    purchases?.firstOrNull()?.purchaseToken ?: ""
                )
            )
            orders.clear()
        }
        else {
            LogUtil.logDebug(logTag, "onPurchasesUpdated: purchaseData = $purchases")
            // Only the first purchase and the first pending order are used. The price is turned
            // back from micros, so 1200000000 becomes 1200.0, and profileId is left empty.
            val order = orders[0].also {
                it.purchaseTx = purchases[0]
                it.requestConsume = RequestConsume(
                    it.orderNo,
                    it.requestTime.toDouble() / 1000000,
                    purchases[0].orderId,
                    purchases[0].purchaseToken,
                    it.priceCurrencyCode,
                    ""
                )
            }

            setSettlementStep(SettlementStep.SUCCESS_PURCHASE)
            callback.onPurchaseSucceed(
                order,
                PurchaseResult(iapResult.responseCode, iapResult.message, storeType, "STN", settlementStep.stepCode, order.orderNo, purchases[0].orderId, purchases[0].purchaseToken))

            val purchase: PurchaseData = purchases[0]

            // On the first success the set is only created, so the duplicate check starts with the
            // second purchase. A token whose consume failed stays in the set, and the same token
            // is skipped after that.
            if (consumingTokens == null) {
                consumingTokens = HashSet()
            } else if (consumingTokens!!.contains(purchase.purchaseToken)) {
                Log.i(logTag, "Token was already scheduled to be consumed - skipping...")
                return
            }
            consumingTokens?.add(purchase.purchaseToken)

            executeServiceRequest {
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseData(purchase)
                    .setDeveloperPayload(null)
                    .build()
                // Consumption counts as a success only when the store reports success and returns
                // the same token. A different token is reported as a consume failure with a fixed
                // message.
                client?.consumeAsync(consumeParams) { result: IapResult, data: PurchaseData? ->
                    if (result.isSuccess && data != null) {
                        if (purchase.purchaseToken == data.purchaseToken) {
                            setSettlementStep(SettlementStep.SUCCESS_CONSUMED_PURCHASE)
                            callback.onConsumeSucceed(
                                getFirstOrder(),
                                PurchaseResult(
                                    result.responseCode,
                                    result.message,
                                    storeType,
                                    "STN",
                                    settlementStep.stepCode,
                                    getFirstOrderNo(),
                                    purchase.orderId,
                                    purchase.purchaseToken
                                )
                            )
                            consumingTokens?.remove(data.purchaseToken)
                        } else {
                            setSettlementStep(SettlementStep.FAILED_CONSUMED_PURCHASE)
                            callback.onConsumeFailed(
                                purchase.productId,
                                getFirstOrderNo(),
                                PurchaseResult(
                                    result.responseCode,
                                    "purchaseToken not equal",
                                    storeType,
                                    "STN",
                                    settlementStep.stepCode,
                                    getFirstOrderNo(),
                                    purchase.orderId,
                                    purchase.purchaseToken
                                )
                            )
                        }
                    } else {
                        setSettlementStep(SettlementStep.FAILED_CONSUMED_PURCHASE)
                        callback.onConsumeFailed(
                            getFirstProductId(),
                            getFirstOrderNo(),
                            PurchaseResult(
                                result.responseCode,
                                result.message,
                                storeType,
                                "STN",
                                settlementStep.stepCode,
                                getFirstOrderNo(),
                                purchase.orderId,
                                purchase.purchaseToken
                            )
                        )
                    }
                    // The pending order is cleared after every consume outcome, once the callback
                    // has been notified.
                    orders.clear()
                }
            }
        }
    }

    override fun batchConsumePurchase(order: PurchaseOrder, postAction: (PurchaseResult) -> Unit) {
        executeServiceRequest {
            // The order must carry a PurchaseData, as set by onPurchasesResult; any other value
            // makes the cast throw.
            val purchaseData = order.purchaseTx as PurchaseData
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseData(purchaseData)
                .setDeveloperPayload(null)
                .build()
            client?.consumeAsync(consumeParams) { result: IapResult, _: PurchaseData? ->
                val stepCode = takeIf { result.responseCode == 0 }?.let { SettlementStep.SUCCESS_CONSUMED_PURCHASE.stepCode }
                    ?: SettlementStep.FAILED_CONSUMED_PURCHASE.stepCode
                postAction(
                    PurchaseResult(
                        result.responseCode,
                        result.message,
                        storeType,
                        "STN",
                        stepCode,
                        order.orderNo,
                        purchaseData.orderId,
                        purchaseData.purchaseToken,
                        order.productId
                    )
                )
                orders.clear()
            }
        }
    }

    /**
     * Ends any current connection and drops the client. Nothing reconnects here; the next
     * executeServiceRequest call creates a client and starts a new connection.
     */
    override fun connect() {
        client?.endConnection()
        connected = false
        client = null
    }

    override fun disconnect() {}

    /**
     * Reports the base-class connected flag, which connect() resets to false.
     */
    override fun isReady(): Boolean {
        return connected
    }

    override fun consumeOrder(iflandOrdNo: String, productId: String, payload: String?) {
        setSettlementStep(SettlementStep.START_PURCHASE)
        // A product ID missing from the loaded details fails at once with code -1, and no purchase
        // flow is launched.
        val find = productDetailsList.firstOrNull { details->
            details.productId == productId
        }

        if (find == null) {
            setSettlementStep(SettlementStep.FAILED_PURCHASE)
            callback.onPurchaseFailed(
                productId,
                iflandOrdNo,
                PurchaseResult(-1, "product not exist on purchase", storeType, "STN", settlementStep.stepCode, iflandOrdNo)
            )
            orders.clear()
            return
        }

        // Clearing first keeps exactly one pending order, which onPurchasesUpdated reads back as
        // orders[0].
        orders.clear()

        orders.add(
            PurchaseOrder().apply {
                this.orderNo = iflandOrdNo
                this.productId = productId
                this.priceCurrencyCode = find.priceCurrencyCode
                // requestTime stores the price in micros; onPurchasesUpdated divides it by
                // 1000000.
                this.requestTime = find.priceAmountMicros.toLong()
            }
        )

        // A null payload is written as the text "null", so onPurchasesResult would later read
        // profileId as "null".
        val developerPayload = "${iflandOrdNo},$payload"
        val purchaseParam = PurchaseFlowParams.newBuilder()
            .setProductId(productId)
            .setProductName(null)
            .setProductType("inapp")
            .setDeveloperPayload(developerPayload)
            .setGameUserId(null)
            .setPromotionApplicable(false)
            .setQuantity(1)
            .build()
        // The flow runs at once when connected; otherwise it starts only after a connection
        // attempt through executeServiceRequest.
        executeServiceRequest {
            Log.i("OneStorePurchaseManager", "==================================================")
            Log.i("OneStorePurchaseManager", "productId token : ${purchaseParam.productId}")
            Log.i("OneStorePurchaseManager", "productName : ${purchaseParam.productName}")
            Log.i("OneStorePurchaseManager", "developerPayload : ${purchaseParam.developerPayload}")
            Log.i("OneStorePurchaseManager", "oldPurchaseToken: ${purchaseParam.oldPurchaseToken}")
            Log.i("OneStorePurchaseManager", "productType: ${purchaseParam.productType}")
            Log.i("OneStorePurchaseManager", "prorationMode: ${purchaseParam.prorationMode}")
            Log.i("OneStorePurchaseManager", "isPromotionApplicable: ${purchaseParam.isPromotionApplicable}")
            Log.i("OneStorePurchaseManager", "==================================================")
            client?.launchPurchaseFlow(activity, purchaseParam)
        }

        // This callback fires as soon as the request has been issued, even when the flow itself is
        // still waiting on the connection.
        callback.onLaunchPurchaseFlow(iflandOrdNo)
    }

    override fun queryProductDetails(productIds: List<String>, postAction: (List<ProductDetail>)->Unit) {
        // An empty ID list answers at once with an empty result and never touches the client.
        if (productIds.isEmpty()) return postAction(emptyList())

        val listener: ProductDetailsListener = EventCallback(this, postAction, 8)
        executeServiceRequest {
            val productType = "inapp"
            client?.queryProductDetailsAsync(
                ProductDetailsParams.newBuilder().setProductIdList(productIds).setProductType(productType).build(),
                listener
            )
        }
    }

    override fun queryNonConsumedPurchases(stones: List<StoneProduct>, postAction: (List<PurchaseOrder>)->Unit) {
        executeServiceRequest {
            // With no client in place the query is skipped, and postAction is never called.
            client?.let { purchaseClient ->
                val listener = OneStoreNonConsumedPurchasesListener(stones, postAction, this)
                purchaseClient.queryPurchasesAsync("inapp", listener)
            }
        }
    }

    /**
     * When not connected, the work is wrapped and handed to OneStoreConnectionListener together
     * with startConnection, so it runs later and not before this method returns.
     */
    fun executeServiceRequest(done: () -> Unit) {
        if (connected) {
            done()
        } else {
            ensureClient()
            client?.startConnection(OneStoreConnectionListener(this) { done() })
        }
    }

    fun ensureClient() {
        if (client == null) {
            // The client needs an Activity; when none is available this throws instead of creating
            // a client.
            val currentActivity = activity ?: throw IllegalArgumentException("Please provide a valid Context.")
            client = PurchaseClientImpl(currentActivity, null, this)
        }
    }
}
