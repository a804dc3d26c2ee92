/*
 * Emits the user's implicit language setting, but only while the translation-enabled feature
 * config has a non-null value, and emits null otherwise. The language is deduplicated before it is
 * combined with the config flow, and the combined result is deduplicated again, so repeated
 * emissions of the same pair do not reach collectors. The upstream work runs on the injected
 * dispatcher.
 */
package se.torlenor.android.core.usecase

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.featureconfig.FeatureConfigKeys
import se.torlenor.android.core.models.Language

class LanguageUseCase @Inject constructor(
    private val userDao: UserDao,
    private val featureConfigManager: FeatureConfigManager,
    private val dispatcher: CoroutineContext
) {
    /**
     * combine emits nothing until both sources have emitted once; after that, a config value of
     * null turns any stored language into null, and a non-null config lets the stored language
     * through.
     */
    operator fun invoke(): Flow<Language?> =
        userDao.userProperties.map { it.implicitSettings.language }
            .distinctUntilChanged()
            .combine(
                featureConfigManager.getFeatureConfig(FeatureConfigKeys.TRANSLATION_ENABLED)
            ) { language, translationEnabled ->
                // The language is only exposed while the translation feature config is present
                if (translationEnabled != null) language else null
            }.distinctUntilChanged()
            .flowOn(dispatcher)
}
