/*
 * Application entry point that wires up every app-wide service on process start, in a fixed order.
 * First billing, then the ad SDK configuration and first load, then the equalizer engine with its
 * Room database, then edge lighting with its own database and color defaults, then analytics.
 * Almost every service keeps its state in static fields or singleton INSTANCE objects, which later
 * screens read directly. Billing and ad setup run before any activity exists. A background task
 * updates install-time and launch-counter preferences off the main thread, and two activity
 * lifecycle trackers are registered.
 */
package com.calrenor.devteam.speaker.booster;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.base.edgelightinglibrary.db.EdgeLightingDataBase;
import com.base.edgelightinglibrary.db.EdgeLightingDataBase$Companion$buildDatabase$migration1_2$1;
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.basic.withoutbinding.SafeHandler;
import com.calrenor.devteam.speaker.booster.ui.activity.PolicyActivity;
import com.calrenor.devteam.speaker.booster.ui.activity.SplashActivity;
import com.calrenor.devteam.speaker.booster.ui.view.ActivityTracker;
import com.calrenor.devteam.speaker.booster.ui.view.AdBannerConfig;
import com.calrenor.devteam.speaker.booster.ui.view.AdBannerGroup;
import com.calrenor.devteam.speaker.booster.ui.view.AdEventBus;
import com.calrenor.devteam.speaker.booster.ui.view.AdFilterPolicy;
import com.calrenor.devteam.speaker.booster.ui.view.AdInitTask;
import com.calrenor.devteam.speaker.booster.ui.view.AdLauncher;
import com.calrenor.devteam.speaker.booster.ui.view.AdPlacement;
import com.calrenor.devteam.speaker.booster.ui.view.AdRewardConfig;
import com.calrenor.devteam.speaker.booster.ui.view.AdSdkConfig;
import com.calrenor.devteam.speaker.booster.ui.view.AdSdkManager;
import com.calrenor.devteam.speaker.booster.ui.view.AdSequence;
import com.calrenor.devteam.speaker.booster.ui.view.AdShowListener;
import com.calrenor.devteam.speaker.booster.ui.view.AdSizeConfig;
import com.calrenor.devteam.speaker.booster.ui.view.AdStartCallback;
import com.calrenor.devteam.speaker.booster.ui.view.AdState;
import com.calrenor.devteam.speaker.booster.ui.view.AdSwitchConfig;
import com.calrenor.devteam.speaker.booster.ui.view.AdUnitIds;
import com.calrenor.devteam.speaker.booster.ui.view.AdVideoConfig;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics2;
import com.calrenor.devteam.speaker.booster.ui.view.AppSession;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.AudioEffectController;
import com.calrenor.devteam.speaker.booster.ui.view.BillingListener;
import com.calrenor.devteam.speaker.booster.ui.view.BillingManager;
import com.calrenor.devteam.speaker.booster.ui.view.BillingPurchaseListener;
import com.calrenor.devteam.speaker.booster.ui.view.BillingVerifier;
import com.calrenor.devteam.speaker.booster.ui.view.BoosterApp;
import com.calrenor.devteam.speaker.booster.ui.view.ChannelCallback;
import com.calrenor.devteam.speaker.booster.ui.view.ChannelEntry;
import com.calrenor.devteam.speaker.booster.ui.view.ColorGroupRepository;
import com.calrenor.devteam.speaker.booster.ui.view.ConfigCallback;
import com.calrenor.devteam.speaker.booster.ui.view.DatabaseInitCallback;
import com.calrenor.devteam.speaker.booster.ui.view.DefaultPatterns;
import com.calrenor.devteam.speaker.booster.ui.view.EdgeLightingListener;
import com.calrenor.devteam.speaker.booster.ui.view.EmptyCallback;
import com.calrenor.devteam.speaker.booster.ui.view.EqListCallback;
import com.calrenor.devteam.speaker.booster.ui.view.EqListLoader;
import com.calrenor.devteam.speaker.booster.ui.view.EqPresetRepository;
import com.calrenor.devteam.speaker.booster.ui.view.LifecycleTracker;
import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayingVisibility;
import com.calrenor.devteam.speaker.booster.ui.view.OpenAdLoader;
import com.calrenor.devteam.speaker.booster.ui.view.ThreadPoolConfig;
import com.calrenor.devteam.speaker.booster.ui.view.TrackEntry;
import com.calrenor.devteam.speaker.booster.ui.view.UnsetValues;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeStore;
import com.calrenor.devteam.speaker.booster.ui.view.XorStringDecoder;
import com.google.android.gms.ads.AdActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.util.vbeq.VBEQInstance;
import com.util.vbeq.equalizer.db.EqParameterDataBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public class MaxVolumeApp extends BoosterApp {

    /**
     * Static flag exposed to the rest of the app; onCreate shown here neither reads nor writes it.
     */
    public static boolean initialized;
    public static boolean debugMode;
    /**
     * Set at the start of onCreate so that the background runnable and other static helpers can
     * reach the application context without holding a Context of their own.
     */
    public static BoosterApp app;

    @Override
    public void onCreate() {
        // The superclass must run first, because initTasks, used further down, belongs to it.
        super.onCreate();
        app = this;

        // Billing setup
        BillingManager.Builder billingBuilder = new BillingManager.Builder();
        // The builder fields are filled one by one and then handed to the BillingManager
        // constructor. The product lists decide which purchases the billing layer queries: one
        // subscription product and one one-time product.
        billingBuilder.billingName = "VolumeBoosterBilling";
        billingBuilder.licenseKey = "";
        List<String> subscriptionIds = Arrays.asList("noads_monthly");
        // The product lists are wrapped in ArrayList because Arrays.asList returns a fixed-size
        // list, and a later add on it would throw.
        billingBuilder.subscriptionIds = new ArrayList<>(subscriptionIds);
        List<String> inAppIds = Arrays.asList("noads_lifetime");
        billingBuilder.inAppIds = new ArrayList<>(inAppIds);
        billingBuilder.purchaseListener = new BillingPurchaseListener();
        billingBuilder.logTag = "VbBilling";
        billingBuilder.verifier = new BillingVerifier();
        billingBuilder.listener = new BillingListener();
        billingBuilder.autoConnect = true;
        billingBuilder.debugMode = false;
        // Defaults for any list that was not set, so BillingManager never receives a null list.
        // consumableIds is never assigned above, so it always ends up as an empty list here.
        if (billingBuilder.consumableIds == null) {
            billingBuilder.consumableIds = new ArrayList<>();
        }
        if (billingBuilder.subscriptionIds == null) {
            billingBuilder.subscriptionIds = new ArrayList<>();
        }
        if (billingBuilder.inAppIds == null) {
            billingBuilder.inAppIds = new ArrayList<>();
        }
        // The manager is published through the static instance field. Anything that reads
        // BillingManager.instance before this line sees the old or null value.
        BillingManager.instance = new BillingManager(billingBuilder, this);
        ((MaxVolumeApp) getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityTracker());

        // On the very first start the sequence also gets the channel placement
        AdSequence sequence;
        // Both branches create an enabled sequence. The only difference is that a zero
        // StartAppCount adds the single channel entry built from AdUnitIds.channelPlacement.
        if (AppUtils.getInt(this, "StartAppCount", 0) == 0) {
            sequence = new AdSequence();
            ChannelEntry[] channels = new ChannelEntry[1];
            AdPlacement channelPlacement = AdUnitIds.channelPlacement;
            channels[0] = new ChannelEntry(channelPlacement);
            sequence.channels.addAll(Arrays.asList(channels));
            sequence.enabled = true;
        } else {
            sequence = new AdSequence();
            sequence.enabled = true;
        }

        // Ad SDK configuration
        AdSdkConfig.Builder configBuilder = new AdSdkConfig.Builder();
        AdState adState = new AdState();
        // The open-ad state carries the open-ad unit info and version 1.
        adState.adInfo = AdUnitIds.openAdInfo;
        adState.version = 1;
        configBuilder.adState = adState;
        AdBannerConfig bannerConfig = new AdBannerConfig();
        bannerConfig.info = AdUnitIds.bannerInfo;
        configBuilder.bannerConfig = bannerConfig;
        AdSwitchConfig switchConfig = new AdSwitchConfig();
        switchConfig.info = AdUnitIds.switchInfo;
        // The switch config is keyed by "OpenAd_Switch". Its filter policy and show listener
        // decide when the open ad appears.
        switchConfig.switchKey = "OpenAd_Switch";
        switchConfig.filterPolicy = new AdFilterPolicy();
        switchConfig.showListener = new AdShowListener();
        // Activities in this list are excluded from the switch config: the splash screen, the ad
        // SDK's own AdActivity and the policy screen.
        Class[] excludedActivities = {SplashActivity.class, AdActivity.class, PolicyActivity.class};
        switchConfig.excludedActivities.addAll(Arrays.asList(excludedActivities));
        configBuilder.switchConfig = switchConfig;
        AdBannerGroup bannerGroup = new AdBannerGroup();
        TrackEntry[] bannerPlacements = new TrackEntry[1];
        // The banner group holds one placement at the default size.
        bannerPlacements[0] = new TrackEntry(AdUnitIds.bannerPlacement, AdSizeConfig.DEFAULT_SIZE);
        bannerGroup.bannerPlacements.addAll(Arrays.asList(bannerPlacements));
        bannerGroup.enabled = true;
        configBuilder.bannerGroup = bannerGroup;
        configBuilder.sequence = sequence;
        // Timeouts are in milliseconds, as the field names show: a 6000 ms normal timeout and an
        // 8000 ms hard limit.
        configBuilder.bannerEnabled = false;
        configBuilder.timeoutMs = 6000;
        configBuilder.hardTimeoutMs = 8000L;
        configBuilder.debug = false;
        configBuilder.emptyCallback = new EmptyCallback();
        configBuilder.preloadEnabled = true;
        // Null defaults like the billing ones above. videoConfig and rewardConfig are never set
        // above, so they always get fresh default objects. The other fields were already assigned
        // and keep their values.
        if (configBuilder.bannerConfig == null) {
            configBuilder.bannerConfig = new AdBannerConfig();
        }
        if (configBuilder.adState == null) {
            configBuilder.adState = new AdState();
        }
        if (configBuilder.switchConfig == null) {
            configBuilder.switchConfig = new AdSwitchConfig();
        }
        if (configBuilder.videoConfig == null) {
            configBuilder.videoConfig = new AdVideoConfig();
        }
        if (configBuilder.rewardConfig == null) {
            configBuilder.rewardConfig = new AdRewardConfig();
        }
        if (configBuilder.bannerGroup == null) {
            configBuilder.bannerGroup = new AdBannerGroup();
        }
        if (configBuilder.sequence == null) {
            configBuilder.sequence = new AdSequence();
        }
        // This only handles a negative timeout, which is reset to 3000 ms. With timeoutMs set to
        // 6000 above, the branch is not taken.
        if (configBuilder.timeoutMs < 0) {
            XorStringDecoder.decode(new byte[]{}, new byte[]{});
            configBuilder.timeoutMs = 3000;
        }
        // The finished builder is wrapped in an AdSdkConfig and installed, together with the
        // application, on the singleton manager before any ad call reads manager.config.
        AdSdkConfig config = new AdSdkConfig(configBuilder, null);
        AdSdkManager manager = AdSdkManager.INSTANCE;
        manager.application = this;
        manager.config = config;
        // getAndSet(true) makes the check-and-mark atomic, so at most one AdInitTask is queued per
        // manager, even if this code runs more than once.
        if (!manager.initStarted.getAndSet(true)) {
            AdInitTask initTask = new AdInitTask();
            initTasks.add(initTask);
        }
        if (manager.isAdEnabled()) {
            if (!manager.initStarted.getAndSet(true)) {
                AdInitTask initTask = new AdInitTask();
                initTasks.add(initTask);
            }
            if (manager.isAdEnabled()) {
                // The start callback is registered on the shared event bus so that it receives ad
                // SDK events for this manager and application.
                AdEventBus eventBus = AdEventBus.getInstance();
                AdStartCallback startCallback = new AdStartCallback(manager, this);
                eventBus.dispatcher.register(startCallback);
            }
            // If ads are already loaded, the launcher starts with the configured launch options.
            // Otherwise a new open-ad loader is stored on the manager and the state is reset.
            if (manager.loaded.get()) {
                AdLauncher.INSTANCE.start(this, manager.requireConfig().launchOptions);
            } else {
                OpenAdLoader openAdLoader = manager.openAdLoader = new OpenAdLoader(manager, null, this);
                if (manager.config.builder != null) {
                    manager.resetState();
                    // loadAds runs when preloading is disabled or the app session is not active.
                    // Since preloadEnabled is set to true above, in practice ads are loaded here
                    // only when AppSession.isActive returns false.
                    if (!manager.config.builder.preloadEnabled || !AppSession.isActive(this)) {
                        manager.loadAds(null, this, openAdLoader);
                    }
                }
            }
        }

        VBEQInstance boostStateStore = VBEQInstance.INSTANCE;
        DatabaseInitCallback initDataBase = new DatabaseInitCallback(this);
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(initDataBase, "initDataBase");
        // The null check makes handler creation happen once. A weak reference to the application
        // context is stored next to it.
        if (VBEQInstance.handler == null) {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNull(applicationContext);
            ConfigCallback configCallback = ConfigCallback.INSTANCE;
            VBEQInstance.handler = new SafeHandler(applicationContext, configCallback, false, 4);
            VBEQInstance.appContextRef = new WeakReference<>(applicationContext);
        }
        EqPresetRepository eqPresetRepository = EqPresetRepository.INSTANCE;
        Intrinsics.checkNotNullParameter(this, "context");
        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNull(applicationContext2);
        Intrinsics.checkNotNullParameter(applicationContext2, "application");
        // The equalizer database is a Room database named after the package name. Main-thread
        // queries are allowed because the DAO is used from UI code. Destructive fallback means
        // that a schema change without a migration wipes and recreates the tables instead of
        // throwing.
        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext2.getApplicationContext(), EqParameterDataBase.class, applicationContext2.getPackageName() + "");
        Intrinsics.checkNotNullExpressionValue(databaseBuilder, "databaseBuilder(...)");
        databaseBuilder.allowMainThreadQueries().fallbackToDestructiveMigration();
        Object build = databaseBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // The preset DAO goes into a static field of the repository, so the repository can work
        // only after this line has run.
        EqPresetRepository.eqDao = ((EqParameterDataBase) build).presetDao();
        VBEQInstance.sensitivity = 15.0f;
        VBEQInstance.defaultLevel = 10;
        EqListLoader eqListLoader = EqListLoader.INSTANCE;
        Intrinsics.checkNotNullParameter(initDataBase, "initListCallBack");
        // The preset list is loaded asynchronously through the repository. DatabaseInitCallback
        // receives the result through the EqListCallback wrapper.
        EqPresetRepository.runAsync(eqPresetRepository, new EqListCallback(eqListLoader, initDataBase), eqListLoader, null, null, 8);
        VBEQInstance.selectedIndex = 0;
        // The order matters: stored state is loaded, refreshed and filled with defaults. The saved
        // snapshot is applied last, only when restoreEnabled is set, so it overrides the values
        // prepared just before.
        boostStateStore.loadState();
        boostStateStore.refresh();
        boostStateStore.initDefaults();
        if (VBEQInstance.restoreEnabled) {
            boostStateStore.applyState(VBEQInstance.savedState.snapshot());
        }

        List<Integer> list = DefaultPatterns.PATTERNS;

        EdgeLightingInstance edgeLightingInstance = EdgeLightingInstance.instance;
        Intrinsics.checkNotNullParameter(this, "context");
        Context applicationContext3 = getApplicationContext();
        Intrinsics.checkNotNull(applicationContext3);
        // The marquee view is created with the application context rather than an activity, so it
        // can outlive any single screen.
        EdgeLightingInstance.marqueeView = new MarqueeCircleWithShapeView(applicationContext3);
        Intrinsics.checkNotNullParameter(applicationContext3, "context");
        Context applicationContext4 = applicationContext3.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext4);
        Intrinsics.checkNotNullParameter(applicationContext4, "application");
        EdgeLightingDataBase$Companion$buildDatabase$migration1_2$1 edgeLightingDataBase$Companion$buildDatabase$migration1_2$1 =
                new EdgeLightingDataBase$Companion$buildDatabase$migration1_2$1();
        // The edge-lighting database has a fixed file name and an explicit migration from version
        // 1 to 2. Any other version gap falls back to dropping and recreating the data.
        RoomDatabase.Builder addMigrations = Room.databaseBuilder(applicationContext4,
                EdgeLightingDataBase.class, "EdgeLightingColorGroup.db").addMigrations(edgeLightingDataBase$Companion$buildDatabase$migration1_2$1);
        addMigrations.allowMainThreadQueries().fallbackToDestructiveMigration();
        RoomDatabase build2 = addMigrations.build();
        Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
        // As with the EQ DAO, the color-group repository depends on this static DAO being set
        // before use.
        ColorGroupRepository.colorDao = ((EdgeLightingDataBase) build2).colorGroupDao();
        if (applicationContext3 instanceof Application) {
            Application application = (Application) applicationContext3;
            ActivityLifecycleCallbacks activityLifecycleCallbacks = EdgeLightingInstance.lifecycleCallbacks;
            // Unregistering first ensures the shared callback object is registered only once, so
            // activity events are not delivered twice if this code runs again.
            application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
        edgeLightingInstance.init(null, EdgeLightingListener.INSTANCE);
        EdgeLightingInstance.playingVisibility = MusicPlayingVisibility.INSTANCE;
        EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults colorGroupDefaults = EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults.INSTANCE;
        Intrinsics.checkNotNullParameter(this, "context");
        // Three color resources become the default custom color array for edge lighting color
        // groups.
        int color = ContextCompat.getColor(this, R.color.edge_lighting_custom_default_1);
        Intrinsics.checkNotNullParameter(this, "context");
        int color2 = ContextCompat.getColor(this, R.color.edge_lighting_custom_default_2);
        Intrinsics.checkNotNullParameter(this, "context");
        int color3 = ContextCompat.getColor(this, R.color.edge_lighting_custom_default_3);
        int[] iArr = {color, color2, color3};
        Intrinsics.checkNotNullParameter(iArr, "<set-?>");
        EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults.colors = iArr;
        Intrinsics.checkNotNullParameter(this, "context");
        // getDimension returns pixel values converted for the current display. They are stored as
        // the maximum sizes for the water-drop and notch shapes.
        float dimension = getResources().getDimension(R.dimen.EdgeLighting_HeightWaterDropAndNotchMax);
        Intrinsics.checkNotNullParameter(this, "context");
        float dimension2 = getResources().getDimension(R.dimen.EdgeLighting_WidthWaterDropMax);
        Intrinsics.checkNotNullParameter(this, "context");
        float dimension3 = getResources().getDimension(R.dimen.EdgeLighting_TopRadiusWaterDropAndNotchMax);
        Intrinsics.checkNotNullParameter(this, "context");
        float dimension4 = getResources().getDimension(R.dimen.EdgeLighting_BottomRadiusWaterDropAndNotchMax);
        EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults.heightMax = dimension;
        EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults.widthWaterDropMax = dimension2;
        EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults.topRadiusMax = dimension3;
        EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults.bottomRadiusMax = dimension4;
        EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults.topRatio = 0.25f;
        EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults.bottomRatio = 0.2f;

        // The default colors are loaded through the repository whose DAO was set above, and the
        // result is reported to a ChannelCallback bound to this application.
        ColorGroupRepository.instance.loadDefaultColor(new ChannelCallback(this));

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        Toast.makeText(this, "", Toast.LENGTH_SHORT);
        Context previousContext = Analytics2.appContext;
        MobclickAgent.PageMode pageMode = MobclickAgent.PageMode.AUTO;
        // The analytics helper's context is set before the analytics SDK is initialized. The SDK
        // is set up for the phone device type, with page tracking in automatic mode.
        Analytics2.appContext = this;
        UMConfigure.init(this, "", "", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(pageMode);

        Executor executor = ThreadPoolConfig.EXECUTOR;
        // Preference reads and writes and the PackageManager lookup run on the shared executor, so
        // they do not block application startup.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // These three flags are cleared on every process start. Both headset warnings
                    // can therefore show again, and the EQ flag starts off, in each new process.
                    AppUtils.putBoolean(app, "head_set_mode_warning_appeared", false);
                    AppUtils.putBoolean(app, "not_head_set_mode_warning_appeared", false);
                    AppUtils.putBoolean(app, "eq_enable", false);
                    // A stored value of 0 means the install time has not been recorded yet, so
                    // this block runs only until one value is stored.
                    if (AppUtils.getLong(app, "UserFirstInstallTime", 0L) == 0L) {
                        Context context = app;
                        Intrinsics.checkNotNullParameter(context, "context");
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        // Equal first-install and last-update times mean the package has never
                        // been updated since it was installed, so it counts as a fresh install.
                        boolean z = packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
                        if (z) {
                            Calendar instance = Calendar.getInstance();
                            // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND.
                            // Setting them to zero stores local midnight of the install day, with
                            // milliseconds left as they are. Upgraded installs store
                            // UnsetValues.UNSET instead.
                            instance.set(11, 0);
                            instance.set(12, 0);
                            instance.set(13, 0);
                            AppUtils.putLong(app, "UserFirstInstallTime", instance.getTimeInMillis());
                        } else {
                            AppUtils.putLong(app, "UserFirstInstallTime", UnsetValues.UNSET);
                        }
                    }
                    VolumeStore.Counter<Integer> counter = VolumeStore.counter;
                    int i = counter.get();
                    // The counter increases by one per launch but stops at 4. For example 0
                    // becomes 1 and 3 becomes 4, while 4 stays 4.
                    if (i < 4) {
                        counter.set(i + 1);
                    }
                } catch (Throwable thrown) {
                    // getPackageInfo declares a checked exception that Runnable.run cannot throw.
                    // The helper rethrows any failure unchanged, and it then ends this background
                    // run.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows checked exceptions without declaring them
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The unchecked cast to T lets the compiler treat the checked throwable as
                // undeclared. The RuntimeException return type exists only so callers can write
                // throw in front of the call.
                throw (T) thrown;
            }
        });
        AudioEffectController audioEffectController = AudioEffectController.INSTANCE;
        // Message code 1001 is posted to the audio effect controller's receiver handler, which
        // processes it asynchronously on that handler's thread.
        audioEffectController.receiver.sendEmptyMessage(1001);
        // The lifecycle tracker is registered last, after all services above exist, alongside the
        // ActivityTracker registered during billing setup.
        registerActivityLifecycleCallbacks(LifecycleTracker.INSTANCE);
    }

}
