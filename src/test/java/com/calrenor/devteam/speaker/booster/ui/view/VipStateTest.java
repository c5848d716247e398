/*
 * Tests the VIP gates in AppUtils against the two writers used here. NoAdsLifetimeObserver is fed
 * lists of products, and PurchaseUpdateListener is fed the end of a purchase. assertGates requires
 * all four gates to agree, so any change must move them together.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The VIP state the ad gates read, and the app's listeners that alone may change it. */
@RunWith(RobolectricTestRunner.class)
public class VipStateTest {

    /**
     * active set to true marks the product as still for sale, meaning not owned; false marks it as
     * owned.
     */
    private static PaymentResult lifetime(boolean canStillBeBought) {
        PaymentResult product = new PaymentResult();
        product.productId = "noads_lifetime";
        product.active = canStillBeBought;
        return product;
    }

    private static void assertGates(boolean paid) {
        assertEquals(paid, AppUtils.isPremium());
        assertEquals(paid, AppUtils.isAdFree());
        assertEquals(paid, AppUtils.hasNoAds());
        assertEquals(paid, AppUtils.hasLifetimeSubscription());
    }

    @Test
    public void theLifetimeObserverSetsAdFreeOnlyForAnOwnedLifetimeProduct() {
        NoAdsLifetimeObserver observer = new NoAdsLifetimeObserver(null);
        // A null list, an unowned monthly product and a buyable lifetime product each leave the
        // gates off.
        observer.onChanged(null);
        PaymentResult monthly = new PaymentResult();
        monthly.productId = "noads_monthly";
        monthly.active = false;
        observer.onChanged(Collections.singletonList(monthly));
        observer.onChanged(Collections.singletonList(lifetime(true)));
        assertGates(false);

        // Only a lifetime product that can no longer be bought turns the gates on.
        observer.onChanged(Collections.singletonList(lifetime(false)));
        assertGates(true);
    }

    @Test
    public void aFailedOrNonLifetimePurchaseLeavesTheUserUnpaid() {
        List<Boolean> outcomes = new ArrayList<>();
        ResultCallback2<Boolean> screen = outcomes::add;
        Purchase purchase = new Purchase("{\"productId\":\"noads_lifetime\"}", "");
        // A failed purchase reports false to the screen and grants nothing.
        new PurchaseUpdateListener(screen, lifetime(true)).onPurchasesUpdatedEnd(false, purchase);
        PaymentResult monthly = new PaymentResult();
        monthly.productId = "noads_monthly";
        // A successful purchase of a non-lifetime product reports true but still grants nothing.
        new PurchaseUpdateListener(screen, monthly).onPurchasesUpdatedEnd(true, purchase);
        assertGates(false);
        assertEquals(java.util.Arrays.asList(false, true), outcomes);

        // With a null screen, a successful lifetime purchase still turns ad-free on, so the
        // callback is optional.
        new PurchaseUpdateListener(null, lifetime(true)).onPurchasesUpdatedEnd(true, purchase);
        assertTrue(AppUtils.isAdFree());
    }
}
