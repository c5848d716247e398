/*
 * Keeps billing state in the app's shared preferences as flat strings and exposes it through
 * suspend functions that run their work on the IO dispatcher. There are three kinds of record. One
 * VIP-status entry sits under a fixed key; it is written by replacePurchase, read by currentState
 * and cleared by clearPurchases. Non-consumable purchase entries sit under keyPrefix plus
 * category; they are written by savePurchase, read by fetchDetails and cleared by clearHistory.
 * Product entries sit under the bare category key; they are written by fetchProducts and setConfig
 * and read by fetchProduct. initialize must be called first, because every other method reads
 * appContext and throws while it is null.
 */
package app.billing2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.billing.StringCipher;
import app.lifecycle.PrefsHelper;
import app.lifecycle.PurchaseUtils;
import app.billing.pay.vip.VipInfo;

import android.app.Application;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroupRecord;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.calrenor.devteam.speaker.booster.ui.view.Dispatchers;
import kotlin.jvm.functions.Function2;
import com.calrenor.devteam.speaker.booster.ui.view.InitConfig;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.PaymentResult;
import com.calrenor.devteam.speaker.booster.ui.view.ProductDetails;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InternalBillingRepository implements BillingDataSource {
    /**
     * Assigned only by initialize; until then every reader turns its null value into an
     * uninitialized-property exception.
     */
    public Context appContext;
    /**
     * Prepended by keyFor so purchase records do not collide with product entries stored under the
     * same bare category key.
     */
    public final String keyPrefix;

    public InternalBillingRepository() {
        byte[] data={};
        // Decoded once at construction so keyFor does not decode on every call.
        this.keyPrefix= StringCipher.decode(data, new byte[]{});
    }

    // Preference key under which a non-consumable purchase is stored.
    public static final String keyFor(InternalBillingRepository $this, String key) {
        // Plain concatenation with no separator; for example, prefix P and key gold give Pgold.
        return new StringBuilder().append($this.keyPrefix).append(key).toString();
    }

    @Override // app.billing2.BillingDataSource
    public Object replacePurchase(Purchase purchase, String keyName, Continuation<? super PurchaseInfo> $completion) {
        // Returns the PurchaseInfo built and stored by SaveVipStatus, so the caller gets the new
        // VIP state without reading preferences again.
        return AppUtils.withContext(Dispatchers.IO, new SaveVipStatus(purchase, keyName, this, null), $completion);
    }

    @Override // app.billing2.BillingDataSource
    public Object clearPurchases(Continuation<? super Unit> $completion) {
        // Writes null over the VIP-status entry and then logs a message; it needs appContext to be
        // set.
        @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$clearVipStatus$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class ClearVipStatus extends SuspendLambda implements Function2<Object, Object, Object> {
            ClearVipStatus(Continuation<? super ClearVipStatus> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                AppUtils.throwOnFailure(obj);
                Context currCtx = InternalBillingRepository.this.appContext;
                if (currCtx == null) {
                    byte[] data3={};
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.INSTANCE.decode(data3, new byte[]{}));
                    return null;
                }
                byte[] data={};
                PrefsHelper.putString(currCtx, StringCipher.INSTANCE.decode(data, new byte[]{}), null);
                PurchaseUtils.getLogger().log(StringCipher.INSTANCE.decode(new byte[]{}, new byte[]{}));
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ClearVipStatus((Continuation) completion);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                return ((ClearVipStatus) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // withContext may return COROUTINE_SUSPENDED, and that marker must be passed up unchanged
        // so the caller suspends; otherwise the result is replaced by Unit.
        Object result = AppUtils.withContext(Dispatchers.IO, new ClearVipStatus(null), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // app.billing2.BillingDataSource
    public Object savePurchase(Purchase purchase, String categoryKey, Continuation<? super Unit> $completion) {
        // The record is stored under keyFor(categoryKey), so a later save for the same category
        // overwrites the earlier one.
        Object result =AppUtils.withContext(Dispatchers.IO , new SaveNonConsumePurchase(purchase,categoryKey, this, null), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // app.billing2.BillingDataSource
    public Object fetchDetails(String key, Continuation<? super VipInfo> $completion) {
        @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$findNoConsumePurchase$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class FindNoConsumePurchase extends SuspendLambda implements Function2<Object, Object, Object> {
            FindNoConsumePurchase(Continuation<? super FindNoConsumePurchase> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                AppUtils.throwOnFailure(obj);
                InternalBillingRepository repository = InternalBillingRepository.this;
                Context context = repository.appContext;
                VipInfo info = null;
                if (context == null) {
                    byte[] data={};
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.INSTANCE.decode(data, new byte[]{}));
                    return null;
                }
                // A missing entry reads as the empty default, which the length check below turns
                // into a null result rather than an exception.
                String data2 = PrefsHelper.getString(context, InternalBillingRepository.keyFor(repository, key), "");
                if (data2 == null) {
                    return null;
                }
                byte[] data3={};
                Intrinsics.checkNotNullParameter(data2, StringCipher.INSTANCE.decode(data3, new byte[]{}));
                if (data2.length() != 0) {
                    // getOrNull leaves a field null when the record has fewer parts, so short
                    // records still load.
                    List parts = StringsKt.split(data2, new String[]{}, false, 0);
                    info = new VipInfo();
                    info.productKey = (String) CollectionsKt.getOrNull(parts, 0);
                    info.transformData = (String) CollectionsKt.getOrNull(parts, 1);
                    info.orderId = (String) CollectionsKt.getOrNull(parts, 2);
                }
                return info;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FindNoConsumePurchase((Continuation) completion);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                return ((FindNoConsumePurchase) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return AppUtils.withContext(Dispatchers.IO, new FindNoConsumePurchase(null), $completion);

    }
    @Override // app.billing2.BillingDataSource
    public PurchaseInfo currentState() {
        Context currCtx = this.appContext;
        PurchaseInfo status = null;
        if (currCtx == null) {
            byte[] data3={};
            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.INSTANCE.decode(data3, new byte[]{}));
            return null;
        }
        byte[] data = {};
        // Unlike the other readers, this one uses a null default, so a missing entry returns null
        // straight away.
        String data2 = PrefsHelper.getString(currCtx, StringCipher.INSTANCE.decode(data, new byte[]{}), null);
        if (data2 == null) {
            return null;
        }
        Intrinsics.checkNotNullParameter(data2, StringCipher.INSTANCE.decode(new byte[]{}, new byte[]{}));
        if (data2.length() != 0) {
            // The field order must match the concatenation in SaveVipStatus: order id, product id,
            // token, name, expiry, region, description.
            List parts = StringsKt.split(data2, new String[]{}, false, 0);
            status = new PurchaseInfo();
            status.orderId = (String) CollectionsKt.getOrNull(parts, 0);
            status.productId = (String) CollectionsKt.getOrNull(parts, 1);
            status.purchaseToken = (String) CollectionsKt.getOrNull(parts, 2);
            status.productName = (String) CollectionsKt.getOrNull(parts, 3);
            String expiryStr = (String) CollectionsKt.getOrNull(parts, 4);
            Long expiryValue;
            long expiryTime;
            // A missing or non-numeric expiry becomes 0; for example, the text abc gives 0 instead
            // of throwing.
            if (expiryStr != null && (expiryValue = StringsKt.toLongOrNull(expiryStr)) != null) {
                expiryTime = expiryValue;
            } else {
                expiryTime = 0L;
            }
            status.expiryTime = expiryTime;
            String region = (String) CollectionsKt.getOrNull(parts, 5);
            // region and description fall back to non-null defaults, so callers need not
            // null-check them.
            status.region = region == null ? "" : region;
            String description = (String) CollectionsKt.getOrNull(parts, 6);
            status.description = description == null ? StringCipher.INSTANCE.decode(new byte[]{}, new byte[]{}) : description;
        }
        return status;
    }

    @Override // app.billing2.BillingDataSource
    public Object queryPurchases(Continuation<? super PurchaseInfo> $completion) {
        @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$findVipStatusAsync$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class FindVipStatusAsync extends SuspendLambda implements Function2<Object, Object, Object> {
            FindVipStatusAsync(Continuation<? super FindVipStatusAsync> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                AppUtils.throwOnFailure(obj);
                return InternalBillingRepository.this.currentState();
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FindVipStatusAsync((Continuation) completion);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                return ((FindVipStatusAsync) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return AppUtils.withContext(Dispatchers.IO, new FindVipStatusAsync(null), $completion);
    }

    @Override // app.billing2.BillingDataSource
    public void initialize(InitConfig config, Application appObj) {
        byte[] data={};
        Intrinsics.checkNotNullParameter(config, StringCipher.INSTANCE.decode(data, new byte[]{}));
        Intrinsics.checkNotNullParameter(appObj, StringCipher.INSTANCE.decode(new byte[]{}, new byte[]{}));
        this.appContext = appObj;
        PrefsHelper.prefsName = config.prefsName;

    }

    @Override // app.billing2.BillingDataSource
    public Object fetchProducts(final List<ProductDetails> categories, Continuation<? super List<PaymentResult>> $completion) {
        // An empty list skips the IO work, logs at debug level and returns null rather than an
        // empty list, so callers must handle null.
        if (!categories.isEmpty()) {
            return AppUtils.withContext(Dispatchers.IO, new SaveProductDetails(categories, this, null), $completion);
        }
        byte[] data4={};
        PurchaseUtils.getLogger().debug(StringCipher.INSTANCE.decode(data4, new byte[]{}));
        return null;
    }

    @Override // app.billing2.BillingDataSource
    public Object fetchProduct(String key, Continuation<? super PaymentResult> $completion) {
        @DebugMetadata(c = "", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class FetchProduct extends SuspendLambda implements Function2<Object, Object, Object> {
            FetchProduct(Continuation<? super FetchProduct> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(final Object obj) {
                AppUtils.throwOnFailure(obj);
                Context context = InternalBillingRepository.this.appContext;
                PaymentResult paymentResult = null;
                if (context == null) {
                    byte[] data={};
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.INSTANCE.decode(data, new byte[]{}));
                    return null;
                }
                // The bare key is used here, not keyFor, which matches how SaveProductDetails and
                // UpdateAugmentedSkuDetails write product entries.
                String data2 = PrefsHelper.getString(context, key, "");
                if (data2 == null) {
                    return null;
                }
                byte[] data3={};
                Intrinsics.checkNotNullParameter(data2, StringCipher.INSTANCE.decode(data3, new byte[]{}));
                if (data2.length() != 0) {
                    List list = StringsKt.split(data2, new String[]{}, false, 0);
                    paymentResult = new PaymentResult();
                    paymentResult.key = (String) CollectionsKt.getOrNull(list, 0);
                    String purchaseAccess = (String) CollectionsKt.getOrNull(list, 1);
                    // A missing active field defaults to true, while any present text other than
                    // true (ignoring case) parses as false.
                    paymentResult.active = purchaseAccess != null ? Boolean.parseBoolean(purchaseAccess) : true;
                    paymentResult.productId = (String) CollectionsKt.getOrNull(list, 2);
                    paymentResult.name = (String) CollectionsKt.getOrNull(list, 3);
                    paymentResult.price = (String) CollectionsKt.getOrNull(list, 4);
                    paymentResult.currency = (String) CollectionsKt.getOrNull(list, 5);
                    String expiryStr = (String) CollectionsKt.getOrNull(list, 6);
                    Long expiryValue;
                    long expiryTime;
                    if (expiryStr != null && (expiryValue = StringsKt.toLongOrNull(expiryStr)) != null) {
                        expiryTime = expiryValue;
                    } else {
                        expiryTime = 0L;
                    }
                    paymentResult.expiry = expiryTime;
                    // The eighth field holds the offer map; when it is absent, subscriptions stays
                    // null rather than empty.
                    String optionsSection = (String) CollectionsKt.getOrNull(list, 7);
                    Map offerMap;
                    if (optionsSection != null) {
                        Iterable entries = StringsKt.split(optionsSection, new String[]{}, false, 0);
                        int capacity = AppUtils.mapCapacity(AppUtils.collectionSizeOrDefault(entries, 10));
                        // Whatever mapCapacity returns, the initial capacity is raised to at least
                        // 16.
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        // LinkedHashMap keeps offers in their stored order.
                        offerMap = new LinkedHashMap<>(initialCapacity);
                        for (String entry : (Iterable<String>) entries) {
                            String[] entrySeparator = new String[1];
                            byte[] data4={};
                            entrySeparator[0] = StringCipher.INSTANCE.decode(data4, new byte[]{});
                            // Each entry is an offer key followed by its record list; get(0) and
                            // get(1) throw when the entry has fewer parts, unlike the getOrNull
                            // reads elsewhere.
                            List entryParts = StringsKt.split(entry, entrySeparator, false, 0);
                            String offerKey = (String) entryParts.get(0);
                            Iterable colorsSection = StringsKt.split((String) entryParts.get(1), new String[]{}, false, 0);
                            ArrayList records = new ArrayList<>();
                            for (String part : (Iterable<String>) colorsSection) {
                                byte[] data6={};
                                Intrinsics.checkNotNullParameter(part, StringCipher.INSTANCE.decode(data6, new byte[]{}));
                                ColorGroupRecord record;
                                // Empty parts produce no record and are dropped, so a trailing
                                // separator never yields a blank record.
                                if (part.length() == 0) {
                                    record = null;
                                } else {
                                    List list2 = StringsKt.split(part, new String[]{}, false, 0);
                                    // The positions mirror the fields SaveProductDetails fills:
                                    // key, timestamp, title, description, width, height, url,
                                    // path. Unparseable numbers become 0.
                                    record = new ColorGroupRecord();
                                    record.key = (String) CollectionsKt.getOrNull(list2, 0);
                                    String timestampStr = (String) CollectionsKt.getOrNull(list2, 1);
                                    Long timestampValue;
                                    long timestamp;
                                    if (timestampStr != null && (timestampValue = StringsKt.toLongOrNull(timestampStr)) != null) {
                                        timestamp = timestampValue;
                                    } else {
                                        timestamp = 0L;
                                    }
                                    record.timestamp = timestamp;
                                    record.title = (String) CollectionsKt.getOrNull(list2, 2);
                                    record.description = (String) CollectionsKt.getOrNull(list2, 3);
                                    String iVal = (String) CollectionsKt.getOrNull(list2, 4);
                                    Integer widthValue;
                                    int width;
                                    if (iVal != null && (widthValue = StringsKt.toIntOrNull(iVal)) != null) {
                                        width = widthValue;
                                    } else {
                                        width = 0;
                                    }
                                    record.width = width;
                                    String aVal = (String) CollectionsKt.getOrNull(list2, 5);
                                    Integer heightValue;
                                    int height;
                                    if (aVal != null && (heightValue = StringsKt.toIntOrNull(aVal)) != null) {
                                        height = heightValue;
                                    } else {
                                        height = 0;
                                    }
                                    record.height = height;
                                    record.url = (String) CollectionsKt.getOrNull(list2, 6);
                                    record.path = (String) CollectionsKt.getOrNull(list2, 7);
                                }
                                if (record != null) {
                                    records.add(record);
                                }
                            }
                            // A repeated offer key replaces the list stored for it earlier.
                            offerMap.put(offerKey, records);
                        }
                    } else {
                        offerMap = null;
                    }
                    paymentResult.subscriptions = offerMap;
                }
                return paymentResult;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchProduct((Continuation) completion);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                return ((FetchProduct) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return AppUtils.withContext(Dispatchers.IO, new FetchProduct(null), $completion);
    }

    @Override // app.billing2.BillingDataSource
    public Object setConfig(PaymentResult config, boolean state, Continuation<? super Unit> $completion) {
        // The passed object is changed before saving, so the caller's instance shows the new flag
        // even if the write then fails.
        config.active = state;
        // The entry is written under config.key, overwriting the product entry that fetchProduct
        // reads for that key.
        Object result = AppUtils.withContext(Dispatchers.IO, new UpdateAugmentedSkuDetails(config, this, null), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // app.billing2.BillingDataSource
    public Object clearHistory(List<String> keys, Continuation<? super Unit> $completion) {
        // Runs ClearNonConsumePurchase over the keys; it passes up COROUTINE_SUSPENDED unchanged
        // and otherwise returns Unit.
        Object result = AppUtils.withContext(Dispatchers.IO , new ClearNonConsumePurchase(keys, this, null), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
