/*
 * Builds and caches the process-wide ads service component, and declares the accessors that the
 * built component implements. create runs a fixed startup sequence under the class lock. It
 * records a start time, sets up config flags, resolves version info, feeds the context, version
 * info and start time into a ConfigBuilder, and builds the component. It then initializes caches,
 * remote config, error-reporting helpers, logging, settings and background work, and several of
 * these steps run only when a remote config value allows them. The component is stored in instance
 * only after every step returns, so a call that throws leaves instance null and the next call
 * repeats the whole sequence. createLoader and getExecutorComponent forward to the abstract loadAd
 * and getExecutor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcbk;
import com.google.android.gms.internal.ads.zzcfa;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Nullable;

public abstract class AdsServiceComponent implements AdsManagerApi {
    /**
     * Cached result of create. It stays null until a create call finishes, and while it is set
     * every create call returns it without running any initialization.
     */
    @Nullable
    public static AdsServiceComponent instance;

    /**
     * Synchronized on the class, so two threads cannot both see a null instance and each build a
     * separate component.
     */
    public static synchronized AdsServiceComponent create(Context context, @Nullable AdapterCreator adapterCreator, int version, boolean flag, int clientVersion, ComponentBundle componentBundle) {
        AdsServiceComponent adsServiceComponent = instance;
        if (adsServiceComponent != null) {
            return adsServiceComponent;
        }
        // Taken before any initialization, so the start time given to the config covers the whole
        // startup.
        long currentTimeMillis = ErrorReporter.getClock().currentTimeMillis();
        ConfigFlags.initialize(context);
        if (((Boolean) GadsFlags.initWithoutFlagWriteCount.get()).booleanValue()) {
            ContextInitializer.initialize(context);
        }
        VersionRegistry versionRegistry = VersionRegistry.getInstance(context);
        // Version info is requested for the fixed value 261710000 together with the caller's
        // clientVersion. The same object is later passed to remote config, to SDK state and to the
        // remote settings fetch.
        VersionInfoParcel versionInfo = versionRegistry.getVersionInfo(261710000, false, clientVersion);
        versionRegistry.setAdapterCreator(adapterCreator);
        ComponentBuilder builder = new ComponentBuilder(null);
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.setVersionInfo(versionInfo);
        configBuilder.setContext(context);
        configBuilder.setStartTimeMillis(currentTimeMillis);
        // The initial config is set on the builder before build(), so the built component receives
        // this context, version info and start time.
        builder.setInitialConfig(new InitialConfig(configBuilder, null));
        builder.setSdkModule(new SdkModule(componentBundle));
        AdsServiceComponent component = builder.build();
        ConfigKey configKey = ConfigFlags.signalsInitEnabled;
        // Startup tracking is initialized with the new component's clock and flushed only when
        // signalsInitEnabled is true.
        if (((Boolean) RemoteConfigAccessor.getInstance().getValue(configKey)).booleanValue()) {
            ErrorReporter.getStartupTracker().initialize(AdsSettingsKey.getKey(), component.getClock(), context);
            ErrorReporter.getStartupTracker().flush();
        }
        ((CacheManager) ((AdsComponent) component).cacheManagerProvider.get()).initialize();
        ((RemoteConfigManager2) ((AdsComponent) component).remoteConfigManagerProvider.get()).initialize(context, versionInfo);
        ErrorReporter.getSdkState().initialize(context, versionInfo, component.getClock());
        ErrorReporter.getLifecycleMonitor().initialize(context);
        ErrorReporter.getDeviceInfoProvider().prepare(context);
        ErrorReporter.getDeviceInfoProvider().register(context);
        AppContextInitializer.initialize(context);
        ErrorReporter.getReporter().initialize(context);
        ErrorReporter.getPlatformServices().initialize(context);
        // When the allowlist flag is on, the logger is attached only if the package name equals
        // one of the comma-separated entries. Entries are not trimmed: with the list "a.b,c.d",
        // package c.d matches, but the entry " c.d" with a leading space would not. An empty list
        // attaches nothing. When the allowlist flag is off, loggerEnabled alone decides.
        ConfigKey configKey2 = ConfigFlags.loggerAllowlistEnabled;
        if (((Boolean) RemoteConfigAccessor.getInstance().getValue(configKey2)).booleanValue()) {
            ConfigKey configKey3 = ConfigFlags.loggerAllowlist;
            String str = (String) RemoteConfigAccessor.getInstance().getValue(configKey3);
            if (!str.isEmpty()) {
                String packageName = context.getPackageName();
                if (Arrays.asList(str.split(",")).contains(packageName)) {
                    component.getLogger().attach(ErrorReporter.getReporter());
                }
            }
        } else {
            ConfigKey configKey4 = ConfigFlags.loggerEnabled;
            if (((Boolean) RemoteConfigAccessor.getInstance().getValue(configKey4)).booleanValue()) {
                component.getLogger().attach(ErrorReporter.getReporter());
            }
        }
        ConfigKey configKey5 = ConfigFlags.adsSettingsEnabled;
        if (((Boolean) RemoteConfigAccessor.getInstance().getValue(configKey5)).booleanValue()) {
            ((AdsSettings) ((AdsComponent) component).adsSettingsProvider.get()).refresh();
        }
        ((BackgroundWorker) ((AdsComponent) component).backgroundWorkerProvider.get()).start();
        ThreadInitializer.start(context);
        ErrorReporter.getSignalsRegistry().register(component.getClock());
        ConfigKey configKey6 = ConfigFlags.remoteSettingsEnabled;
        // Remote settings are fetched only when remoteSettingsEnabled is true and
        // remoteSettingsSuppressed is false. The fetch uses the component's executor and the
        // settings config held by SDK state.
        if (((Boolean) RemoteConfigAccessor.getInstance().getValue(configKey6)).booleanValue()) {
            ConfigKey configKey7 = ConfigFlags.remoteSettingsSuppressed;
            if (!((Boolean) RemoteConfigAccessor.getInstance().getValue(configKey7)).booleanValue()) {
                new com.google.android.gms.internal.ads.g5(context, versionInfo,
                        new com.google.android.gms.internal.ads.w0(new HttpClientFactory(context)),
                        new Transport(new SocketFactory(context), (ListeningExecutorService) ((AdsComponent) component).executorServiceProvider.get())).a(ErrorReporter.getSdkState().getSettings().getConfig());
            }
        }
        ConfigKey configKey8 = ConfigFlags.settingsManagerEnabled;
        if (((Boolean) RemoteConfigAccessor.getInstance().getValue(configKey8)).booleanValue()) {
            component.getSettingsManager().initialize();
        }
        // Assigned only after all initialization, so instance never refers to a component whose
        // startup sequence has not finished.
        instance = component;
        return component;
    }

    /**
     * Calls create with the fixed version 261710000, false and a new ComponentBundle. Like create,
     * it returns any cached instance unchanged.
     */
    public static AdsServiceComponent createWithDefaults(Context context, @Nullable AdapterCreator adapterCreator, int clientVersion) {
        return create(context, adapterCreator, 261710000, false, clientVersion, new ComponentBundle());
    }

    /**
     * Wraps both arguments in an AdRequest and delegates to the implementation's loadAd.
     */
    @Override
    public final AdLoaderResult createLoader(zzcbk zzcbkVar, int i) {
        return loadAd(new AdRequest(zzcbkVar, i));
    }

    @Override
    public final zzcfa getExecutorComponent() {
        return getExecutor();
    }

    public abstract AdLoaderResult loadAd(AdRequest adRequest);

    public abstract AdapterRegistry getAdapterRegistry();

    public abstract ConfigService getConfigService();

    public abstract EventBus getEventBus();

    public abstract SignalCollector getClock();

    public abstract Logger getLogger();

    public abstract zzcfa getExecutor();

    public abstract Executor getBackgroundExecutor();

    public abstract ScheduledExecutorService getScheduler();

    public abstract StatsReporter getStatsReporter();

    public abstract AdCache getCache();

    public abstract MediationManager getMediationManager();

    public abstract SettingsManager getSettingsManager();

    public abstract CookieStore getCookieStore();

    public abstract ThreadPool getThreadPool();

    public abstract RequestQueue getRequestQueue();

    public abstract SessionStore getSessionStore();

    public abstract DeviceInfo getDeviceInfo();

    public abstract FileStore getFileStore();

    public abstract WebViewHolder getWebViewHolder();

    public abstract LocationProvider getLocationProvider();

    public abstract IdentityProvider getIdentityProvider();

    public abstract SignalHub getSignalCollector();

    public abstract TimeSource getTimeSource();

    public abstract PrimaryService getPrimaryService();

    public abstract SecondaryService getSecondaryService();

    public abstract NetworkService getNetworkService();

    public abstract StorageService getStorageService();

    public abstract AuthService getAuthService();

    public abstract SignalService getSignalService();
}
