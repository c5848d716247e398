/*
 * Sets up and fronts the process-wide BillingPayManagerProxy held in Holder.instance. The
 * constructor turns the Builder settings into a BillingConfig and validates it. It then fills the
 * proxy: the logger, exception handler and scope job on every call, and, when config.enabled, the
 * purchase tracker, client, activity tracker, repository, VIP state and a start-up coroutine, in
 * that order and at most once. observe, launch and queryInAppProducts each hand a coroutine body
 * to AppUtils.launch with the caller's lifecycle scope and a context of the main dispatcher plus
 * the proxy's scope job.
 */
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
import app.lifecycle.WeakPurchaseListener;
import app.billing.verify.PurchaseVerifier;
import app.billing.verify.SignatureVerifier;
import app.billing.verify.PurchaseChecker;
import app.billing.vip.ListenerRegistry;
import app.billing.vip.VipStatusManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.JobKt;

public class BillingManager {

    /**
     * A plain holder of settings that the BillingManager constructor reads once; later changes to
     * a Builder have no effect on a built manager.
     */
    public static class Builder {
        public static final String DEFAULT_NAME = StringCipher.decode(new byte[]{}, new byte[]{});
        public List<String> subscriptionIds;
        public List<String> inAppIds;
        public List<String> consumableIds;
        public String licenseKey;
        public VipListener listener;
        public String logTag;
        public ConsumableListener purchaseListener;
        /**
         * Starts as DEFAULT_NAME; the constructor wraps it in an InitConfig before building the
         * config.
         */
        public String billingName = DEFAULT_NAME;
        public ValueListener<Boolean> consent;
        public PurchaseVerifier verifier;
        public boolean debugMode;
        /**
         * Defaults to true and is passed as the last BillingConfig argument.
         */
        public boolean autoConnect = true;
    }

    /**
     * Read by getInstance, which fails while this is null.
     */
    public static BillingManager instance;

    /**
     * Returns the stored manager, or throws NullPointerException when none is set, so callers
     * never get null back.
     */
    public static BillingManager getInstance() {
        BillingManager result = instance;

        if (result == null) {
            byte[] array = new byte[0];
            byte[] array1 = new byte[0];
            throw new NullPointerException(StringCipher.cipher.decode(array, array1));
        }

        return result;
    }

    /**
     * Starts an InAppDataLoader with an empty id list and a weak reference to an ObserverWrapper
     * around the observer. The loader therefore holds the wrapper weakly and does not keep it
     * alive.
     */
    public void observe(LifecycleOwner lifecycleOwner, Observer<List<PaymentResult>> observer) {
        List<String> emptyList = new ArrayList<>();
        ObserverWrapper observerWrapper = new ObserverWrapper(observer);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        WeakReference reference = new WeakReference<>(observerWrapper);
        CoroutineDispatcher mainDispatcher = DispatchersMain.MAIN;
        BillingPayManagerProxy smh = BillingPayManagerProxy.Holder.instance;
        InAppDataLoader co = new InAppDataLoader(emptyList, reference, null);
        AppUtils.launch(lifecycleScope, mainDispatcher.plus(smh.getScopeJob()), null, co, 2, null);
    }

    /**
     * Starts a PurchaseLauncher for one product and offer in the activity's lifecycle scope;
     * listener is handed to the launcher. The locals below are plain copies of the parameters.
     */
    public void launch(FragmentActivity fragmentActivity, @NonNull String productId, @NonNull String offerId, PurchaseListener listener) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragmentActivity);
        CoroutineDispatcher dispatcher = DispatchersMain.MAIN;
        BillingPayManagerProxy smh = BillingPayManagerProxy.Holder.instance;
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

    /**
     * Takes the same path as observe, but the weak reference points straight at the callback, and
     * the id list is again empty.
     */
    public void queryInAppProducts(FragmentActivity fragmentActivity, InAppDataCallback callback) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragmentActivity);
        CoroutineDispatcher mainDispatcher = DispatchersMain.MAIN;
        BillingPayManagerProxy smh = BillingPayManagerProxy.Holder.instance;
        InAppDataLoader co = new InAppDataLoader(new ArrayList<>(), new WeakReference<>(callback), null);
        AppUtils.launch(lifecycleScope, mainDispatcher.plus(smh.getScopeJob()), null, co, 2, null);
    }

    public BillingManager(Builder settings, Application application) {
        byte[] byteArray = new byte[0];

        BillingPayManagerProxy.ConfigHolder.BillingConfig config;

        // Copies the settings into locals. logTag is used both as a plain string and wrapped in a
        // Logger, and billingName is wrapped in an InitConfig.
        List<String> blockList = settings.inAppIds;
        List<String> allowList = settings.subscriptionIds;
        List<String> trustList = settings.consumableIds;
        String key = settings.logTag;
        String endpoint1 = settings.licenseKey;
        ConsumableListener logger1 = settings.purchaseListener;
        String str2Local = key;

        Logger keyProvider1 = new Logger(str2Local);
        String baseUrl = settings.billingName;
        InitConfig serverUrl = new InitConfig(baseUrl);
        ValueListener<Boolean> consent = settings.consent;
        VipListener storage = settings.listener;

        // The config takes the settings in this argument order, with null in the fifth slot and
        // autoConnect last.
        config = new BillingPayManagerProxy.ConfigHolder.BillingConfig(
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
                settings.autoConnect
        );

        boolean z2Local = settings.debugMode;
        ByteTransform token = StringCipher.cipher;

        // Throws if application is null. The decoded text only becomes the exception message and
        // plays no part in the check.
        Intrinsics.checkNotNullParameter(application, token.decode(byteArray, new byte[]{}));
        InitConfig reporterUrl = config.reporter;
        Intrinsics.checkNotNullParameter(reporterUrl, token.decode(new byte[]{}, new byte[]{}));

        // A config whose reporter prefsName equals DEFAULT_NAME is refused with
        // IllegalArgumentException before anything is written to the proxy.
        if (Intrinsics.areEqual(reporterUrl.prefsName, Builder.DEFAULT_NAME)) {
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

        // A set accountId gets a SignatureVerifier built from it; otherwise the config's own
        // verifier is used. Either way, the result is stored as config.purchaseProcessor for the
        // client built below.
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
        // The proxy is the process-wide Holder.instance. Every construction overwrites its logger,
        // exception handler and scope job below, even when config.enabled is false.
        BillingPayManagerProxy getInstance = BillingPayManagerProxy.Holder.instance;

        Logger token2 = config.logger;
        Intrinsics.checkNotNullParameter(
                token2,
                token.decode(new byte[]{}, new byte[]{})
        );
        getInstance.logger = token2;

        CoroutineExceptionHandler.Key NONE2 = CoroutineExceptionHandler.Key;
        CoroutineExceptionLogger paymentsHandler = new CoroutineExceptionLogger(NONE2);
        Intrinsics.checkNotNullParameter(
                paymentsHandler,
                token.decode(new byte[]{}, new byte[]{})
        );
        getInstance.proxy = paymentsHandler;
        // scopeJob is the Job of the proxy's own coroutine context, and every launch in this class
        // includes it in its context.
        getInstance.scopeJob = JobKt.getJob(getInstance.getCoroutineContext());

        // Runs at most once per proxy. A second enabled construction throws, because initialized
        // is set to true just below before any other wiring.
        if (config.enabled) {
            if (getInstance.initialized) {
                String warn1 = token.decode(new byte[]{}, new byte[]{});
                throw new IllegalArgumentException(warn1);
            }
            getInstance.initialized = true;
            ConsumableListener logger = config.callback;
            List<String> configAllowList = config.productIds;
            List<String> configBlockList = config.subscriptionIds;
            List<String> configTrustList = config.promoIds;
            // The watcher gets the config's callback and its three id lists. The same instance is
            // stored on the proxy and given to the BillingPayClient.
            WeakPurchaseListener purchaseWatcher = new WeakPurchaseListener(
                    logger,
                    configAllowList,
                    configBlockList,
                    configTrustList
            );
            getInstance.purchaseTracker = purchaseWatcher;
            PurchaseVerifier purchaseProcessor1 = config.purchaseProcessor;
            // The client receives the application, the watcher, the proxy itself and the chosen
            // verifier.
            BillingPayClient billingPayClient = new BillingPayClient(
                    application,
                    purchaseWatcher,
                    getInstance,
                    purchaseProcessor1
            );
            getInstance.billingService = billingPayClient;

            PayListener aVar;
            // The verifier doubles as the proxy's PayListener only when it implements that
            // interface; otherwise the proxy's listener is set to null.
            if (config.purchaseProcessor instanceof PayListener) {
                PurchaseVerifier purchaseProcessor2 = config.purchaseProcessor;
                Intrinsics.checkNotNull(
                        purchaseProcessor2,
                        token.decode(new byte[]{}, new byte[]{})
                );
                aVar = (PayListener) purchaseProcessor2;
            } else {
                aVar = null;
            }

            getInstance.listener = aVar;
            ActivityTracker bVar = new ActivityTracker();
            // The tracker is registered on the application and never unregistered here, so it
            // stays registered for the life of the process.
            application.registerActivityLifecycleCallbacks(bVar);

            WeakPurchaseListener purchaseWatcherLocal = getInstance.purchaseTracker;
            if (purchaseWatcherLocal == null) {
                Intrinsics.throwUninitializedPropertyAccessException(token.decode(new byte[]{}, new byte[]{}));
                throw null;
            }

            // The repository is initialised with the config's reporter before it is stored on the
            // proxy.
            InternalBillingRepository ba2 = new InternalBillingRepository();
            PurchaseRepository aVar2 = new PurchaseRepository(ba2);

            InitConfig reporter = config.reporter;
            aVar2.initialize(reporter, application);

            getInstance.repository = aVar2;

            // Debug mode leaves VIP setup to an InitProxyState coroutine, so this constructor does
            // not assign vipState in that case. Otherwise the VIP state is built at once from the
            // cache, the repository's current state, the repository as checker and config.vipInfo.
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

                PurchaseInfo state = billingDataSourceLocal.currentState();
                BillingDataSource billingDataSourceLocal1 = getInstance.repository;

                if (billingDataSourceLocal1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(token.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }

                // The same repository serves as the PurchaseChecker; the cast requires the stored
                // PurchaseRepository to implement that type.
                PurchaseChecker verifier = (PurchaseChecker) billingDataSourceLocal1;
                VipListener vipInfo = config.vipInfo;
                VipStatusManager vipStatusManager =
                        new VipStatusManager(eVar, state, verifier, vipInfo);
                getInstance.vipState = vipStatusManager;
            }

            // config.resultHolder, when non-null, is registered on the proxy's cache together with
            // the application.
            ValueListener<Boolean> resultHolder = config.resultHolder;
            if (resultHolder != null) {
                getInstance.getCache().register(application, resultHolder);
            }

            Dispatchers dispatchers3 = Dispatchers.INSTANCE;
            CoroutineDispatcher main2 = DispatchersMain.MAIN;

            // Last step: PayInitCoroutine starts on the proxy's own scope with the main
            // dispatcher, after every field set above is in place.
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
