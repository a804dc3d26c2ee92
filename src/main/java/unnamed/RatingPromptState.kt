package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.combine
import se.torlenor.android.appdata.StartupUserPrompt
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.featureconfig.FeatureConfig
import se.torlenor.android.featureconfig.FeatureConfigKeys

@Singleton
class RatingPromptState @Inject constructor(
    userDao: UserDao,
    featureConfigManager: FeatureConfigManager
) : StartupPromptState {
    override val prompt = StartupUserPrompt.ShowRatingPrompt

    /**
     * Emits only after both flows emit, then again whenever either changes; true when the config
     * is a Toggle and the user store allows the prompt.
     */
    override val shouldShow = combine(
        featureConfigManager.getFeatureConfig(FeatureConfigKeys.RATING_PROMPT_ENABLED),
        userDao.shouldShowRatingPrompt()
    ) { featureConfig, canShow ->
        featureConfig is FeatureConfig.Toggle && canShow
    }
}
