/*
 * Hilt module installed in the singleton component that builds the app's configuration objects,
 * each provided once per component. The Amplitude experiments object is built from the
 * application, the build flags, a coroutine scope, the user store and an IO context. The feature
 * config manager combines remote config, debug options and those experiments, so it depends on the
 * first provider. The app configuration is built on its own from shared preferences and the build
 * flags.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.amplitude.AmplitudeExperiments
import se.torlenor.android.core.config.firebase.RemoteConfigRepository
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.di.IOContext

@Module
@InstallIn(SingletonComponent::class)
class AppConfigModule {

    @Provides
    @Singleton
    fun provideAmplitudeExperiments(
        application: Application,
        buildConfig: BuildConfigProvider,
        coroutineScope: CoroutineScope,
        userDao: UserDao,
        @IOContext ioContext: CoroutineContext,
    ): AmplitudeExperiments {
        // isDebug is read from the build config provider once, when this singleton is first
        // created, and is not re-read afterwards.
        return AmplitudeExperiments(
            application = application,
            coroutineContextProvider = coroutineScope,
            isDebug = buildConfig.isDebug,
            userDao = userDao,
            ioContext = ioContext
        )
    }

    /**
     * Receives the AmplitudeExperiments singleton from provideAmplitudeExperiments, so the manager
     * and any other consumer share one instance.
     */
    @Provides
    @Singleton
    fun provideFeatureConfigManager(
        remoteConfig: RemoteConfigRepository,
        debugOptions: DebugOptions,
        amplitudeExperiments: AmplitudeExperiments
    ): FeatureConfigManager = FeatureConfigManager(remoteConfig, debugOptions, amplitudeExperiments)


    @Provides
    @Singleton
    fun provideTorlenorAppConfiguration(
        sharedPreferences: SharedPreferences,
        buildConfigProvider: BuildConfigProvider
    ): TorlenorAppConfiguration = TorlenorAppConfiguration(sharedPreferences, buildConfigProvider)

}
