package app.billing2;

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
import com.calrenor.devteam.speaker.booster.ui.view.ListUtils;
import com.calrenor.devteam.speaker.booster.ui.view.PaymentResult;
import com.calrenor.devteam.speaker.booster.ui.view.ProductDetails;
import com.calrenor.devteam.speaker.booster.ui.view.StringSplitKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.calrenor.devteam.speaker.booster.ui.view.TextHelper;
import kotlin.Unit;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InternalBillingRepository implements BillingDataSource {
    public Context appContext;
    public final String keyPrefix;

    public InternalBillingRepository() {
        byte[] data={};
        this.keyPrefix= StringCipher.decode(data, new byte[]{});
    }

    // Preference key under which a non-consumable purchase is stored.
    public static final String keyFor(InternalBillingRepository $this, String key) {
        return TextHelper.buildKey(new StringBuilder(), $this.keyPrefix, key);
    }

    @Override // app.billing2.BillingDataSource
    public Object replacePurchase(Purchase purchase, String keyName, Continuation<? super PurchaseInfo> $completion) {
        return AppUtils.withContext(Dispatchers.IO, new SaveVipStatus(purchase, keyName, this, null), $completion);
    }

    @Override // app.billing2.BillingDataSource
    public Object clearPurchases(Continuation<? super Unit> $completion) {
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
                return ((ClearVipStatus) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        Object result = AppUtils.withContext(Dispatchers.IO, new ClearVipStatus(null), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // app.billing2.BillingDataSource
    public Object savePurchase(Purchase purchase, String categoryKey, Continuation<? super Unit> $completion) {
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
                String data2 = PrefsHelper.getString(context, InternalBillingRepository.keyFor(repository, key), "");
                if (data2 == null) {
                    return null;
                }
                byte[] data3={};
                Intrinsics.checkNotNullParameter(data2, StringCipher.INSTANCE.decode(data3, new byte[]{}));
                if (data2.length() != 0) {
                    List parts = StringSplitKt.split(data2, new String[]{}, false, 0, 6);
                    info = new VipInfo();
                    info.productKey = (String) ListUtils.getOrNull(parts, 0);
                    info.transformData = (String) ListUtils.getOrNull(parts, 1);
                    info.orderId = (String) ListUtils.getOrNull(parts, 2);
                }
                return info;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FindNoConsumePurchase((Continuation) completion);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                return ((FindNoConsumePurchase) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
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
        String data2 = PrefsHelper.getString(currCtx, StringCipher.INSTANCE.decode(data, new byte[]{}), null);
        if (data2 == null) {
            return null;
        }
        Intrinsics.checkNotNullParameter(data2, StringCipher.INSTANCE.decode(new byte[]{}, new byte[]{}));
        if (data2.length() != 0) {
            List parts = StringSplitKt.split(data2, new String[]{}, false, 0, 6);
            status = new PurchaseInfo();
            status.orderId = (String) ListUtils.getOrNull(parts, 0);
            status.productId = (String) ListUtils.getOrNull(parts, 1);
            status.purchaseToken = (String) ListUtils.getOrNull(parts, 2);
            status.productName = (String) ListUtils.getOrNull(parts, 3);
            String expiryStr = (String) ListUtils.getOrNull(parts, 4);
            Long expiryValue;
            long expiryTime;
            if (expiryStr != null && (expiryValue = StringSplitKt.toLongOrNull(expiryStr)) != null) {
                expiryTime = expiryValue;
            } else {
                expiryTime = 0L;
            }
            status.expiryTime = expiryTime;
            String region = (String) ListUtils.getOrNull(parts, 5);
            status.region = region == null ? "" : region;
            String description = (String) ListUtils.getOrNull(parts, 6);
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
                return ((FindVipStatusAsync) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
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
                String data2 = PrefsHelper.getString(context, key, "");
                if (data2 == null) {
                    return null;
                }
                byte[] data3={};
                Intrinsics.checkNotNullParameter(data2, StringCipher.INSTANCE.decode(data3, new byte[]{}));
                if (data2.length() != 0) {
                    List list = StringSplitKt.split(data2, new String[]{}, false, 0, 6);
                    paymentResult = new PaymentResult();
                    paymentResult.key = (String) ListUtils.getOrNull(list, 0);
                    String purchaseAccess = (String) ListUtils.getOrNull(list, 1);
                    paymentResult.active = purchaseAccess != null ? Boolean.parseBoolean(purchaseAccess) : true;
                    paymentResult.productId = (String) ListUtils.getOrNull(list, 2);
                    paymentResult.name = (String) ListUtils.getOrNull(list, 3);
                    paymentResult.price = (String) ListUtils.getOrNull(list, 4);
                    paymentResult.currency = (String) ListUtils.getOrNull(list, 5);
                    String expiryStr = (String) ListUtils.getOrNull(list, 6);
                    Long expiryValue;
                    long expiryTime;
                    if (expiryStr != null && (expiryValue = StringSplitKt.toLongOrNull(expiryStr)) != null) {
                        expiryTime = expiryValue;
                    } else {
                        expiryTime = 0L;
                    }
                    paymentResult.expiry = expiryTime;
                    String optionsSection = (String) ListUtils.getOrNull(list, 7);
                    Map offerMap;
                    if (optionsSection != null) {
                        Iterable entries = StringSplitKt.split(optionsSection, new String[]{}, false, 0, 6);
                        int capacity = AppUtils.mapCapacity(AppUtils.collectionSizeOrDefault(entries, 10));
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        offerMap = new LinkedHashMap<>(initialCapacity);
                        for (String entry : (Iterable<String>) entries) {
                            String[] entrySeparator = new String[1];
                            byte[] data4={};
                            entrySeparator[0] = StringCipher.INSTANCE.decode(data4, new byte[]{});
                            List entryParts = StringSplitKt.split(entry, entrySeparator, false, 0, 6);
                            String offerKey = (String) entryParts.get(0);
                            Iterable colorsSection = StringSplitKt.split((String) entryParts.get(1), new String[]{}, false, 0, 6);
                            ArrayList records = new ArrayList<>();
                            for (String part : (Iterable<String>) colorsSection) {
                                byte[] data6={};
                                Intrinsics.checkNotNullParameter(part, StringCipher.INSTANCE.decode(data6, new byte[]{}));
                                ColorGroupRecord record;
                                if (part.length() == 0) {
                                    record = null;
                                } else {
                                    List list2 = StringSplitKt.split(part, new String[]{}, false, 0, 6);
                                    record = new ColorGroupRecord();
                                    record.key = (String) ListUtils.getOrNull(list2, 0);
                                    String timestampStr = (String) ListUtils.getOrNull(list2, 1);
                                    Long timestampValue;
                                    long timestamp;
                                    if (timestampStr != null && (timestampValue = StringSplitKt.toLongOrNull(timestampStr)) != null) {
                                        timestamp = timestampValue;
                                    } else {
                                        timestamp = 0L;
                                    }
                                    record.timestamp = timestamp;
                                    record.title = (String) ListUtils.getOrNull(list2, 2);
                                    record.description = (String) ListUtils.getOrNull(list2, 3);
                                    String iVal = (String) ListUtils.getOrNull(list2, 4);
                                    Integer widthValue;
                                    int width;
                                    if (iVal != null && (widthValue = StringSplitKt.toIntOrNull(iVal)) != null) {
                                        width = widthValue;
                                    } else {
                                        width = 0;
                                    }
                                    record.width = width;
                                    String aVal = (String) ListUtils.getOrNull(list2, 5);
                                    Integer heightValue;
                                    int height;
                                    if (aVal != null && (heightValue = StringSplitKt.toIntOrNull(aVal)) != null) {
                                        height = heightValue;
                                    } else {
                                        height = 0;
                                    }
                                    record.height = height;
                                    record.url = (String) ListUtils.getOrNull(list2, 6);
                                    record.path = (String) ListUtils.getOrNull(list2, 7);
                                }
                                if (record != null) {
                                    records.add(record);
                                }
                            }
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
                return ((FetchProduct) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return AppUtils.withContext(Dispatchers.IO, new FetchProduct(null), $completion);
    }

    @Override // app.billing2.BillingDataSource
    public Object setConfig(PaymentResult config, boolean state, Continuation<? super Unit> $completion) {
        config.active = state;
        Object result = AppUtils.withContext(Dispatchers.IO, new UpdateAugmentedSkuDetails(config, this, null), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // app.billing2.BillingDataSource
    public Object clearHistory(List<String> keys, Continuation<? super Unit> $completion) {
        Object result = AppUtils.withContext(Dispatchers.IO , new ClearNonConsumePurchase(keys, this, null), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
