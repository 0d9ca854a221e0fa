/*
 * Puts paid, unconsumed purchases into the billing client's test store, then asks
 * GooglePurchaseManager for non-consumed purchases against a list of stone products. Only
 * purchases whose product is in that list come back. Each comes back as a PurchaseOrder filled
 * from both the purchase and the matching StoneProduct. The test store is emptied after each test
 * so purchases do not carry over.
 */
package com.skt.jumpvr.util.billing.googleplay

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneProduct
import com.skt.jumpvr.util.billing.PurchaseManager
import com.skt.jumpvr.util.billing.PurchaseResult
import product.ProductDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Point shop (Play): purchases paid but never consumed are found again and turned into orders to settle. */
@RunWith(RobolectricTestRunner::class)
class GooglePurchaseRecoveryTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Every callback is a no-op; this test reads results only through the query's own lambda.
     */
    private val callback = object : PurchaseManager.PurchaseCallback {
        override fun onInitPurchaseClientFailed(result: PurchaseResult) {}
        override fun onProductsLoaded(products: List<ProductDetail>, result: PurchaseResult) {}
        override fun onReadyChanged(isReady: Boolean) {}
        override fun onPurchaseSucceed(purchaseOrder: PurchaseManager.PurchaseOrder, result: PurchaseResult) {}
        override fun onConsumeSucceed(purchaseOrder: PurchaseManager.PurchaseOrder?, result: PurchaseResult) {}
        override fun onPurchaseFailed(productId: String, orderNo: String, result: PurchaseResult) {}
        override fun onLaunchPurchaseFlow(orderNo: String) {}
        override fun onConsumeFailed(productId: String, orderNum: String, result: PurchaseResult) {}
        override fun onInitPurchaseClientFinished() {}
    }

    @After
    fun emptyStore() = BillingClient.resetTestStore()

    /** Pays for a product in the store without consuming it. */
    private fun ownUnconsumed(token: String, product: String) {
        // Each call builds its own client with a listener that ignores updates; the purchase stays
        // in the test store after the flow.
        val store = BillingClient.newBuilder(activity).setListener { _, _ -> }.build()
        store.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {}
            override fun onBillingServiceDisconnected() {}
        })
        // The purchase's order id is "GPA." plus the token, and its account identifiers carry
        // "ord-" and "profile-" plus the token; the test later finds each of these in a different
        // order field.
        BillingClient.setNextTestPurchase(
            Purchase("GPA.$token", token, listOf(product), Purchase.PURCHASED, Purchase.AccountIdentifiers("ord-$token", "profile-$token"))
        )
        store.launchBillingFlow(activity, BillingFlowParams.newBuilder().build())
    }

    @Test
    fun onlyPurchasesOfListedStonesComeBackAsOrders() {
        ownUnconsumed("t1", "stone_100")
        ownUnconsumed("t2", "retired_item")
        // Only stone_100 is listed, with product number 77 and a price of 1200.0, so the purchase
        // of retired_item is left out.
        val stone = StoneProduct("", "KRW", "stone_100", 77L, 0L, 1200.0, "100", 100L, null, 1200.0)

        var orders: List<PurchaseManager.PurchaseOrder>? = null
        // The lambda must run before the call returns, since the result is read on the next line.
        GooglePurchaseManager(PurchaseManager.StoreType.PLAY_STORE, activity, callback)
            .queryNonConsumedPurchases(listOf(stone)) { orders = it }

        assertEquals(1, orders!!.size)
        val order = orders!![0]
        assertEquals("stone_100", order.productId)
        // The order number comes from the first account identifier ("ord-t1"), not from the "GPA."
        // order id, which becomes requestConsume.txId instead.
        assertEquals("ord-t1", order.orderNo)
        assertEquals(77L, order.ecoPrdNo)
        // The stone's 1200.0 price is kept as a whole number on the order and as a double on the
        // consume request.
        assertEquals(1200L, order.productPrice)
        // The purchase token "t1" is the receipt sent for consumption.
        assertEquals("t1", order.requestConsume.receipt)
        assertEquals("GPA.t1", order.requestConsume.txId)
        assertEquals(1200.0, order.requestConsume.price, 0.0)
        assertEquals("profile-t1", order.requestConsume.profileId)
    }
}
