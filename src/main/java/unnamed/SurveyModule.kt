/*
 * Provides a single SurveyRepository for the app-wide Hilt component, wiring in shared
 * dependencies, the build's version code and a stream of user tracking state.
 */
package unnamed

import android.app.Application
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.combine
import kotlinx.serialization.json.Json
import se.torlenor.android.common.consent.ConsentsRepository
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.surveys.repository.SurveyRepository

@Module
@InstallIn(SingletonComponent::class)
class SurveyModule {
	/**
	 * versionCode is read once, when the singleton is created. initialUserData pairs
	 * sharedTrackingId with loggedIn, emitting once both flows have emitted and again whenever
	 * either one emits.
	 */
	@Provides
	@Singleton
	fun provideSurveyRepository(
		app: Application,
		consentsRepository: ConsentsRepository,
		coroutineScope: CoroutineScope,
		json: Json,
		refinerWrapper: FeedbackSdk,
		remoteConfig: RemoteConfig,
		buildConfigProvider: BuildConfigProvider,
		userDao: UserDao
	) = SurveyRepository(
		context = app,
		consentsRepository = consentsRepository,
		coroutineScope = coroutineScope,
		versionCode = buildConfigProvider.versionCode(),
		json = json,
		refinerWrapper = refinerWrapper,
		remoteConfig = remoteConfig,
		initialUserData = userDao.sharedTrackingId().combine(userDao.loggedIn()) { sharedTrackingId, loggedIn -> sharedTrackingId to loggedIn }
	)
}
