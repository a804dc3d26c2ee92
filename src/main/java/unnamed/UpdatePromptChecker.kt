/*
 * Decides whether the recommended-update prompt is due and records when it was last shown. It
 * compares the time stored on user with a feature-config interval.
 */
package unnamed

import java.time.Instant
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.toJavaDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.featureconfig.FeatureConfigKeys

class UpdatePromptChecker @Inject constructor(
    private val featureConfigManager: FeatureConfigManager,
    private val user: User,
    private val userDao: UserDao,
    private val coroutineScope: CoroutineScope,
    private val defaultDispatcher: CoroutineContext,
) {
    suspend fun isUpdatePromptDue(): Boolean = withContext(defaultDispatcher) {
        // A missing config value gives an interval of 0, so the prompt is due once the stored time
        // has passed. For example, an interval of 86400000 ms makes it due one day after the last
        // prompt.
        val intervalMs = featureConfigManager.getFeatureConfig(
            FeatureConfigKeys.UPDATE_PROMPT_INTERVAL
        ).first()?.value?.toLong() ?: 0L
        user.lastUpdateRecommendedPromptTime.plus(intervalMs.milliseconds.toJavaDuration()) < Instant.now()
    }

    /**
     * The time on user is set before userDao is called.
     */
    suspend fun recordRecommendedPrompt(lastUpdateRecommendedTime: Instant) {
        user.lastUpdateRecommendedPromptTime = lastUpdateRecommendedTime
        userDao.setLastUpdateRecommendedTime()
    }
}
