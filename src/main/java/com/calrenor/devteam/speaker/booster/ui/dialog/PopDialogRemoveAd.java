/*
 * Shows the remove-ads purchase popup, with a monthly subscription row and a lifetime row. The
 * constructor disables both rows and starts the two product loads. showPopup runs the loads again
 * before opening, but each load returns at once when its product field is already filled, so only
 * missing products are fetched. The product and offer-token fields are shared with the callbacks
 * that receive this dialog. A tap on a row passes the matching pair to launchBillingFlow, which
 * starts the purchase through BillingManager.
 */
package com.calrenor.devteam.speaker.booster.ui.dialog;

import app.billing.StringCipher;
import app.billing.SubDataLoader;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.MaxVolumeApp;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BasePopDialog;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.BillingManager;
import com.calrenor.devteam.speaker.booster.ui.view.BillingPayManagerProxy;
import com.calrenor.devteam.speaker.booster.ui.view.BillingQueryCallback;
import com.calrenor.devteam.speaker.booster.ui.view.ByteTransform;
import kotlinx.coroutines.CoroutineDispatcher;
import com.calrenor.devteam.speaker.booster.ui.view.DispatchersMain;
import com.calrenor.devteam.speaker.booster.ui.view.InAppQueryCallback;
import com.calrenor.devteam.speaker.booster.ui.view.NullChecks;
import com.calrenor.devteam.speaker.booster.ui.view.PaymentResult;
import com.calrenor.devteam.speaker.booster.ui.view.PriceLoadCallback;
import com.calrenor.devteam.speaker.booster.ui.view.ProductsCallback;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseCallback;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseUpdateListener;
import com.calrenor.devteam.speaker.booster.ui.view.SubsQueryCallback;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class PopDialogRemoveAd extends BasePopDialog<FragmentActivity> {

    @BindView(R.id.dialogRA_layout_sub_type_monthly)
    public View layoutSubMonthly;
    @BindView(R.id.dialogRA_tv_price_monthly)
    public TextView tvPriceMonthly;
    @BindView(R.id.dialogRA_layout_non_consumable_type_lifetime)
    public View layoutSubLifetime;
    @BindView(R.id.dialogRA_tv_price_lifetime)
    public TextView tvPriceLifetime;

    /**
     * Null until a load has produced them. A non-null value makes the matching load method skip,
     * and a null product makes launchBillingFlow do nothing.
     */
    public PaymentResult monthlyProduct, lifetimeProduct;
    /**
     * Passed with the product to BillingManager.launch; while a token is null, tapping its row
     * starts no purchase.
     */
    public String monthlyOfferToken, lifetimeOfferToken;
    public PopDialogLoading loadingDialog;
    public PopDialogPaymentFailure paymentFailureDialog;

    /**
     * Both purchase rows start disabled, and then both product requests are started.
     */
    public PopDialogRemoveAd(FragmentActivity context) {
        super(context);
        layoutSubMonthly.setEnabled(false);
        layoutSubLifetime.setEnabled(false);
        loadMonthlyProduct();
        loadLifetimeProduct();
    }

    @Override
    public int getPopupHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_remove_ad;
    }

    /**
     * Refuses to open when the lifetime product is loaded and its active flag is false, and shows
     * the lifetime notice instead. Otherwise it retries any product still null and then shows the
     * popup.
     */
    @Override
    public void showPopup() {
        if (lifetimeProduct != null && !lifetimeProduct.active) {
            AppUtils.showToast(getStringById(R.string.user_had_sub_lifetime));
            return;
        }
        loadMonthlyProduct();
        loadLifetimeProduct();
        super.showPopup();
    }

    public final String formatPrice(long products) {
        return String.format(Locale.getDefault(), "", products / 1E06);
    }


    /**
     * Wraps a ProductsCallback for this dialog in a SubsQueryCallback and then a
     * BillingQueryCallback. It then launches a SubDataLoader coroutine in the activity's lifecycle
     * scope on the main dispatcher, with the billing proxy's scope job added to the context, so
     * cancelling that job also cancels this load.
     */
    @SuppressLint("")
    public final void loadMonthlyProduct() {
        if (monthlyProduct != null) {
            return;
        }
        ProductsCallback productsCallback = new ProductsCallback(this);
        BillingManager.getInstance();
        SubsQueryCallback subsCallback = new SubsQueryCallback(productsCallback);
        BillingQueryCallback queryCallback = new BillingQueryCallback(subsCallback);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        byte[] bs = {};
        ByteTransform cipher = StringCipher.transform;
        NullChecks.checkParameter(lifecycleScope, cipher.decrypt(bs, new byte[]{}));
        NullChecks.checkParameter(queryCallback,
                cipher.decrypt(new byte[]{}, new byte[]{}));
        // The query callback is held weakly so a pending query does not keep the dialog alive
        WeakReference reference = new WeakReference<>(queryCallback);
        CoroutineDispatcher dispatcher = DispatchersMain.MAIN;
        BillingPayManagerProxy manager = BillingPayManagerProxy.Holder.instance;
        AppUtils.launch(lifecycleScope, dispatcher.plus(manager.getScopeJob()), null,
                new SubDataLoader(reference, null), 2, null);
    }

    /**
     * Asks BillingManager for the in-app products, passing a PriceLoadCallback for this dialog
     * wrapped in an InAppQueryCallback. Does nothing once lifetimeProduct is set.
     */
    @SuppressLint("")
    public final void loadLifetimeProduct() {
        if (lifetimeProduct != null) {
            return;
        }
        PriceLoadCallback priceCallback = new PriceLoadCallback(this);
        BillingManager.getInstance().queryInAppProducts(activity, new InAppQueryCallback(priceCallback));
    }

    /**
     * Does nothing when the product, the offer token or the product id is null. A lifetime product
     * whose active flag is false is turned away with the same notice that showPopup uses. If
     * starting the flow throws, the stack trace is printed and the PurchaseCallback is given
     * false.
     */
    public final void launchBillingFlow(PaymentResult product, String offerToken) {
        String message = "launchBillingFlow \uff1a " + product;
        boolean debug = MaxVolumeApp.debugMode;
        if (product != null) {
            if (product == lifetimeProduct && !product.active) {
                AppUtils.showToast(getStringById(R.string.user_had_sub_lifetime));
                return;
            }
            PurchaseCallback purchaseCallback = new PurchaseCallback(this, product);
            if (offerToken != null) {
                try {
                    if (product.productId != null) {
                        BillingManager.getInstance().launch(activity, product.productId, offerToken,
                                new PurchaseUpdateListener(purchaseCallback, product));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    purchaseCallback.onResult(Boolean.FALSE);
                }
            }
        }
    }

    /**
     * Receives the clicks wired by PopDialogRemoveAd_ViewBinding. The backdrop id dialogRA_base
     * also arrives here but matches no case, so tapping it has no effect.
     */
    @OnClick
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.dialogRA_layout_sub_type_monthly:
                launchBillingFlow(monthlyProduct, monthlyOfferToken);
                break;
            case R.id.dialogRA_layout_non_consumable_type_lifetime:
                launchBillingFlow(lifetimeProduct, lifetimeOfferToken);
                break;
            case R.id.dialogRA_IV_close:
                dismissPopup();
                break;
        }
    }

}
