/*
 * Hilt singleton providers for the analytics stack. The Snowplow tracker, the Amplitude wrapper
 * and the event logger are each built once and then combined into the single AnalyticsComponent.
 * The Amplitude wrapper is given its own singleton Ampli, along with coroutine contexts for
 * consent and debug plugins. The GA4 tracker takes its Firebase Analytics instance from the
 * consent manager. Because every provider is singleton-scoped, all injectors share the same
 * tracker objects.
 */
package se.torlenor.android.common.analytics

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import se.torlenor.android.common.analytics.amplitude.AmpliWrapper
import se.torlenor.android.common.analytics.amplitude.AmpliWrapperImpl
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.TorlenorGa4Tracker
import se.torlenor.android.common.analytics.snowplow.SnowplowTrackerImpl
import se.torlenor.android.common.analytics.snowplow.SnowplowTrackerInitializer
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.User
import se.torlenor.android.core.config.amplitude.AmplitudeExperiments
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.di.DefaultContext
import se.torlenor.android.core.di.IOContext
import unnamed.AnalyticsComponent
import unnamed.AnalyticsConsentManager
import unnamed.AnalyticsTrackers
import unnamed.BuildConfigProvider
import unnamed.DependencyHolder
import unnamed.EventLogger
import unnamed.ExperimentEnrichmentPlugin
import unnamed.KantarWrapper
import unnamed.SystemPropertiesStateHolder

/**
 * The app's analytics: Snowplow, Amplitude and Kantar, grouped into one AnalyticsComponent that
 * MainActivity, the view models and the trackers share.
 */
@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    /**
     * Receives the three singletons provided below, so AnalyticsTrackers combines the same
     * instances that other classes can inject directly.
     */
    @Provides
    @Singleton
    fun provideAnalyticsComponent(
        snowplowTracker: DependencyHolder,
        amplitude: AmpliWrapper,
        kantar: EventLogger,
    ): AnalyticsComponent = AnalyticsTrackers(snowplowTracker, amplitude, kantar)

    /**
     * Exposed as DependencyHolder, which is the type provideAnalyticsComponent asks for.
     */
    @Provides
    @Singleton
    fun provideSnowplowTracker(
        coroutineScope: CoroutineScope,
        initializer: SnowplowTrackerInitializer,
        userDao: UserDao,
    ): DependencyHolder = SnowplowTrackerImpl(coroutineScope, initializer, userDao)

    /**
     * A single Ampli instance; in this module it is consumed by provideAmpliWrapper.
     */
    @Provides
    @Singleton
    fun provideAmpli(): Ampli = Ampli()

    /**
     * Debug events are flushed on the default dispatcher; consent is read on the io one.
     */
    @Suppress("LongParameterList")
    @Provides
    @Singleton
    fun provideAmpliWrapper(
        userDao: UserDao,
        coroutineScope: CoroutineScope,
        context: Context,
        buildConfigProvider: BuildConfigProvider,
        configuration: TorlenorAppConfiguration,
        systemProperties: SystemPropertiesStateHolder,
        experiments: AmplitudeExperiments,
        experimentPlugin: ExperimentEnrichmentPlugin,
        ampli: Ampli,
        @IOContext ioContext: CoroutineContext,
        @DefaultContext defaultContext: CoroutineContext,
    ): AmpliWrapper = AmpliWrapperImpl(
        userDao = userDao,
        coroutineScope = coroutineScope,
        context = context,
        isEngineering = buildConfigProvider.isEngineering(),
        configuration = configuration,
        systemNotificationsEnabledFlow = systemProperties.appNotificationsEnabledFlow,
        experiments = experiments,
        experimentPlugin = experimentPlugin,
        ampli = ampli,
        consentPluginDispatcher = ioContext,
        debugPluginDispatcher = defaultContext,
    )

    /**
     * GA4 events go to the Firebase Analytics instance that the consent manager holds.
     */
    @Provides
    @Singleton
    internal fun provideGa4Tracker(
        coroutineScope: CoroutineScope,
        user: User,
        remoteConfigManager: RemoteConfigManager,
        analyticsConsentManager: AnalyticsConsentManager,
        buildConfigProvider: BuildConfigProvider,
    ): Ga4Tracker = TorlenorGa4Tracker(
        coroutineScope, user, remoteConfigManager, analyticsConsentManager.firebaseAnalytics, buildConfigProvider,
    )

    /**
     * No new object is built; the injected KantarWrapper itself is returned as the EventLogger, so
     * calls such as logScreenView reach that wrapper.
     */
    @Provides
    @Singleton
    fun provideEventLogger(kantarWrapper: KantarWrapper): EventLogger = kantarWrapper
}
