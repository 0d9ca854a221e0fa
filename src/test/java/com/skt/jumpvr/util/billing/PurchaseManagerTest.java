/*
 * Exercises the base purchase manager through EchoStore, a subclass whose store calls stay local:
 * connection is a flag, and a batch consume records the order and answers at once. The tests check
 * the store-code mapping and that the first-order accessors answer an empty order list without
 * throwing. They also check that requestPurchase hands the order to batchConsumePurchase, so the
 * settlement step set there shows up in the result passed to the caller's callback.
 */
package com.skt.jumpvr.util.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneProduct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import product.ProductDetail;

@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {

    /** A store that answers every consume with the order's own number and product. */
    static class EchoStore extends PurchaseManager {
        /**
         * Every order passed to batchConsumePurchase, in call order, so a test can check which
         * order reached the consume.
         */
        final List<PurchaseOrder> consumed = new ArrayList<>();

        EchoStore(StoreType type) {
            // The callback is a dynamic proxy whose handler returns null for every call, so any
            // callback the base class makes does nothing.
            super(type, null, (PurchaseCallback) java.lang.reflect.Proxy.newProxyInstance(
                    PurchaseCallback.class.getClassLoader(), new Class<?>[]{PurchaseCallback.class}, (p, m, a) -> null));
        }

        @Override public void connect() { setConnected(true); }
        @Override public void disconnect() { setConnected(false); }
        @Override public boolean isReady() { return getConnected(); }

        @Override
        public void batchConsumePurchase(PurchaseOrder order, Function1<? super PurchaseResult, Unit> postAction) {
            consumed.add(order);
            // The step is set before the result is built, because the result reads its step code
            // back through getSettlementStep.
            setSettlementStep(SettlementStep.SUCCESS_CONSUMED_PURCHASE);
            // The result echoes the order's number and product id; the step code for
            // SUCCESS_CONSUMED_PURCHASE is what the test reads back as "06".
            postAction.invoke(new PurchaseResult(0, "", getStoreType(), "STN", getSettlementStep().getStepCode(),
                    order.orderNo, "", "", order.productId));
        }

        @Override public void consumeOrder(String orderNo, String productId, String profileId) { }
        @Override public void queryProductDetails(List<String> ids, Function1<? super List<ProductDetail>, Unit> onResult) { }
        @Override public void queryNonConsumedPurchases(List<StoneProduct> products, Function1<? super List<PurchaseOrder>, Unit> onResult) { }
    }

    @Test
    public void storeCodesMapBackAndUnknownCodesFallToPlayStore() {
        // Only "03" maps to ONE_STORE here; "01", "02" and an empty code all come back as
        // PLAY_STORE.
        assertEquals(PurchaseManager.StoreType.ONE_STORE, PurchaseManager.StoreType.getStoreType("03"));
        assertEquals(PurchaseManager.StoreType.PLAY_STORE, PurchaseManager.StoreType.getStoreType("01"));
        assertEquals(PurchaseManager.StoreType.PLAY_STORE, PurchaseManager.StoreType.getStoreType("02"));
        assertEquals(PurchaseManager.StoreType.PLAY_STORE, PurchaseManager.StoreType.getStoreType(""));
    }

    @Test
    public void firstOrderAccessorsAnswerEmptyWithoutThrowing() {
        EchoStore store = new EchoStore(PurchaseManager.StoreType.PLAY_STORE);
        // With no orders, getFirstOrder gives null, while the number and product id accessors give
        // empty strings.
        assertNull(store.getFirstOrder());
        assertEquals("", store.getFirstOrderNo());
        assertEquals("", store.getFirstProductId());

        // PurchaseOrder is an inner class, so it is created through the store instance; adding it
        // to getOrders makes it the first order.
        PurchaseManager.PurchaseOrder order = store.new PurchaseOrder();
        order.orderNo = "ORD-1";
        order.productId = "stone_100";
        store.getOrders().add(order);
        assertSame(order, store.getFirstOrder());
        assertEquals("ORD-1", store.getFirstOrderNo());
        assertEquals("stone_100", store.getFirstProductId());
    }

    @Test
    public void settlementStepTravelsIntoTheResultOfAConsume() {
        EchoStore store = new EchoStore(PurchaseManager.StoreType.ONE_STORE);
        // A new manager starts with an empty step code.
        assertEquals("", store.getSettlementStep().getStepCode());

        PurchaseManager.PurchaseOrder order = store.new PurchaseOrder();
        order.orderNo = "ORD-9";
        order.productId = "stone_500";
        final PurchaseResult[] got = new PurchaseResult[1];
        // The callback stores the result in a one-slot array and returns Unit, as the Kotlin
        // function type requires.
        store.requestPurchase(order, result -> { got[0] = result; return Unit.INSTANCE; });

        assertSame(order, store.consumed.get(0));
        assertEquals("06", got[0].getSettlementStep());
        assertEquals(PurchaseManager.StoreType.ONE_STORE, got[0].getStoreType());
        // The result's text form labels the order number as ordNo.
        assertTrue(got[0].toString().contains("ordNo=ORD-9"));
    }
}
