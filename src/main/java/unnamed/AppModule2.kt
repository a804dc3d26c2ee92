/*
 * Hilt module, installed in the singleton component, that binds app-wide services: build config,
 * context, a shared coroutine scope, JSON settings, preferences, resources and link opening. Most
 * bindings are @Singleton. provideSurveyListener, provideEncryptionProvider,
 * provideCompatibilityRepository and providePushParser are unscoped, so they run again for each
 * injection. provideSurveyListener and provideAppSettings both reuse the scope from
 * provideCoroutineScope.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import coil3.ImageLoader
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import se.torlenor.android.common.consent.ConsentStateMapper
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.config.amplitude.AmplitudeExperiments
import se.torlenor.android.core.crypto.EncryptionProviderAES
import se.torlenor.android.core.featureconfig.FeatureConfig
import se.torlenor.android.core.network.apollo.GraphQLCacheClearer
import se.torlenor.android.core.web.customtabs.LinkOpener
import se.torlenor.android.listingdetails.api.FeatureConfigKeys
import se.torlenor.android.notifications.pushnotifications.parser.TorlenorPushParser
import se.torlenor.android.surveys.repository.SurveyRepository

@Module
@InstallIn(SingletonComponent::class)
class AppModule2 {
    @Provides
    @Singleton
    fun provideDispatchers(): BuildConfigProvider {
        return AppBuildConfigProvider()
    }

    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application

    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope {
        // SupervisorJob keeps one failing child from cancelling the scope or its other children;
        // the work runs on Dispatchers.Default.
        val supervisorJob = SupervisorJob()
        return CoroutineScope(supervisorJob + Dispatchers.Default)
    }

    @Provides
    internal fun provideSurveyListener(
        surveyRepository: SurveyRepository,
        preferenceDao: PreferencesSynchronizer,
        amplitudeExperiments: AmplitudeExperiments,
        consentStateMapper: ConsentStateMapper,
        graphQLCacheClearer: GraphQLCacheClearer,
        datadogInitializer: DatadogConsentSyncer,
        firebaseAnalyticsInitializer: ConsentAnalyticsSync,
        firebasePerformanceInitializer: FirebasePerformanceConsentObserver,
        imageLoader: ImageLoader,
        debugSettingsRepository: DebugOptions,
        featureConfigManager: FeatureConfigManager,
        translator: TranslationService,
        coroutineScope: CoroutineScope,
    ): AppInitialization {
        // The override is applied inside launch and may finish after this method returns, so it is
        // not ordered with the experiment setup below.
        coroutineScope.launch {
            debugSettingsRepository.applyOverrides(
                mapOf(FeatureConfigKeys.UPCOMING_SAVE_NUDGE to FeatureConfig.Toggle())
            )
        }
        // Runs synchronously, before AppInitialization is returned.
        featureConfigManager.initializeActiveExperimentsForAnalytics(FeatureConfigKeys.UPCOMING_SAVE_NUDGE)
        return AppInitialization
    }

    @Provides
    fun provideEncryptionProvider(): EncryptionProvider = EncryptionProviderAES()

    @Singleton
    @Provides
    fun provideJson(): Json = Json { configureJson() }

    @Provides
    @Singleton
    fun provideCustomTabsLauncher(openInCustomTabs: LinkOpener): UrlOpener {
        // Sets the toolbar color on the injected opener, then returns that same instance as the
        // UrlOpener type.
        openInCustomTabs.apply { setToolbarColor(deepGreen700) }
        return openInCustomTabs
    }

    @Provides
    @Singleton
    fun provideResources(application: Application): Resources = application.resources

    // MainViewModel asks for both; nothing else bound them.
    @Provides
    fun provideCompatibilityRepository(repository: ApolloCompatibilityRepository): CompatibilityRepository = repository

    @Provides
    fun providePushParser(): TorlenorPushParser = TorlenorPushParser()

    @Provides
    @Singleton
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(PROVIDED_NAME, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideAppSettings(
        context: Context,
        coroutineScope: CoroutineScope,
    ): SystemPropertiesStateHolder = SystemPropertiesStateHolder(
        appNotificationsEnabledFlow = notificationEnabledFlow(context, scope = coroutineScope)
    )

    companion object {
        private const val PROVIDED_NAME = "torlenor_prefs"

        fun JsonBuilder.configureJson() {
            // encodeDefaults writes properties still at their default values, and
            // ignoreUnknownKeys lets decoding skip fields the target classes lack. With
            // explicitNulls false, null properties are left out when encoding, and absent nullable
            // properties decode as null.
            encodeDefaults = true
            ignoreUnknownKeys = true
            explicitNulls = false
        }
    }
}
