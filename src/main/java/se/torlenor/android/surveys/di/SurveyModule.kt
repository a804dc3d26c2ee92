package se.torlenor.android.surveys.di

import unnamed.RemoteConfig
import android.app.Application
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.consent.ConsentsRepository
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.surveys.repository.SurveyRepository

@Module
@InstallIn(SingletonComponent::class)
class SurveyModule {

    /**
     * As a singleton, the whole app shares one repository. Debug logging is on only when the build
     * is a debug build. sharedTrackingId is read each time loggedInFlow emits, so each pair
     * carries the id current at that login change.
     */
    @Provides
    @Singleton
    fun provideSurveyRepository(
        app: Application,
        consentsRepository: ConsentsRepository,
        coroutineScope: CoroutineScope,
        ga4Tracker: Ga4Tracker,
        moshi: Moshi,
        remoteConfig: RemoteConfig,
        buildConfigProvider: BuildConfigProvider,
        user: User,
    ): SurveyRepository = SurveyRepository(
        app = app,
        consentsRepository = consentsRepository,
        ga4Tracker = ga4Tracker,
        coroutineScope = coroutineScope,
        enableDebugLogging = buildConfigProvider.isDebug,
        moshi = moshi,
        remoteConfig = remoteConfig,
        userInfoStream = user.loggedInFlow.map { isLoggedIn ->
            user.sharedTrackingId to isLoggedIn
        },
    )
}
