/*
 * Hilt module installed in the singleton component that builds the survey repository, so one
 * instance is shared for the application's lifetime. It combines application-wide dependencies
 * with values taken from the build configuration and the current user.
 */
package se.torlenor.android.surveys.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import unnamed.RefinerClient
import unnamed.ValuePair
import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import se.torlenor.android.common.consent.ConsentsRepository
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.surveys.repository.SurveyRepository

@Module
@InstallIn(SingletonComponent::class)
class SurveyModule {

    /**
     * debugMode comes from the build type. Each login-state emission is mapped to a pair of the
     * user's sharedTrackingId and the logged-in flag. Because the ID is read inside the lambda,
     * each pair carries the ID current at the moment the login state changed, not the ID at
     * construction time.
     */
    @Provides
    @Singleton
    fun provideSurveyRepository(
        app: Application,
        consentsRepository: ConsentsRepository,
        coroutineScope: CoroutineScope,
        json: Json,
        refinerWrapper: RefinerClient,
        remoteConfig: FirebaseRemoteConfig,
        buildConfigProvider: BuildConfigProvider,
        user: User,
    ): SurveyRepository = SurveyRepository(
        context = app,
        consentsRepository = consentsRepository,
        coroutineScope = coroutineScope,
        debugMode = buildConfigProvider.isDebugBuild,
        json = json,
        refinerWrapper = refinerWrapper,
        remoteConfig = remoteConfig,
        userIdToLoggedInFlow = user.loggedInFlow.map { isLoggedIn ->
            ValuePair(user.sharedTrackingId, isLoggedIn)
        },
    )
}
