/*
 * Defines the base class that each store's billing manager extends. Subclasses implement
 * connection, readiness, product and purchase queries, and consumption. This class holds the state
 * they share: store type, activity, callback, connection flag, settlement step and order list.
 * Store connection listeners set connected and report setup through PurchaseCallback.
 * startConnection, endConnection and requestPurchase only forward to the subclass's connect,
 * disconnect and batchConsumePurchase.
 */
package com.skt.jumpvr.util.billing

import android.app.Activity
import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneProduct
import com.skt.jumpvr.model.dataset.request.pointshop.RequestConsume
import product.ProductDetail

abstract class PurchaseManager(
    val storeType: StoreType,
    val activity: Activity?,
    val callback: PurchaseCallback
) {
    enum class StoreType(val typeCode: String) {
        PLAY_STORE("01"),
        ONE_STORE("03");
    
        companion object {
            /**
             * Maps a server store code to a store, and any unmatched code falls back to
             * PLAY_STORE, so "03" gives ONE_STORE but "02" gives PLAY_STORE.
             */
            fun fromTypeCode(typeCode: String): StoreType {
                return when (typeCode) {
                    PLAY_STORE.typeCode -> PLAY_STORE
                    ONE_STORE.typeCode -> ONE_STORE
                    else -> PLAY_STORE
                }
            }
    
            /**
             * getStoreType (static for Java callers) and fromValue both delegate to fromTypeCode,
             * so they share its PLAY_STORE fallback.
             */
            @JvmStatic
            fun getStoreType(storeCode: String): StoreType = this.fromTypeCode(storeCode)

            fun fromValue(storeCode: String): StoreType = this.fromTypeCode(storeCode)
        }
    }
    
    /**
     * stepCode is the string the connection listeners copy into PurchaseResult.settlementStep, and
     * NONE is the initial step.
     */
    enum class SettlementStep(val stepCode: String) {
        NONE(""),
        READY("01"),                        // 결제 준비
        START_PURCHASE("02"),               // 결제 시작
        SUCCESS_PURCHASE("03"),             // 결제 성공
        CANCELED_PURCHASE("04"),            // 결제 취소
        FAILED_PURCHASE("05"),              // 결제 실패
        SUCCESS_CONSUMED_PURCHASE("06"),    // 컨슘 성공
        FAILED_CONSUMED_PURCHASE("07")      // 컨슘 실패
    }
    
    /**
     * Anyone can read it, but it changes only through setSettlementStep; the listeners read its
     * stepCode when they report a setup failure.
     */
    var settlementStep: SettlementStep = SettlementStep.NONE
        private set

    fun setSettlementStep(step: SettlementStep) {
        settlementStep = step
    }

    /** Set by the store's connection listener. */
    var connected = false

    /**
     * As an inner class, each order is bound to the manager that created it. Every lateinit field
     * must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    inner class PurchaseOrder() {
        lateinit var productId: String
        lateinit var orderNo: String
        lateinit var purchaseToken: String
        lateinit var purchase: Any
        lateinit var requestConsume: RequestConsume
        /**
         * Both times stay 0 until the caller records them.
         */
        var requestTime = 0L
        var consumeTime = 0L
        /** The store's purchase record (a Play Billing Purchase, for one). */
        lateinit var purchaseTx: Any
        /** Price in micro-units of priceCurrencyCode. */
        var productPrice = 0L
        var priceCurrencyCode = ""
        var ecoPrdNo = 0L
        /** The product number the server prices a new order number by. */
        val price: Long
            get() = ecoPrdNo
    }
    /**
     * The getters below treat the first entry as the current order.
     */
    val orders = mutableListOf<PurchaseOrder>()
    /**
     * Returns null on an empty list instead of throwing. The next two getters turn that into an
     * empty string, but still throw if the first order's orderNo or productId was never assigned.
     */
    fun getFirstOrder() = orders.getOrElse(0) {_ -> return@getOrElse null}
    fun getFirstOrderNo() = orders.getOrElse(0) {_ -> return@getOrElse null}?.orderNo ?: ""
    fun getFirstProductId() = orders.getOrElse(0) {_ -> return@getOrElse null}?.productId ?: ""

    interface PurchaseCallback {
        fun onInitPurchaseClientFailed(result: PurchaseResult)
        fun onProductsLoaded(products: List<ProductDetail>, result: PurchaseResult)
        fun onReadyChanged(isReady: Boolean)
        fun onPurchaseSucceed(purchaseOrder: PurchaseOrder, result: PurchaseResult)
        fun onConsumeSucceed(purchaseOrder: PurchaseOrder?, result: PurchaseResult)
        fun onPurchaseFailed(productId: String, orderNo: String, result: PurchaseResult)
        fun onLaunchPurchaseFlow(orderNo: String)
        fun onConsumeFailed(productId: String, orderNum: String, result: PurchaseResult)
        fun onInitPurchaseClientFinished()
    }


    abstract fun connect()
    abstract fun disconnect()

    abstract fun isReady() : Boolean

    fun startConnection() = connect()
    fun endConnection() = disconnect()

    /** Consumes a purchase the store already holds for [order]. */
    fun requestPurchase(order: PurchaseOrder, onResult: (PurchaseResult) -> Unit) = batchConsumePurchase(order, onResult)

    /**
     * The hook behind requestPurchase; postAction receives the store's result for the order.
     */
    abstract fun batchConsumePurchase(order: PurchaseOrder, postAction: (PurchaseResult) -> Unit)
    /** Starts the store's purchase flow for [productId] under the server's [orderNo]. */
    abstract fun consumeOrder(orderNo: String, productId: String, profileId: String?)
    abstract fun queryProductDetails(productIds: List<String>, onResult: (products: List<ProductDetail>) -> Unit)
    abstract fun queryNonConsumedPurchases(products: List<StoneProduct>, onResult: (orders: List<PurchaseOrder>) -> Unit)
}
