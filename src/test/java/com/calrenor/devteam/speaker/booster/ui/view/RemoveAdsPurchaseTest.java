/*
 * Runs the remove-ads purchase through BillingManager, using the billing client held by the
 * billing proxy singleton. It checks what reaches the screen's callback and the ad-free gates.
 * Setup loads two products into the client, builds an activity and waits until the client reports
 * ready. Each test then launches a flow and polls with Waits.await, because the client answers off
 * the test thread.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.calrenor.devteam.speaker.booster.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The remove-ads purchase through the billing wrapper, on the Play Billing stand-in: a launched
 * flow ends cancelled, and a purchase the store hands back must pass the app's own licence check.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsPurchaseTest {
    private FragmentActivity activity;
    private BillingClientImpl store;
    /**
     * Collects every result the screen callback receives; an empty list means it was never called.
     */
    private final List<Boolean> outcomes = new ArrayList<>();

    @Before
    public void startBillingAsTheAppDoes() throws InterruptedException {
        store = (BillingClientImpl) BillingPayManagerProxy.Holder.instance.billingService.billingClient;
        // The monthly product has no one-time offer, while the lifetime product has an offer key.
        store.setProducts(Arrays.asList(product("noads_monthly", null), product("noads_lifetime", "lifetime-offer")));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Waits.await(() -> store.isReady());
    }

    private static ProductDetails product(String id, String oneTimeOffer) {
        ProductDetails details = new ProductDetails();
        details.id = id;
        // Only a product given an offer gets a OneTime part; any other product leaves it null.
        if (oneTimeOffer != null) {
            details.oneTime = new ProductDetails.OneTime();
            details.oneTime.key = oneTimeOffer;
        }
        return details;
    }

    private static PaymentResult plan(String productId) {
        PaymentResult plan = new PaymentResult();
        plan.productId = productId;
        return plan;
    }

    @Test
    public void aLaunchedSubscriptionEndsCancelledAndTheUserStaysUnpaid() throws InterruptedException {
        ResultCallback2<Boolean> screen = outcomes::add;
        PurchaseUpdateListener listener = new PurchaseUpdateListener(screen, plan("noads_monthly"));
        BillingManager.getInstance().launch(activity, "noads_monthly", "monthly-offer", listener);
        // store.launched holds the parameters of the last launched flow and is null until a flow
        // starts.
        Waits.await(() -> store.launched != null);

        assertNotNull("the purchase flow was launched", store.launched);
        assertEquals("noads_monthly", store.launched.productDetailsParamsList.get(0).productDetails.id);
        // The offer token passed to launch reaches the flow parameters unchanged.
        assertEquals("monthly-offer", store.launched.productDetailsParamsList.get(0).offerToken);
        // the store answers "cancelled": the wrapper reports it and lets the screen's listener go
        Waits.await(() -> BillingPayManagerProxy.Holder.instance.purchaseTracker.getListener() == null);
        // The cleared listener is the only trace of the cancellation: the screen callback gets no
        // result and the ad-free gate stays off.
        assertNull(BillingPayManagerProxy.Holder.instance.purchaseTracker.getListener());
        assertTrue(outcomes.isEmpty());
        assertFalse(AppUtils.isAdFree());
    }

    @Test
    public void aPurchaseWithABadSignatureIsRefusedByTheAppsOwnCheck() throws InterruptedException {
        // Queued before launch, so the next flow completes with this purchase, whose signature the
        // app's check refuses.
        store.completeNextPurchaseWith(new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"noads_lifetime\","
                + "\"purchaseToken\":\"token-1\",\"purchaseState\":1,\"acknowledged\":false}", "bad-signature"));
        ResultCallback2<Boolean> screen = outcomes::add;
        // the wrapper holds the screen's listener weakly, as the dialog's own field holds it
        PurchaseUpdateListener listener = new PurchaseUpdateListener(screen, plan("noads_lifetime"));
        BillingManager.getInstance().launch(activity, "noads_lifetime", "noads_lifetime", listener);
        // Waits for a false result, which is the screen's report of the refused purchase.
        Waits.await(() -> outcomes.contains(Boolean.FALSE));

        assertNotNull(store.launched);
        assertEquals(Boolean.FALSE, outcomes.get(outcomes.size() - 1));
        assertFalse(AppUtils.isAdFree());
        // Both gates stay off even though the store returned a lifetime product.
        assertFalse(AppUtils.hasLifetimeSubscription());
    }
}
