package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The remove-ads purchase through the billing wrapper, on the Play Billing stand-in: a launched
 * flow ends cancelled, and a purchase the store hands back must pass the app's own licence check.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsPurchaseTest {
    private FragmentActivity activity;
    private BillingClientImpl store;
    private final List<Boolean> outcomes = new ArrayList<>();

    @Before
    public void startBillingAsTheAppDoes() {
        if (!BillingPayManagerProxy.Holder.instance.initialized) {
            startBilling(RuntimeEnvironment.getApplication());
        }
        store = (BillingClientImpl) BillingPayManagerProxy.Holder.instance.billingService.billingClient;
        store.setProducts(Arrays.asList(product("noads_monthly", null), product("noads_lifetime", "lifetime-offer")));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        awaitMain(() -> store.isReady());
    }

    /** MaxVolumeApp.onCreate's billing setup, until MaxVolumeApp joins the build and runs it. */
    private static void startBilling(Application app) {
        BillingManager.Builder builder = new BillingManager.Builder();
        builder.billingName = "VolumeBoosterBilling";
        builder.licenseKey = "";
        builder.subscriptionIds = new ArrayList<>(Collections.singletonList("noads_monthly"));
        builder.inAppIds = new ArrayList<>(Collections.singletonList("noads_lifetime"));
        builder.consumableIds = new ArrayList<>();
        builder.purchaseListener = new BillingPurchaseListener();
        builder.logTag = "VbBilling";
        builder.verifier = new BillingVerifier();
        builder.listener = new BillingListener();
        builder.autoConnect = true;
        builder.debugMode = false;
        BillingManager.instance = new BillingManager(builder, app);
    }

    @After
    public void endBilling() {
        // Application.onCreate runs once a process on a device; here each test starts billing again.
        BillingPayManagerProxy.Holder.instance.initialized = false;
    }

    private static ProductDetails product(String id, String oneTimeOffer) {
        ProductDetails details = new ProductDetails();
        details.id = id;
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

    /** Runs the main looper while the wrapper's IO work finishes, until the condition holds. */
    private static void awaitMain(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLaunchedSubscriptionEndsCancelledAndTheUserStaysUnpaid() {
        ResultCallback2<Boolean> screen = outcomes::add;
        PurchaseUpdateListener listener = new PurchaseUpdateListener(screen, plan("noads_monthly"));
        BillingManager.getInstance().launch(activity, "noads_monthly", "monthly-offer", listener);
        awaitMain(() -> store.launched != null);

        assertNotNull("the purchase flow was launched", store.launched);
        assertEquals("noads_monthly", store.launched.productDetailsParamsList.get(0).productDetails.id);
        assertEquals("monthly-offer", store.launched.productDetailsParamsList.get(0).offerToken);
        // the store answers "cancelled": the wrapper reports it and lets the screen's listener go
        awaitMain(() -> BillingPayManagerProxy.Holder.instance.purchaseTracker.getListener() == null);
        assertNull(BillingPayManagerProxy.Holder.instance.purchaseTracker.getListener());
        assertTrue(outcomes.isEmpty());
        assertFalse(AppUtils.isAdFree());
    }

    @Test
    public void aPurchaseWithABadSignatureIsRefusedByTheAppsOwnCheck() {
        store.completeNextPurchaseWith(new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"noads_lifetime\","
                + "\"purchaseToken\":\"token-1\",\"purchaseState\":1,\"acknowledged\":false}", "bad-signature"));
        ResultCallback2<Boolean> screen = outcomes::add;
        // the wrapper holds the screen's listener weakly, as the dialog's own field holds it
        PurchaseUpdateListener listener = new PurchaseUpdateListener(screen, plan("noads_lifetime"));
        BillingManager.getInstance().launch(activity, "noads_lifetime", "noads_lifetime", listener);
        awaitMain(() -> outcomes.contains(Boolean.FALSE));

        assertNotNull(store.launched);
        assertEquals(Boolean.FALSE, outcomes.get(outcomes.size() - 1));
        assertFalse(AppUtils.isAdFree());
        assertFalse(AppUtils.hasLifetimeSubscription());
    }
}
