/*
 * Builds and wires the SDK's internal services on demand: each member is a Kotlin lazy value, so
 * reading one service creates it and every service its initializer reads. Pieces are shared, not
 * duplicated: one httpRequests, networkResolver, jsonParser, logger, etagCacheStorage and
 * sessionState feed the remote repositories, and one deviceStorage backs consents, billing, TCF,
 * GPP and initial values. Members declared as `var` Lazy can be replaced, but only before anything
 * reads them, because dependents keep the value they saw at creation. bootInstances starts the
 * etag cache, the background services and consents, and tearDown stops the lifecycle listener and
 * can wipe storage.
 */
package com.usercentrics.sdk.core.application

import android.content.Context

import com.usercentrics.sdk.UsercentricsDomains
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.acm.repository.AdditionalConsentModeRemoteRepositoryImpl
import com.usercentrics.sdk.acm.service.AdditionalConsentModeServiceImpl
import com.usercentrics.sdk.core.json.JsonParser
import com.usercentrics.sdk.core.settings.SettingsOrchestrator
import com.usercentrics.sdk.core.settings.SettingsOrchestratorImpl
import com.usercentrics.sdk.domain.api.http.HttpRequestsImpl
import com.usercentrics.sdk.extensions.emptyToNull
import com.usercentrics.sdk.mediation.facade.MediationFacade
import com.usercentrics.sdk.services.billing.BillingServiceImpl
import com.usercentrics.sdk.services.dataFacade.DataFacade
import com.usercentrics.sdk.services.deviceStorage.UsercentricsDeviceStorage
import com.usercentrics.sdk.services.deviceStorage.migrations.MigrationToVersion1
import com.usercentrics.sdk.services.deviceStorage.migrations.MigrationToVersion3
import com.usercentrics.sdk.services.deviceStorage.migrations.MigrationToVersion6
import com.usercentrics.sdk.services.deviceStorage.migrations.MigrationToVersion8
import com.usercentrics.sdk.services.gpp.Gpp
import com.usercentrics.sdk.services.gpp.GppInitializer
import com.usercentrics.sdk.services.initialValues.InitialValuesStrategyImpl
import com.usercentrics.sdk.services.settings.SettingsLegacy
import com.usercentrics.sdk.services.settings.SettingsMapper
import com.usercentrics.sdk.services.settings.SettingsServicesMapper
import com.usercentrics.sdk.services.tcf.TCF
import com.usercentrics.sdk.ui.userAgent.NativeUserAgentProvider
import com.usercentrics.sdk.v2.async.dispatcher.Dispatcher
import com.usercentrics.sdk.v2.consent.api.GetConsentsApiImpl
import com.usercentrics.sdk.v2.consent.api.SaveConsentsApiImpl
import com.usercentrics.sdk.v2.consent.service.ConsentsServiceImpl
import com.usercentrics.sdk.v2.cookie.repository.CookieInformationRepository
import com.usercentrics.sdk.v2.cookie.service.CookieInformationService
import com.usercentrics.sdk.v2.etag.cache.EtagCacheStorage
import com.usercentrics.sdk.v2.language.repository.LanguageRepository
import com.usercentrics.sdk.v2.language.service.LanguageService
import com.usercentrics.sdk.v2.location.repository.LocationRepository
import com.usercentrics.sdk.v2.ruleset.repository.RuleSetRepository
import com.usercentrics.sdk.v2.ruleset.service.RuleSetService
import com.usercentrics.sdk.v2.settings.repository.AggregatorRepository
import com.usercentrics.sdk.v2.settings.repository.SettingsRepository
import com.usercentrics.sdk.v2.settings.service.SettingsService
import com.usercentrics.sdk.v2.tcf.repository.TCFDeclarationsRepository
import com.usercentrics.sdk.v2.tcf.repository.TCFVendorListRepository
import com.usercentrics.sdk.v2.translation.repository.TranslationRepository

import kotlinx.coroutines.CoroutineDispatcher

import unnamed.AdditionalConsentModeApi
import unnamed.AdditionalConsentModeService
import unnamed.AggregatorApi
import unnamed.BillingApi
import unnamed.BillingApiImpl
import unnamed.BillingService
import unnamed.BillingSessionCallback
import unnamed.CcpaInitialValues
import unnamed.ChangeTracker
import unnamed.ClassChecker
import unnamed.CmpVisibilityChecker
import unnamed.ConsentsService
import unnamed.ConsoleLogWriter
import unnamed.CookieInformationApi
import unnamed.CookieInformationProvider
import unnamed.DeveloperTools
import unnamed.DeviceStorage
import unnamed.EnvironmentInfo
import unnamed.EnvironmentInfoImpl
import unnamed.EtagCache
import unnamed.FileStorage
import unnamed.GdprInitialValues
import unnamed.GppProvider
import unnamed.HttpClient
import unnamed.HttpRequests
import unnamed.IdProvider
import unnamed.InitialValuesStrategy
import unnamed.KeyValueStorage
import unnamed.LanguageApi
import unnamed.LanguageLoader
import unnamed.LanguageProvider
import unnamed.LifecycleListener
import unnamed.LifecycleListenerFactory
import unnamed.LocationCache
import unnamed.LocationService
import unnamed.LocationServiceImpl
import unnamed.LoggerLevel
import unnamed.MediationAdapterFactory
import unnamed.MediationProvider
import unnamed.NetworkMode
import unnamed.NetworkResolver
import unnamed.NetworkResolverImpl
import unnamed.PreferencesFactory
import unnamed.RuleSetApi
import unnamed.RuleSetProvider
import unnamed.SdkInfo
import unnamed.SdkTypeEvaluator
import unnamed.SelectedLanguageLoader
import unnamed.SessionState
import unnamed.SettingsApi
import unnamed.SettingsEventTracker
import unnamed.SettingsFacade
import unnamed.SettingsLegacyProvider
import unnamed.SettingsObserverAction
import unnamed.SettingsObserverFetcher
import unnamed.SettingsProvider
import unnamed.StorageHolder
import unnamed.StorageMigrationV2
import unnamed.StorageMigrationV4
import unnamed.StorageMigrationV5
import unnamed.StorageMigrationV7
import unnamed.TCFDataAccessor
import unnamed.TCFDataProvider
import unnamed.TCFDeclarationsApi
import unnamed.TCFFacade
import unnamed.TCFService
import unnamed.TCFVendorListApi
import unnamed.TcfDefaults
import unnamed.TcfInitialValues
import unnamed.TranslationApi
import unnamed.TranslationProvider
import unnamed.TranslationService
import unnamed.UcBridgeConstants
import unnamed.UserAgentProvider
import unnamed.UsercentricsComponents
import unnamed.UsercentricsDomainsFactory
import unnamed.UsercentricsLogger
import unnamed.UsercentricsLoggerImpl
import unnamed.VisibilityChecker

/**
 * Holds the internal services of the Usercentrics SDK; each one is created lazily on first access.
 */
internal open class ServiceContainer(
    private val options: UsercentricsOptions,
    context: Context
) : UsercentricsComponents {

    /**
     * Falls back to ruleSetId whenever emptyToNull returns null for settingsId. This value is the
     * key that bootInstances hands to the etag cache.
     */
    val settingsId: String = options.settingsId.emptyToNull() ?: options.ruleSetId

    private val networkMode: NetworkMode = options.networkMode

    /**
     * Its value is passed into the language, settings, aggregator, translation, TCF, rule set and
     * ACM repositories when each is built. A replacement must therefore be assigned before any of
     * them is first read.
     */
    override var sessionState: Lazy<SessionState> = lazy(OfflineStateProvider)

    /**
     * Reading this forces classChecker and environmentInfo into existence. environmentInfo in turn
     * creates usercentricsStorage.
     */
    open val userAgentProvider: UserAgentProvider by lazy {
        val sdkTypeEvaluator = SdkTypeEvaluator(classChecker.value, SdkInfo.version())
        NativeUserAgentProvider(context, sdkTypeEvaluator, environmentInfo, options)
    }

    /**
     * Read once, when httpClient is first created. Changing options afterwards does not affect the
     * existing client.
     */
    private val requestTimeout: Long by lazy { options.timeoutMillis }

    /**
     * The StorageProvider instance is itself the initializer function, and it keeps the context
     * until first use.
     */
    private val preferencesFactory: PreferencesFactory by lazy(StorageProvider(context))

    /**
     * Built with the request timeout and the shared dispatcher. httpRequests reads it, so a
     * replacement must be assigned before any API is created.
     */
    open var httpClient: Lazy<HttpClient> = lazy {
        UsercentricsApplication.provideHttpClient(requestTimeout, dispatcher)
    }

    /**
     * Custom domains from options win. The default domains from UsercentricsDomainsFactory are
     * used only when options.domains is null.
     */
    open var networkResolver: Lazy<NetworkResolver> = lazy {
        val domains: UsercentricsDomains = options.domains ?: UsercentricsDomainsFactory.create()
        NetworkResolverImpl(networkMode, domains)
    }

    /**
     * Single request layer used by every API below. Creating it also creates httpClient,
     * userAgentProvider and dispatcher.
     */
    open val httpRequests: HttpRequests by lazy {
        HttpRequestsImpl(httpClient.value, userAgentProvider, dispatcher)
    }

    override val logger: UsercentricsLogger by lazy { createLogger(options.loggerLevel) }

    open val billingApi: BillingApi by lazy {
        // provide() is called once here, so this BillingApi keeps the user agent string from its
        // creation time.
        BillingApiImpl(httpRequests, networkResolver.value, userAgentProvider.provide().userAgent)
    }

    open val languageService: LanguageProvider by lazy {
        val languageApi = LanguageApi(httpRequests, networkResolver.value)
        val repository = LanguageRepository(
            languageApi, jsonParser, logger, etagCacheStorage.value, sessionState.value
        )
        LanguageService(repository, deviceStorage.value, logger)
    }

    /**
     * Both repositories share the etag cache and session state with the other repositories. The
     * change tracker passed here is the same instance that settingsFacade receives.
     */
    override val settingsService: SettingsProvider by lazy {
        val settingsApi = SettingsApi(httpRequests, networkResolver.value)
        val settingsRepository = SettingsRepository(
            settingsApi, jsonParser, logger, etagCacheStorage.value, sessionState.value
        )
        val aggregatorApi = AggregatorApi(logger, networkResolver.value, httpRequests)
        val aggregatorRepository = AggregatorRepository(
            aggregatorApi, jsonParser, logger, etagCacheStorage.value, sessionState.value
        )
        SettingsService(settingsRepository, aggregatorRepository, etagChangeTracker)
    }

    override val cookieInformationService: CookieInformationProvider by lazy {
        val cookieInformationApi = CookieInformationApi(httpRequests)
        val repository = CookieInformationRepository(cookieInformationApi, jsonParser)
        // Receives the private tcfService, the same instance that tcf reaches through
        // TCFDataAccessor.
        CookieInformationService(dispatcher, tcfService, repository, settingsLegacy.value)
    }

    override val translationService: TranslationProvider by lazy {
        val translationApi = TranslationApi(httpRequests, networkResolver.value)
        val repository = TranslationRepository(
            translationApi, jsonParser, logger, etagCacheStorage.value, sessionState.value
        )
        TranslationService(repository)
    }

    open val settingsFacade: SettingsFacade by lazy {
        // Both mappers receive the same idProvider instance that settingsLegacy also uses.
        val servicesMapper = SettingsServicesMapper(idProvider.value)
        val settingsMapper = SettingsMapper(logger, servicesMapper, idProvider.value)
        SettingsFacade(settingsService, translationService, settingsMapper, etagChangeTracker)
    }

    /**
     * One instance is shared by SettingsService and SettingsFacade.
     */
    private val etagChangeTracker: ChangeTracker by lazy(EtagChangeTrackerProvider)

    /**
     * GetConsentsApiImpl needs settingsOrchestrator, which receives the whole container. First
     * access can therefore pull in much of the graph.
     */
    open var consentsService: Lazy<ConsentsService> = lazy {
        val getConsentsApi = GetConsentsApiImpl(
            httpRequests, networkResolver.value, jsonParser, settingsOrchestrator.value
        )
        val saveConsentsApi = SaveConsentsApiImpl(
            httpRequests, networkResolver.value, jsonParser, userAgentProvider
        )
        ConsentsServiceImpl(
            dispatcher, logger, getConsentsApi, saveConsentsApi,
            deviceStorage.value, settingsService, settingsLegacy.value
        )
    }

    /**
     * Reading this builds dataFacade, tcf, locationService, settingsOrchestrator and the ACM
     * service. The CCPA strategy is the only one of the three that also takes the visibility
     * checker.
     */
    override var initialValuesStrategy: Lazy<InitialValuesStrategy> = lazy {
        val ccpaStrategy = CcpaInitialValues(logger, deviceStorage.value, visibilityChecker.value)
        val tcfStrategy = TcfInitialValues(logger, deviceStorage.value)
        val gdprStrategy = GdprInitialValues(logger, deviceStorage.value)
        InitialValuesStrategyImpl(
            dataFacade, deviceStorage.value, settingsLegacy.value, locationService.value, tcf.value,
            ccpaStrategy, tcfStrategy, gdprStrategy, settingsOrchestrator.value,
            additionalConsentModeService.value, logger
        )
    }

    override val developerTools: DeveloperTools by lazy {
        DeveloperTools(cookieInformationService, logger, options.loggerLevel)
    }

    /**
     * Creating the listener also creates billingSessionCallback, and through it billingService and
     * settingsOrchestrator.
     */
    open var lifecycleListener: Lazy<LifecycleListener> = lazy {
        LifecycleListenerFactory().create(billingSessionCallback)
    }

    override val billingSessionCallback: BillingSessionCallback by lazy {
        BillingSessionCallback(billingService.value, settingsOrchestrator.value)
    }

    /**
     * The default preferences store, paired with usercentricsStorage inside StorageHolder for
     * migrations and device storage.
     */
    open var fallbackStorage: Lazy<KeyValueStorage> = lazy { preferencesFactory.createDefault() }

    /**
     * Named "usercentrics" store. Besides device storage, locationCache and environmentInfo read
     * it directly.
     */
    open var usercentricsStorage: Lazy<KeyValueStorage> = lazy { preferencesFactory.create("usercentrics") }

    override var deviceStorage: Lazy<DeviceStorage> = lazy {
        val storageHolder = StorageHolder(fallbackStorage.value, usercentricsStorage.value)

        // Migrations are registered in version order, 1 through 8. The last one needs fileStorage,
        // so building device storage also creates fileStorage.
        UsercentricsDeviceStorage
            .Builder(storageHolder, logger, jsonParser)
            .addMigration(MigrationToVersion1(storageHolder, jsonParser))
            .addMigration(StorageMigrationV2(storageHolder))
            .addMigration(MigrationToVersion3(storageHolder, jsonParser, UcBridgeConstants.current()))
            .addMigration(StorageMigrationV4(storageHolder))
            .addMigration(StorageMigrationV5(storageHolder))
            .addMigration(MigrationToVersion6(storageHolder, jsonParser))
            .addMigration(StorageMigrationV7(storageHolder))
            .addMigration(MigrationToVersion8(storageHolder, jsonParser, fileStorage.value))
            .build()
    }

    open var billingService: Lazy<BillingService> = lazy {
        // Uses the same deviceStorage as consents and TCF. bootInstances starts it only when
        // background services are not skipped.
        BillingServiceImpl(dispatcher, deviceStorage.value, billingApi, logger)
    }

    open var languageLoader: Lazy<LanguageLoader> = lazy { SelectedLanguageLoader(languageService) }

    /**
     * Creating this chains through locationRepository and locationCache down to
     * usercentricsStorage.
     */
    override var locationService: Lazy<LocationService> = lazy { LocationServiceImpl(locationRepository) }

    private val locationCache: LocationCache by lazy { LocationCache(usercentricsStorage.value) }

    private val locationRepository: LocationRepository by lazy { LocationRepository(locationCache, jsonParser) }

    /**
     * Wraps settingsFacade. This pulls in settingsService, translationService and
     * etagChangeTracker on first read.
     */
    override var settingsLegacy: Lazy<SettingsLegacyProvider> = lazy {
        SettingsLegacy(settingsFacade, idProvider.value)
    }

    open var idProvider: Lazy<IdProvider> = lazy(IdProviderFactory)

    /**
     * Needs consents, TCF, GPP and ACM at once. Reading it builds all of those together with their
     * shared storage.
     */
    override val dataFacade: DataFacade by lazy {
        DataFacade(
            consentsService.value, settingsLegacy.value, settingsService, deviceStorage.value,
            tcf.value, gpp.value, additionalConsentModeService.value, logger
        )
    }

    override var visibilityChecker: Lazy<VisibilityChecker> = lazy {
        CmpVisibilityChecker(deviceStorage.value, logger)
    }

    /**
     * Private and held as a single instance. Both the vendor list and declarations repositories
     * share the etag cache and session state.
     */
    private val tcfService: TCFDataProvider by lazy {
        val declarationsApi = TCFDeclarationsApi(httpRequests, networkResolver.value)
        val vendorListApi = TCFVendorListApi(httpRequests, networkResolver.value)
        TCFService(
            TCFVendorListRepository(
                vendorListApi, jsonParser, logger, etagCacheStorage.value, sessionState.value
            ),
            TCFDeclarationsRepository(
                declarationsApi, jsonParser, logger, etagCacheStorage.value, sessionState.value
            )
        )
    }

    override var tcf: Lazy<TCFFacade> = lazy {
        val tcfDataAccessor = TCFDataAccessor(tcfService)
        val tcfDefaults = TcfDefaults()
        // Gets the same consentsService, locationService and ACM service that dataFacade and
        // initialValuesStrategy use.
        TCF(
            logger, settingsService, deviceStorage.value, consentsService.value, locationService.value,
            additionalConsentModeService.value, tcfDataAccessor, dispatcher, tcfDefaults,
            settingsOrchestrator.value
        )
    }

    /**
     * The third constructor argument is always null here.
     */
    override var gpp: Lazy<GppProvider> = lazy { Gpp(logger, deviceStorage.value, null) }

    override var gppInitializer: Lazy<GppInitializer> = lazy {
        // The cast requires gpp to still hold a Gpp. If gpp was replaced with another GppProvider,
        // the first read of this throws ClassCastException.
        GppInitializer(gpp.value as Gpp, locationService.value, logger)
    }

    override val jsonParser: JsonParser by lazy(JsonParserProvider)

    open val defaultScope: CoroutineDispatcher by lazy(DefaultScopeProvider)

    open val coroutineScope: CoroutineDispatcher by lazy(CoroutineScopeProvider)

    /**
     * Combines the main dispatcher (defaultScope) and the background dispatcher (coroutineScope).
     * Both are open, so subclasses can override them.
     */
    override val dispatcher: Dispatcher by lazy { Dispatcher(defaultScope, coroutineScope) }

    open var fileStorage: Lazy<FileStorage> = lazy(SharedPreferencesProvider(context))

    /**
     * Declared `val`, unlike most Lazy members, so it cannot be replaced. The user agent is fixed
     * when it is first read.
     */
    override val settingsCache: Lazy<SettingsEventTracker> = lazy {
        val fetcher = SettingsObserverFetcher(
            networkResolver.value,
            httpRequests,
            userAgentProvider.provide().userAgent
        )
        SettingsObserverAction(fetcher, settingsService, dispatcher, logger)
    }

    open var classChecker: Lazy<ClassChecker> = lazy(ClassExistenceCheckerProvider)

    override val environmentInfo: EnvironmentInfo by lazy {
        EnvironmentInfoImpl(classChecker.value, usercentricsStorage.value)
    }

    /**
     * One etag cache backs every remote repository. bootInstances boots it with settingsId before
     * consents are initialized.
     */
    override var etagCacheStorage: Lazy<EtagCache> = lazy { EtagCacheStorage(fileStorage.value, dispatcher) }

    /**
     * Passing `this` works because the initializer runs only on first access, after construction
     * has finished.
     */
    override var settingsOrchestrator: Lazy<SettingsOrchestrator> = lazy { SettingsOrchestratorImpl(this) }

    open var ruleSetService: Lazy<RuleSetProvider> = lazy {
        val ruleSetApi = RuleSetApi(logger, networkResolver.value, httpRequests)
        val repository = RuleSetRepository(
            ruleSetApi, jsonParser, logger, etagCacheStorage.value, sessionState.value
        )
        // Needs locationService, so reading it also builds the location chain and
        // usercentricsStorage.
        RuleSetService(repository, locationService.value)
    }

    override var mediationFacade: Lazy<MediationProvider> = lazy {
        val adapterFactory = MediationAdapterFactory(logger, context)
        // The adapter list comes from a single create() call when the facade is built.
        MediationFacade(adapterFactory.create(), logger)
    }

    override var additionalConsentModeService: Lazy<AdditionalConsentModeService> = lazy {
        val acmApi = AdditionalConsentModeApi(httpRequests, networkResolver.value)
        val repository = AdditionalConsentModeRemoteRepositoryImpl(
            acmApi, jsonParser, logger, etagCacheStorage.value, sessionState.value
        )
        // Shares deviceStorage with consents, TCF and GPP.
        AdditionalConsentModeServiceImpl(repository, deviceStorage.value, logger)
    }

    private fun createLogger(loggerLevel: LoggerLevel): UsercentricsLogger {
        return UsercentricsLoggerImpl(loggerLevel, ConsoleLogWriter())
    }

    /**
     * lifecycleListener is created here if it was not created before, which also creates billing
     * objects. The file-storage wipe is passed to the dispatcher, while deviceStorage is cleared
     * directly on the calling thread.
     */
    override fun tearDown(clearStorage: Boolean) {
        lifecycleListener.value.tearDown()
        if (clearStorage) {
            dispatcher.dispatch {
                fileStorage.value.rmAll()
            }
            deviceStorage.value.clear()
        }
    }

    /**
     * The etag cache is booted first so repositories see the right settingsId.
     * skipBackgroundServices skips only the lifecycle listener and billing, and consents are
     * initialized in every case.
     */
    override fun bootInstances() {
        etagCacheStorage.value.boot(settingsId)
        if (!options.skipBackgroundServices) {
            lifecycleListener.value.setup()
            billingService.value.start()
        }
        consentsService.value.initialize()
    }
}
