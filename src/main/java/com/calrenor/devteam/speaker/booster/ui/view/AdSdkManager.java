package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.billing.BillingPayClient;
import app.billing.CoroutineExceptionLogger;
import app.billing.InAppDataLoader;
import app.billing.InitProxyState;
import app.billing.PayInitCoroutine;
import app.billing.PurchaseLauncher;
import app.billing.StringCipher;
import app.billing2.BillingDataSource;
import app.billing2.InternalBillingRepository;
import app.billing2.PurchaseRepository;
import app.lifecycle.ActivityTracker;
import app.billing.core.tracking.PurchaseWatcher;
import app.billing.verify.PurchaseVerifier;
import app.billing.verify.SignatureVerifier;
import app.billing.core.verify.VerifierImpl;
import app.billing.vip.ListenerRegistry;
import app.billing.vip.VipStatusManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public class AdSdkManager {

    public static class Settings {
        public List<String> allowList;
        public List<String> blockList;
        public List<String> trustList;
        public String endpoint;
        public StorageProvider storage;
        public String key;
        public Logger logger;
        public String baseUrl = StringCipher.decode(new byte[]{}, new byte[]{});
        public Supplier<Boolean> consent;
        public boolean debugMode;
        public boolean enabled = true;
    }

    public static AdSdkManager instance;

    public static AdSdkManager getInstance() {
        AdSdkManager result = instance;

        if (result == null) {
            byte[] array = new byte[0];
            byte[] array1 = new byte[0];
            throw new NullPointerException(StringCipher.cipher.decode(array, array1));
        }

        return result;
    }

    public void observe(LifecycleOwner lifecycleOwner, Observer<List<PaymentResult>> observer) {
        List<String> emptyList = new ArrayList<>();
        ObserverWrapper observerWrapper = new ObserverWrapper(observer);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        WeakReference reference = new WeakReference<>(observerWrapper);
        CoroutineDispatcher mainDispatcher = DispatchersMain.MAIN;
        BillingPayManagerProxy smh = BillingPayManagerProxy.Holder.manager;
        InAppDataLoader co = new InAppDataLoader(emptyList, reference, null);
        AppUtils.launch(lifecycleScope, mainDispatcher.plus(smh.getScopeJob()), null, co, 2, null);
    }

    public void launch(FragmentActivity fragmentActivity, @NonNull String productId, @NonNull String offerId, PurchaseListener listener) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragmentActivity);
        CoroutineDispatcher dispatcher = DispatchersMain.MAIN;
        BillingPayManagerProxy smh = BillingPayManagerProxy.Holder.manager;
        FragmentActivity activity = fragmentActivity;
        String pid = productId;
        String oid = offerId;
        PurchaseListener pl = listener;
        PurchaseLauncher cl = new PurchaseLauncher(
                activity,
                pid,
                oid,
                pl,
                null
        );
        AppUtils.launch(lifecycleScope, dispatcher.plus(smh.getScopeJob()), null, cl, 2, null);
    }

    public AdSdkManager(Settings settings, Application application) {
        byte[] byteArray = new byte[0];

        BillingPayManagerProxy.ConfigFactory.Config config;

        List<String> blockList = settings.blockList;
        List<String> allowList = settings.allowList;
        List<String> trustList = settings.trustList;
        String key = settings.key;
        String endpoint1 = settings.endpoint;
        Logger logger1 = settings.logger;
        String str2Local = key;

        KeyHolder kh = new KeyHolder(str2Local);
        KeyProvider keyProvider1 = new KeyProvider(kh);
        String baseUrl = settings.baseUrl;
        ServerUrl serverUrl = new ServerUrl(baseUrl);
        Supplier<Boolean> consent = settings.consent;
        StorageProvider storage = settings.storage;

        config = new BillingPayManagerProxy.ConfigFactory.Config(
                allowList,
                blockList,
                trustList,
                endpoint1,
                null,
                logger1,
                str2Local,
                keyProvider1,
                serverUrl,
                consent,
                storage,
                settings.enabled
        );

        boolean z2Local = settings.debugMode;
        ByteTransform token = StringCipher.cipher;

        Intrinsics.checkNotNullParameter(application, token.decode(byteArray, new byte[]{}));
        ServerUrl reporterUrl = config.reporter;
        Intrinsics.checkNotNullParameter(reporterUrl, token.decode(new byte[]{}, new byte[]{}));

        if (Intrinsics.areEqual(reporterUrl.value, Defaults.DEFAULT_VALUE)) {
            String level = token.decode(new byte[]{}, new byte[]{});
            throw new IllegalArgumentException(level);
        }

        // exactly one of accountId and listener must be set
        String accountId = config.accountId;
        if (accountId == null && config.listener == null) {
            String message = token.decode(new byte[]{}, new byte[]{});
            throw new IllegalArgumentException(message);
        }
        if (accountId != null && config.listener != null) {
            String warn = token.decode(new byte[]{}, new byte[]{});
            throw new IllegalArgumentException(warn);
        }

        PurchaseVerifier initiator;
        if (accountId != null) {
            initiator = new SignatureVerifier(accountId);
        } else {
            PurchaseVerifier purchaseL = config.listener;
            if (purchaseL == null) {
                String error = token.decode(new byte[]{}, new byte[]{});
                throw new IllegalArgumentException(error);
            }
            initiator = purchaseL;
        }

        Intrinsics.checkNotNullParameter(
                initiator,
                token.decode(new byte[]{}, new byte[]{})
        );
        config.purchaseProcessor = initiator;
        BillingPayManagerProxy.configFactory.getClass();
        BillingPayManagerProxy.Holder holder = BillingPayManagerProxy.Holder.INSTANCE;
        BillingPayManagerProxy getInstance = BillingPayManagerProxy.Holder.manager;

        PaymentLogger token2 = config.paymentLogger;
        Intrinsics.checkNotNullParameter(
                token2,
                token.decode(new byte[]{}, new byte[]{})
        );
        getInstance.logger = token2;

        CoroutineErrorHandler.Key NONE2 = CoroutineErrorHandler.Key.INSTANCE;
        CoroutineExceptionLogger paymentsHandler = new CoroutineExceptionLogger(NONE2);
        Intrinsics.checkNotNullParameter(
                paymentsHandler,
                token.decode(new byte[]{}, new byte[]{})
        );
        getInstance.proxy = paymentsHandler;

        if (config.canProcess) {
            if (getInstance.canProcessPayments) {
                String warn1 = token.decode(new byte[]{}, new byte[]{});
                throw new IllegalArgumentException(warn1);
            }
            getInstance.canProcessPayments = true;
            Logger logger = config.logger;
            List<String> configAllowList = config.allowList;
            List<String> configBlockList = config.blockList;
            List<String> configTrustList = config.trustList;
            PurchaseWatcher purchaseWatcher = new PurchaseWatcher(
                    logger,
                    configAllowList,
                    configBlockList,
                    configTrustList
            );
            getInstance.purchaseMonitor = purchaseWatcher;
            PurchaseVerifier purchaseProcessor1 = config.getPurchaseProcessor();
            BillingPayClient billingPayClient = new BillingPayClient(
                    application,
                    purchaseWatcher,
                    getInstance,
                    purchaseProcessor1
            );
            getInstance.paymentSystemHandler = billingPayClient;

            ConfigSource aVar;
            if (config.getPurchaseProcessor() instanceof ConfigSource) {
                PurchaseVerifier purchaseProcessor2 = config.getPurchaseProcessor();
                Intrinsics.checkNotNull(
                        purchaseProcessor2,
                        token.decode(new byte[]{}, new byte[]{})
                );
                aVar = (ConfigSource) purchaseProcessor2;
            } else {
                aVar = null;
            }

            getInstance.listener = aVar;
            ActivityTracker bVar = new ActivityTracker();
            application.registerActivityLifecycleCallbacks(bVar);

            PurchaseWatcher purchaseWatcherLocal = getInstance.purchaseMonitor;
            if (purchaseWatcherLocal == null) {
                Intrinsics.throwUninitializedPropertyAccessException(token.decode(new byte[]{}, new byte[]{}));
                throw null;
            }

            InternalBillingRepository ba2 = new InternalBillingRepository();
            PurchaseRepository aVar2 = new PurchaseRepository(ba2);

            ServerUrl reporter = config.reporter;
            aVar2.initialize(reporter, application);

            getInstance.repository = aVar2;

            if (z2Local) {
                Dispatchers dispatchers = Dispatchers.INSTANCE;
                CoroutineDispatcher main = DispatchersMain.MAIN;

                AppUtils.launch(
                        getInstance,
                        main.plus(getInstance.getScopeJob()),
                        null,
                        new InitProxyState(getInstance, config, null),
                        2,
                        null
                );

            } else {
                Object descriptors = VipStatusManager.descriptors;
                ListenerRegistry<Boolean> eVar = getInstance.getCache();
                BillingDataSource billingDataSourceLocal = getInstance.repository;

                if (billingDataSourceLocal == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(token.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }

                InitialState state = billingDataSourceLocal.getState();
                BillingDataSource billingDataSourceLocal1 = getInstance.repository;

                if (billingDataSourceLocal1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(token.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }

                VerifierImpl verifier = (VerifierImpl) billingDataSourceLocal1;
                StorageProvider vipInfo = config.vipInfo;
                VipStatusManager vipStatusManager =
                        new VipStatusManager(eVar, state, verifier, vipInfo);
                getInstance.vipState = vipStatusManager;
            }

            Supplier<Boolean> resultHolder = config.resultHolder;
            if (resultHolder != null) {
                getInstance.getCache().register(application, resultHolder);
            }

            Dispatchers dispatchers3 = Dispatchers.INSTANCE;
            CoroutineDispatcher main2 = DispatchersMain.MAIN;

            AppUtils.launch(
                    getInstance,
                    main2.plus(getInstance.getScopeJob()),
                    null,
                    new PayInitCoroutine(getInstance, null),
                    2,
                    null
            );
        }
    }

}
