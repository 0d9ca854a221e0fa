/*
 * Runs one-time in-app purchases through the Google Play Billing client and reports each stage to
 * the shared PurchaseManager callback. A purchase starts with queryProductDetails, which caches
 * the store's product details, and then consumeOrder, which puts a single order into the inherited
 * orders list and launches the billing flow. The purchase listener built in connect receives the
 * result, matches it against orders[0], records the settlement step and then consumes the
 * purchase. Every store call goes through executeServiceRequest, which connects first when the
 * client is not ready. Purchases that were never consumed can be fetched and rebuilt into orders
 * for later batch consumption.
 */
package com.skt.jumpvr.util.billing.googleplay

import analytics.AnalyticsParams
import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.skt.JumpVrApplication
import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneProduct
import com.skt.jumpvr.model.dataset.request.pointshop.RequestConsume
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.billing.PurchaseManager
import com.skt.jumpvr.util.billing.PurchaseResult
import product.ProductDetail

class GooglePurchaseManager(storeType: PurchaseManager.StoreType, activity: Activity?, callback: PurchaseManager.PurchaseCallback) : PurchaseManager(storeType, activity,  callback) {
    /**
     * Connection flag read by isReady and executeServiceRequest; disconnect clears it, and no code
     * here sets it to true.
     */
    var ready: Boolean = false

    /**
     * Filled only by the queryProductDetails callback, so consumeOrder must not run before that
     * callback has assigned it.
     */
    lateinit var productDetailsList: List<ProductDetails>

    /**
     * Null until connect builds it and again after disconnect, which makes the next service
     * request build a fresh client.
     */
    var billingClient: BillingClient? = null

    override fun connect() {
        // The listener handles every purchase update and treats orders[0] as the order in
        // progress, which consumeOrder set up before launching the flow.
        billingClient = BillingClient.newBuilder(activity)
            .setListener { billingResult, purchases ->
                val analytics = AnalyticsTracker.getInstance(JumpVrApplication.instance)

                // Logged before the outcome is decided; each lookup is guarded with takeIf, so an
                // empty orders list or a null or empty purchases list records null fields instead
                // of throwing.
                val properties = AnalyticsParams().apply {
                    put("BILLING_RESULT", billingResult.responseCode)
                    put("ORDER_NO", orders.takeIf { it.isNotEmpty() }?.get(0)?.orderNo)
                    put("ORDER_ID", purchases.takeIf { !it.isNullOrEmpty() }?.get(0)?.orderId)
                    put("RECEIPT", purchases.takeIf { !it.isNullOrEmpty() }?.get(0)?.purchaseToken)
                    put("PRODUCT_ID", orders.takeIf { it.isNotEmpty() }?.get(0)?.productId)
                    put("PURCHASE_STATE", purchases.takeIf { !it.isNullOrEmpty() }?.get(0)?.purchaseState)
                }

                analytics.trackEventWithProperties("COMPLETE_BILLING_RESULT", properties)

                // A purchase counts as successful only if the response is OK, a purchase and an
                // order both exist, and the first product of the first purchase equals the pending
                // order's product id.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty() && orders.isNotEmpty() && orders[0].productId == purchases[0].products[0]) {
                    val order = orders[0]
                    order.purchaseTx = purchases[0]
                    // productPrice holds Play's micro-units here, so dividing by one million gives
                    // the currency amount; for example 1,200,000,000 micros becomes 1200.0.
                    order.requestConsume = RequestConsume(
                        order.orderNo,
                        order.productPrice.toDouble() / 1000000,
                        purchases[0].orderId ?: "",
                        purchases[0].purchaseToken,
                        order.priceCurrencyCode,
                        ""
                    )
                    setSettlementStep(PurchaseManager.SettlementStep.SUCCESS_PURCHASE)
                    callback.onPurchaseSucceed(
                        order,
                        PurchaseResult(
                            billingResult.responseCode, billingResult.debugMessage, storeType, "STN",
                            settlementStep.stepCode, order.orderNo, purchases[0].orderId, purchases[0].purchaseToken
                        )
                    )

                    // orders is left in place on success because the consume callbacks read the
                    // current order through getFirstOrder and getFirstOrderNo, and they clear it
                    // afterwards.
                    consumePurchase(purchases[0])
                } else {
                    // A USER_CANCELED response is recorded as a cancellation; every other
                    // non-matching result, including an OK with no purchases, is recorded as a
                    // failure.
                    setSettlementStep(
                        billingResult.responseCode
                            .takeIf { it == BillingClient.BillingResponseCode.USER_CANCELED }
                            ?.let { PurchaseManager.SettlementStep.CANCELED_PURCHASE }
                            ?: PurchaseManager.SettlementStep.FAILED_PURCHASE
                    )
                    callback.onPurchaseFailed(
                        getFirstProductId(), getFirstOrderNo(), PurchaseResult(
                            billingResult.responseCode, billingResult.debugMessage, storeType, "STN",
                            settlementStep.stepCode, getFirstOrderNo(),
                            purchases.takeIf { !it.isNullOrEmpty() }?.get(0)?.orderId ?: "",
                            purchases.takeIf { !it.isNullOrEmpty() }?.get(0)?.purchaseToken ?: ""
                        )
                    )
                    // Clearing on failure stops a later purchase update from matching this order.
                    orders.clear()
                }
            }
            .enablePendingPurchases()
            .build()
    }

    override fun disconnect() {
        // Nulling the client and resetting ready makes executeServiceRequest call connect again on
        // the next request.
        billingClient?.endConnection()
        billingClient = null
        ready = false
    }

    override fun batchConsumePurchase(purchaseInfo: PurchaseManager.PurchaseOrder, postAction: (PurchaseResult) -> Unit) {
        executeServiceRequest {
            // purchaseTx must hold a Play Purchase, as set by onNonConsumedPurchases or the
            // purchase listener; any other type fails the cast.
            val purchase = purchaseInfo.purchaseTx as Purchase
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            // Unlike consumePurchase, this reports through postAction rather than the shared
            // callback and does not change the settlement step.
            billingClient?.consumeAsync(consumeParams) { billingResult, _ ->
                val stepCode = this@GooglePurchaseManager
                    .takeIf { billingResult.responseCode == BillingClient.BillingResponseCode.OK }
                    ?.let { PurchaseManager.SettlementStep.SUCCESS_CONSUMED_PURCHASE.stepCode }
                    ?: PurchaseManager.SettlementStep.FAILED_CONSUMED_PURCHASE.stepCode
                // The result also carries the product id, so the caller can pair it with the
                // order.
                postAction.invoke(
                    PurchaseResult(
                        billingResult.responseCode, billingResult.debugMessage, storeType, "STN", stepCode,
                        purchaseInfo.orderNo, purchase.orderId, purchase.purchaseToken, purchaseInfo.productId
                    )
                )
                // Runs after every consume result, successful or not.
                orders.clear()
            }
        }
    }

    override fun isReady(): Boolean {
        return ready
    }

    override fun queryProductDetails(productIds: List<String>, postAction: (List<ProductDetail>) -> Unit) {
        executeServiceRequest {
            // An empty id list returns an empty result at once without querying the store.
            if (productIds.isEmpty()) {
                postAction.invoke(emptyList())
            } else {
                // Every id is queried as an in-app, one-time product.
                val productList = productIds.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                }

                val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
                // The billing result is not checked; whatever list comes back replaces the cached
                // details.
                billingClient?.queryProductDetailsAsync(params) { _, detailsList ->
                    productDetailsList = detailsList
                    postAction.invoke(detailsList.map {
                        // Products without one-time offer details get null price text and currency
                        // and a price of 0.
                        ProductDetail(
                            it.productId,
                            it.oneTimePurchaseOfferDetails?.formattedPrice,
                            it.oneTimePurchaseOfferDetails?.priceCurrencyCode,
                            it.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
                        )
                    })
                }
            }
        }
    }

    override fun queryNonConsumedPurchases(stoneList: List<StoneProduct>, postAction: (List<PurchaseManager.PurchaseOrder>) -> Unit) {
        executeServiceRequest {
            // The listener receives this manager along with postAction and stoneList, the same
            // values onNonConsumedPurchases takes.
            billingClient?.queryPurchasesAsync(BillingClient.ProductType.INAPP, NonConsumedPurchasesListener(postAction, stoneList, this))
        }
    }

    /**
     * Rebuilds orders from purchases still owned on the device, using the stone list to add prices
     * and currencies; only the first product of each purchase is looked at.
     */
    fun onNonConsumedPurchases(postAction: (List<PurchaseManager.PurchaseOrder>) -> Unit, stoneList: List<StoneProduct>, billingResult: BillingResult, pendingPurchaseList: MutableList<Purchase>) {
        LogUtil.logInfo(TAG, "queryNonConsumedPurchases list : $pendingPurchaseList, billingResult = $billingResult")
        // keep only purchases that match a known stone product
        pendingPurchaseList.removeIf { purchase ->
            stoneList.findLast { it.storePrdId == purchase.products[0] } == null
        }
        val orderList = pendingPurchaseList.map { purchase ->
            val order = PurchaseOrder()
            try {
                LogUtil.logInfo(TAG, "queryNonConsumedPurchases accountIdentifiers : ${purchase.accountIdentifiers?.obfuscatedAccountId ?: ""}")
                order.productId = purchase.products[0]
                order.orderNo = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
                val stones = stoneList.filter { it.storePrdId == purchase.products[0] }
                if (stones.isNotEmpty()) {
                    order.ecoPrdNo = stones[0].ecoPrdNo
                    order.priceCurrencyCode = stones[0].currUnitCd
                    // This price comes from the stone list, not from Play's micro-unit price used
                    // by consumeOrder.
                    order.productPrice = stones[0].localizedPrice?.toLong() ?: 0L
                }
                order.purchaseTx = purchase
                // When no stone matches, the request falls back to a price of 0.0 and the currency
                // KRW.
                order.requestConsume = RequestConsume(
                    purchase.accountIdentifiers?.obfuscatedAccountId ?: "",
                    stones.takeIf { it.isNotEmpty() }?.get(0)?.localizedPrice ?: 0.0,
                    purchase.orderId ?: "",
                    purchase.purchaseToken,
                    stones.takeIf { it.isNotEmpty() }?.get(0)?.currUnitCd ?: "KRW",
                    purchase.accountIdentifiers?.obfuscatedProfileId ?: ""
                )
            } catch (e: Exception) {
            }
            // If an exception occurs while filling it, the order is still returned with whatever
            // fields were set before it.
            order
        }
        postAction.invoke(orderList)
    }

    /**
     * The purchase result does not arrive here; it comes later through the listener built in
     * connect.
     */
    override fun consumeOrder(iflandOrdNo: String, productId: String, profileId: String?) {
        val purchaseProductDetails = productDetailsList.firstOrNull { it.productId == productId }
        // An unknown product fails at once with code -1 before any connection is attempted.
        if (purchaseProductDetails == null) {
            setSettlementStep(PurchaseManager.SettlementStep.FAILED_PURCHASE)
            callback.onPurchaseFailed(
                productId, iflandOrdNo, PurchaseResult(
                    -1,
                    "product not exist on purchase", storeType, "STN", settlementStep.stepCode
                )
            )
            orders.clear()
            return
        }

        executeServiceRequest {
            // The list holds exactly one order, so the listener's orders[0] is this purchase.
            orders.clear()
            val order = PurchaseOrder().apply {
                orderNo = iflandOrdNo
                this.productId = productId
                priceCurrencyCode = purchaseProductDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
                // Stored in micros; the listener divides this by one million when it builds the
                // consume request.
                productPrice = purchaseProductDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
            }
            orders.add(order)
            LogUtil.logInfo(TAG, "purchase productId : ${orders[0].productId}")
            setSettlementStep(PurchaseManager.SettlementStep.START_PURCHASE)

            val productDetails = productDetailsList.firstOrNull { it.productId == productId }
            val productDetailsParamsList = listOfNotNull(
                productDetails?.let {
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(it)
                        .build()
                }
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(iflandOrdNo)
                .setObfuscatedProfileId(profileId)
                .build()

            val billingResult = billingClient?.launchBillingFlow(activity, billingFlowParams)
            // The launch is reported before its response code is checked, so a failed launch is
            // followed by onPurchaseFailed.
            callback.onLaunchPurchaseFlow(iflandOrdNo)
            if (billingResult!!.responseCode != BillingClient.BillingResponseCode.OK) {
                setSettlementStep(PurchaseManager.SettlementStep.FAILED_PURCHASE)
                callback.onPurchaseFailed(
                    productId, iflandOrdNo, PurchaseResult(
                        billingResult.responseCode, billingResult.debugMessage, storeType, "STN", settlementStep.stepCode
                    )
                )
                orders.clear()
            }
        }
    }

    /**
     * Called only after a successful purchase, while orders still holds the matching order.
     */
    private fun consumePurchase(purchase: Purchase) {
        executeServiceRequest {
            LogUtil.logInfo(TAG, "consumePurchase accountIdentifiers : ${purchase.accountIdentifiers?.obfuscatedAccountId}")
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient?.consumeAsync(consumeParams) { billingResult, _ ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    setSettlementStep(PurchaseManager.SettlementStep.SUCCESS_CONSUMED_PURCHASE)
                    callback.onConsumeSucceed(
                        getFirstOrder(),
                        PurchaseResult(
                            billingResult.responseCode, billingResult.debugMessage, storeType, "STN",
                            settlementStep.stepCode, getFirstOrderNo(), purchase.orderId, purchase.purchaseToken
                        )
                    )
                } else {
                    setSettlementStep(PurchaseManager.SettlementStep.FAILED_CONSUMED_PURCHASE)
                    callback.onConsumeFailed(
                        getFirstProductId(), getFirstOrderNo(),
                        PurchaseResult(
                            billingResult.responseCode, billingResult.debugMessage, storeType, "STN",
                            settlementStep.stepCode, getFirstOrderNo(), purchase.orderId, purchase.purchaseToken
                        )
                    )
                }
                // Clearing after the consume result ends the order in either outcome.
                orders.clear()
            }
        }
    }

    /**
     * When not ready, the client is built if needed and done is wrapped for
     * GoogleConnectionListener; when done runs after that is left to the listener.
     */
    fun executeServiceRequest(done: () -> Unit) {
        if (ready) {
            done()
        } else {
            val onConnected = { done() }
            if (billingClient == null) {
                connect()
            }
            billingClient?.startConnection(GoogleConnectionListener(this, onConnected))
        }
    }

    companion object {
        /**
         * Log tag used by every LogUtil call in this class.
         */
        val TAG = GooglePurchaseManager::class.simpleName
    }
}
