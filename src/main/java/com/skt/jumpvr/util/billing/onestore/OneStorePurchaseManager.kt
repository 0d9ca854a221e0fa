package com.skt.jumpvr.util.billing.onestore

import android.app.Activity
import android.text.TextUtils
import android.util.Log

import androidx.datastore.preferences.protobuf.m_2
import androidx.paging.g_2

import analytics.AnalyticsParams
import app.jumpvr.callback.EventCallback

import com.lanrania.sdk.iap.PurchaseClientImpl
import com.lanrania.sdk.iap.c_2
import com.lanrania.sdk.iap.e_2
import com.lanrania.sdk.iap.i_2
import com.lanrania.sdk.iap.j_2
import com.lanrania.sdk.iap.l_2
import com.lanrania.sdk.iap.t_2
import com.lanrania.sdk.iap.u_2
import com.lanrania.sdk.iap.v_2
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

import kotlinx.coroutines.f0_2

import product.ProductDetail

/**
 * Bridges the shared PurchaseManager flow to the in-app purchase client. This instance is also the
 * client's purchase-update listener, passed to PurchaseClientImpl in ensureClient.
 */
internal class OneStorePurchaseManager(
    storeType: StoreType,
    activity: Activity?,
    callback: PurchaseCallback,
) : PurchaseManager(storeType, activity, callback), v_2 {
    companion object {
        val logTag = OneStorePurchaseManager::class.java.simpleName

        /**
         * Turns unconsumed store purchases into PurchaseOrders for the given stones. postAction is
         * always called exactly once, with an empty list when there are no purchases or no stones.
         */
        fun onPurchasesResult(
            stones: List<StoneProduct>,
            postAction: (List<PurchaseOrder>) -> Unit,
            client: OneStorePurchaseManager,
            result: e_2,
            purchases: MutableList<t_2>?
        ) {
            LogUtil.logDebug(logTag, "queryNonConsumedPurchases list : ${purchases}, billingResult = $result")
            if(purchases.isNullOrEmpty() || stones.isEmpty()) {
                return postAction(emptyList())
            }

            // Purchases whose product id matches no stone's storePrdId are dropped before mapping,
            // so every returned order belongs to a known stone.
            purchases.removeIf { p ->
                stones.none { stone ->
                    (stone.storePrdId == p.b())
                }
            }

            val result = purchases.map { p ->
                com.skt.jumpvr.util.billing.PurchaseOrder().apply {
                    // Any exception while filling an order is swallowed, so the order is still
                    // returned with whatever fields were set before the failure.
                    try {
                        productId = p.b()
                        // The developer payload is "orderNo,payload", as built in consumeOrder. A
                        // missing or empty payload gives an empty list, so the order number falls
                        // back to "".
                        val developerPayload = p.b.z("developerPayload", "")?.takeIf { it.isNotEmpty() }?.split(",") ?: emptyList()
                        val filterStone = stones.filter { s ->
                            (s.storePrdId == p.b())
                        }

                        if(filterStone.isNotEmpty()) {
                            // Only the first matching stone is used when several share a
                            // storePrdId.
                            consumeTime = filterStone[0].ecoPrdNo
                            priceCurrencyCode = filterStone[0].currUnitCd
                            requestTime = filterStone[0].localizedPrice?.toLong() ?: 0L
                        }

                        orderNo = developerPayload.firstOrNull() ?: ""
                        purchaseTx = p
                        requestConsume = RequestConsume(
                            orderNo = developerPayload.firstOrNull() ?: "",
                            payAmt = filterStone.firstOrNull()?.localizedPrice ?: 0.0,
                            receipt = p.a(),
                            purchaseData = p.c(),
                            paymentCurrency = filterStone.firstOrNull()?.currUnitCd ?: "KRW",
                            taxCurrencyCode = developerPayload.getOrNull(1) ?: ""
                        )
                    } catch (e: Exception) {}
                }
            }

            postAction(result)
        }
    }

    var client: m_2? = null
    var connected = false
    lateinit var productDetailsList: List<com.lanrania.sdk.iap.f_2>
    var consumingTokens: MutableSet<String>? = null

    init {
        ensureClient()
    }

    val activityHelper = g_2(activity)

    /**
     * Purchase-update callback. Only orders[0] and purchases[0] are used; any further entries are
     * ignored.
     */
    override fun a(iapResult: e_2, purchases: List<t_2>?) {
        LogUtil.logDebug(logTag,"onPurchasesUpdated: iapResult = ${iapResult.b()}")
        AnalyticsTracker.getInstance(JumpVrApplication.instance).trackEvent("COMPLETE_BILLING_RESULT", AnalyticsParams().apply {
            put("BILLING_RESULT", iapResult.a)
            put("ORDER_NO", orders.firstOrNull()?.orderNo)
            put("ORDER_ID" , purchases?.firstOrNull()?.a())
            put("RECEIPT" , purchases?.firstOrNull()?.c())
            put("PRODUCT_ID" , orders.firstOrNull()?.productId)
            put("PURCHASE_STATE", purchases?.firstOrNull()?.b?.t("purchaseState", 0))
        })

        // A successful result with no purchases, or with no pending order, is treated as a failure
        // too, and the pending orders are cleared.
        if (!iapResult.a() || purchases.isNullOrEmpty() || orders.isEmpty()) {
            // Result code 1 means the user canceled the purchase
            val step = if (iapResult.a == 1) SettlementStep.CANCELED_PURCHASE else SettlementStep.FAILED_PURCHASE
            setSettlementStep(step)
            callback.onPurchaseFailure(
                currentProductId(),
                currentOrderNo(),
                PurchaseResult(
                    iapResult.a,
                    iapResult.b,
                    storeType,
                    "STN",
                    settlementStep.stepCode,
                    currentOrderNo(),
                    purchases?.firstOrNull()?.a() ?: "",
                    purchases?.firstOrNull()?.c() ?: ""
                )
            )
            orders.clear()
        }
        else {
            LogUtil.logDebug(logTag, "onPurchasesUpdated: purchaseData = $purchases")
            val order = orders[0].also {
                it.purchaseTx = purchases[0]
                // requestTime holds the price from product details. It is divided by 1,000,000, so
                // 1,100,000,000 becomes a payAmt of 1100.0.
                it.requestConsume = RequestConsume(
                    it.orderNo,
                    it.requestTime.toDouble() / 1000000,
                    purchases[0].a(),
                    purchases[0].c(),
                    it.priceCurrencyCode,
                    ""
                )
            }

            // Success is reported before consumption is attempted, so the consume result arrives
            // later through a separate callback.
            setSettlementStep(SettlementStep.SUCCESS_PURCHASE)
            callback.onConsumeSuccess(
                order,
                PurchaseResult(iapResult.a, iapResult.b, storeType, "STN", settlementStep.stepCode, order.orderNo, purchases[0].a(), purchases[0].c()))

            val purchase: t_2 = purchases[0]

            // Guards against consuming the same purchase token twice when the update is delivered
            // again. A token is removed only after a matching successful consume, so a failed
            // consume keeps it blocked.
            if (consumingTokens == null) {
                consumingTokens = HashSet()
            } else if (consumingTokens!!.contains(purchase.c())) {
                Log.i(logTag, "Token was already scheduled to be consumed - skipping...")
                return
            }
            consumingTokens?.add(purchase.c())

            executeServiceRequest {
                val consumeParams = com.lanrania.sdk.iap.b_2(null)
                consumeParams.a = purchase
                consumeParams.b = null
                client?.x0(consumeParams) { result: e_2, data: t_2? ->
                    if (result.a() && data != null) {
                        // The consumed purchase must carry the same token as the one requested; a
                        // mismatch is reported as a failed consume.
                        if (purchase.c() == data.c()) {
                            setSettlementStep(SettlementStep.SUCCESS_CONSUMED_PURCHASE)
                            callback.onConsumeFailure(
                                currentOrder(),
                                PurchaseResult(
                                    result.a,
                                    result.b,
                                    storeType,
                                    "STN",
                                    settlementStep.stepCode,
                                    currentOrderNo(),
                                    purchase.a(),
                                    purchase.c()
                                )
                            )
                            consumingTokens?.remove(data.c())
                        } else {
                            setSettlementStep(SettlementStep.FAILED_CONSUMED_PURCHASE)
                            callback.onPurchaseCanceled(
                                purchase.b(),
                                currentOrderNo(),
                                PurchaseResult(
                                    result.a,
                                    "purchaseToken not equal",
                                    storeType,
                                    "STN",
                                    settlementStep.stepCode,
                                    currentOrderNo(),
                                    purchase.a(),
                                    purchase.c()
                                )
                            )
                        }
                    } else {
                        setSettlementStep(SettlementStep.FAILED_CONSUMED_PURCHASE)
                        callback.onPurchaseCanceled(
                            currentProductId(),
                            currentOrderNo(),
                            PurchaseResult(
                                result.a,
                                result.b,
                                storeType,
                                "STN",
                                settlementStep.stepCode,
                                currentOrderNo(),
                                purchase.a(),
                                purchase.c()
                            )
                        )
                    }
                    // Pending orders are cleared whatever the consume outcome.
                    orders.clear()
                }
            }
        }
    }

    /**
     * Consumes a previously queried purchase. purchaseTx must hold a t_2, otherwise the cast
     * throws.
     */
    override fun batchConsumePurchase(order: PurchaseOrder, postAction: (PurchaseResult) -> Unit) {
        executeServiceRequest {
            val purchaseData = order.purchaseTx as t_2
            val consumeParams = com.lanrania.sdk.iap.b_2(null)
            consumeParams.a = purchaseData
            consumeParams.b = null
            client?.x0(consumeParams) { result: e_2, _: t_2? ->
                val stepCode = takeIf { result.a == 0 }?.let { SettlementStep.SUCCESS_CONSUMED_PURCHASE.stepCode }
                    ?: SettlementStep.FAILED_CONSUMED_PURCHASE.stepCode
                postAction(
                    PurchaseResult(
                        result.a,
                        result.b,
                        storeType,
                        "STN",
                        stepCode,
                        order.orderNo,
                        purchaseData.a(),
                        purchaseData.c(),
                        order.productId
                    )
                )
                orders.clear()
            }
        }
    }

    /**
     * Releases the current client and marks the manager disconnected. The next
     * executeServiceRequest creates a new client and reconnects.
     */
    override fun connect() {
        client?.C0()
        connected = false
        client = null
    }

    override fun disconnect() {}

    override fun isReady(): Boolean {
        return connected
    }

    /**
     * Starts a purchase. productDetailsList must be set by the time this runs, otherwise accessing
     * the lateinit property throws.
     */
    override fun consumeOrder(iflandOrdNo: String, productId: String, payload: String) {
        setSettlementStep(SettlementStep.START_PURCHASE)
        val find = productDetailsList.firstOrNull { details->
            details.b.z("productId", "") == productId
        }

        if (find == null) {
            setSettlementStep(SettlementStep.FAILED_PURCHASE)
            callback.onPurchaseFailure(
                productId,
                iflandOrdNo,
                PurchaseResult(-1, "product not exist on purchase", storeType, "STN", settlementStep.stepCode, iflandOrdNo)
            )
            orders.clear()
            return
        }

        // Only one order is pending at a time, so any earlier pending order is discarded.
        orders.clear()

        orders.add(
            PurchaseOrder().apply {
                this.orderNo = iflandOrdNo
                this.productId = productId
                this.priceCurrencyCode = find.b()
                this.requestTime = find.a().toLong()
            }
        )

        // The order number is put first, because onPurchasesResult reads it back from the first
        // comma-separated field.
        val developerPayload = "${iflandOrdNo},$payload"
        val purchaseParam = u_2(null)
        purchaseParam.a = productId
        purchaseParam.b = null
        purchaseParam.c = "inapp"
        purchaseParam.d = developerPayload
        purchaseParam.e = null
        purchaseParam.f = false
        purchaseParam.g = 1
        executeServiceRequest {
            Log.i("OneStorePurchaseManager", "==================================================")
            Log.i("OneStorePurchaseManager", "productId token : ${purchaseParam.a}")
            Log.i("OneStorePurchaseManager", "productName : ${purchaseParam.b}")
            Log.i("OneStorePurchaseManager", "developerPayload : ${purchaseParam.d}")
            Log.i("OneStorePurchaseManager", "oldPurchaseToken: ${purchaseParam.h}")
            Log.i("OneStorePurchaseManager", "productType: ${purchaseParam.c}")
            Log.i("OneStorePurchaseManager", "prorationMode: ${purchaseParam.i}")
            Log.i("OneStorePurchaseManager", "isPromotionApplicable: ${purchaseParam.f}")
            Log.i("OneStorePurchaseManager", "==================================================")
            client?.Q0(activity, purchaseParam)
        }

        // This is invoked right after scheduling the purchase flow, before any purchase result is
        // known.
        callback.onPurchaseError(iflandOrdNo)
    }

    override fun queryProductDetails(productIds: List<String>, postAction: (List<ProductDetail>)->Unit) {
        // An empty id list answers immediately without touching the client.
        if (productIds.isEmpty()) return postAction(emptyList())

        val listener: com.lanrania.sdk.iap.g_2 = EventCallback(this, postAction, 8)
        executeServiceRequest {
            val productType = "inapp"
            client?.let { purchaseClient ->
                val impl = purchaseClient as PurchaseClientImpl
                val iapResult: e_2
                // Code 1007 is returned when the client is not ready. If the async call is
                // accepted (non-null), the listener receives the result later. Otherwise the
                // fallback result from g1 is delivered synchronously.
                if (!impl.i1()) {
                    iapResult = c_2.e(1007)
                } else if ("subscription" != productType || impl.c) {
                    if (TextUtils.isEmpty(productType)) {
                        f0_2.j0("PurchaseClientImpl", "Please fix the input params. Product type can't be empty.")
                        iapResult = c_2.e(1003)
                    } else if (productIds != null) {
                        // The request times out after 30000 ms, and the second argument handles
                        // that timeout.
                        if (impl.k.a(l_2(impl, productType, productIds, listener), 30000L, com.lanrania.sdk.iap.m_2(impl, listener)) != null) {
                            return@let
                        }
                        iapResult = impl.g1()
                    } else {
                        f0_2.j0("PurchaseClientImpl", "Please fix the input params. The list of Product IDs can't be empty.")
                        iapResult = c_2.e(1003)
                    }
                } else {
                    f0_2.j0("PurchaseClientImpl", "Current client doesn't support subscriptions.")
                    iapResult = c_2.e(1008)
                }
                listener.a(iapResult, null)
            }
        }
    }

    /**
     * Queries unconsumed in-app purchases. When client is null nothing runs, so postAction is
     * never called.
     */
    override fun queryStoneProducts(stones: List<StoneProduct>, postAction: (List<PurchaseOrder>)->Unit) {
        executeServiceRequest {
            client?.let { purchaseClient ->
                val listener = OneStoreNonConsumedPurchasesListener(stones, postAction, this)
                val impl = purchaseClient as PurchaseClientImpl
                val iapResult: e_2
                if (!impl.i1()) {
                    iapResult = c_2.e(1007)
                } else if (!TextUtils.isEmpty("inapp")) {
                    // A non-null return means the request was queued and the listener will be
                    // called later.
                    if (impl.k.a(i_2(impl, "inapp", listener), 30000L, j_2(impl, listener)) != null) {
                        return@let
                    }
                    iapResult = impl.g1()
                } else {
                    f0_2.j0("PurchaseClientImpl", "Please provide a valid Product type.")
                    iapResult = c_2.e(1003)
                }
                listener.a(iapResult, null)
            }
        }
    }

    /**
     * Runs done immediately when connected. Otherwise it creates a client if needed and runs done
     * from the connection listener.
     */
    fun executeServiceRequest(done: () -> Unit) {
        if (connected) {
            done()
        } else {
            ensureClient()
            client?.d1(OneStoreConnectionListener(this) { done() })
        }
    }

    /**
     * Requires an activity. With a null activity this throws, including when called from init
     * during construction.
     */
    fun ensureClient() {
        if (client == null) {
            val currentActivity = activity ?: throw IllegalArgumentException("Please provide a valid Context.")
            client = PurchaseClientImpl(currentActivity, null, this)
        }
    }
}
