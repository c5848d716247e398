package com.calrenor.devteam.speaker.booster.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.BillingClientImpl;
import com.calrenor.devteam.speaker.booster.ui.view.BillingPayManagerProxy;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroupRecord;
import com.calrenor.devteam.speaker.booster.ui.view.PaymentResult;
import com.calrenor.devteam.speaker.booster.ui.view.ProductDetails;
import com.calrenor.devteam.speaker.booster.ui.view.ProductsCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Waits here until MaxVolumeApp (which starts billing) compiles; then it moves to src/test/java. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdDialogTest {

    @After
    public void processEnds() {
        // Application.onCreate runs once a process on a device; here each test starts billing again.
        BillingPayManagerProxy.Holder.instance.initialized = false;
    }

    @Test
    public void subscribeLaunchesAPurchaseThatEndsCancelledAndTheUserStaysUnpaid() {
        BillingClientImpl store = (BillingClientImpl) BillingPayManagerProxy.Holder.instance.billingService.billingClient;
        ProductDetails details = new ProductDetails();
        details.id = "noads_monthly";
        store.setProducts(Collections.singletonList(details));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PopDialogRemoveAd dialog = new PopDialogRemoveAd(activity);
        // The wrapper's product cache keys on hidden product-type strings, so the plan reaches the
        // dialog as its products callback hands it on.
        PaymentResult plan = new PaymentResult();
        plan.productId = "noads_monthly";
        plan.subscriptions = Collections.singletonMap("monthly-offer", Collections.<ColorGroupRecord>emptyList());
        new ProductsCallback(dialog).onResult(plan);

        dialog.layoutSubMonthly.performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (store.launched == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(store.launched);
        assertEquals("monthly-offer", store.launched.productDetailsParamsList.get(0).offerToken);
        assertFalse(AppUtils.isAdFree());
    }
}
