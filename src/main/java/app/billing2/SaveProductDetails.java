/*
 * Coroutine body behind fetchProducts. It converts product details into PaymentResult entries,
 * saves each one serialized under its category key, and returns the list of those saved. A product
 * whose id matches one fixed value and that has subscriptions gets a map from offer id to one
 * record per pricing entry. A product matching a second fixed id gets a single record from its
 * one-time offer, keyed by category. Any other product, or a one-time product without an offer, is
 * skipped. The saved entries are what fetchProduct parses and what setConfig overwrites.
 */
package app.billing2;

import app.billing.StringCipher;
import app.lifecycle.PrefsHelper;
import app.lifecycle.PurchaseUtils;

import android.content.Context;

import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroupRecord;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.PaymentResult;
import com.calrenor.devteam.speaker.booster.ui.view.ProductDetails;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveProductDetails$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveProductDetails extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<ProductDetails> $categories;
    public final InternalBillingRepository this$0;

    public SaveProductDetails(List<ProductDetails> $categories, InternalBillingRepository $receiver, Continuation<? super SaveProductDetails> $completion) {
        super(2, (Continuation) $completion);
        this.$categories = $categories;
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new SaveProductDetails(this.$categories, this.this$0, (Continuation) $completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SaveProductDetails) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        // Collects only the configs actually written, so its size can be smaller than the input
        // list.
        ArrayList collection = new ArrayList();
        for (ProductDetails item : this.$categories) {
            byte[] data={};
            Intrinsics.checkNotNullParameter(item, StringCipher.INSTANCE.decode(data, new byte[]{}));
            PaymentResult config = new PaymentResult();
            String id = item.id;
            Intrinsics.checkNotNullExpressionValue(id, StringCipher.INSTANCE.decode(new byte[]{}, new byte[]{}));
            String category = item.category;
            List<ProductDetails.Subscription> offers = item.subscriptions;
            byte[] data2={};
            // Only a product whose id equals this value and whose subscription list is non-null
            // takes the offer-map branch.
            if (Intrinsics.areEqual(StringCipher.INSTANCE.decode(data2, new byte[]{}), id) && offers != null) {
                Map<String, List<ColorGroupRecord>> offerMap = new HashMap<>();
                for (ProductDetails.Subscription offer : offers) {
                    // Offers with the same offerId add to one shared list; for example, two offers
                    // with id x and two pricings each give x mapped to four records.
                    List list = offerMap.get(offer.offerId);
                    if (list == null) {
                        list = new ArrayList();
                        offerMap.put(offer.offerId, list);
                    }
                    List groups = list;
                    for (ProductDetails.Pricing pricing : (List<ProductDetails.Pricing>) offer.offers.pricings) {
                        byte[] data3={};
                        Intrinsics.checkNotNullParameter(pricing, StringCipher.INSTANCE.decode(data3, new byte[]{}));
                        ColorGroupRecord group = new ColorGroupRecord();
                        group.key = pricing.key;
                        group.timestamp = pricing.timestamp;
                        group.title = pricing.title;
                        group.description = pricing.description;
                        group.width = pricing.width;
                        group.height = pricing.height;
                        // url holds the offer id and path the category; fetchProduct reads them
                        // back from fields 6 and 7 of each record.
                        group.url = offer.offerId;
                        group.path = category;
                        groups.add(group);
                    }
                }
                config.subscriptions = offerMap;
            } else {
                byte[] data4={};
                if (Intrinsics.areEqual(StringCipher.INSTANCE.decode(data4, new byte[]{}), id)) {
                    Map<String, List<ColorGroupRecord>> purchaseMap = new HashMap<>();
                    ProductDetails.OneTime product = item.oneTimeOffer();
                    // A missing one-time offer sets config to null, so nothing is saved or
                    // returned for this product.
                    if (product == null) {
                        PurchaseUtils.getLogger().log(StringCipher.INSTANCE.decode(new byte[]{}, new byte[]{}));
                        config = null;
                    } else {
                        List mutableList = new ArrayList();
                        Intrinsics.checkNotNullParameter(product, StringCipher.INSTANCE.decode(new byte[]{}, new byte[]{}));
                        ColorGroupRecord primary = new ColorGroupRecord();
                        primary.key = product.key;
                        primary.timestamp = product.timestamp;
                        primary.title = product.title;
                        // In this branch url and path both hold the category, and the map has one
                        // key, also the category.
                        primary.url = category;
                        primary.path = category;
                        mutableList.add(primary);
                        purchaseMap.put(category, mutableList);
                        config.subscriptions = purchaseMap;
                    }
                } else {
                    config = null;
                }
            }
            // The shared fields are filled only for products that were kept, and the category
            // becomes the preference key used below.
            if (config != null) {
                config.productId = id;
                config.key = category;
                config.price = item.price;
                config.currency = item.currency;
                config.name = item.name;
                List output = collection;
                InternalBillingRepository this$0 = this.this$0;
                output.add(config);
                String encoded = config.serialize();
                Context context = this$0.appContext;
                // A null appContext aborts the whole batch after earlier products have already
                // been written, and null is returned instead of the list.
                if (context != null) {
                    PrefsHelper.putString(context, config.key, encoded);
                } else {
                    byte[] data5={};
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.INSTANCE.decode(data5, new byte[]{}));
                    return null;
                }
            }
        }
        return collection;
    }
}
