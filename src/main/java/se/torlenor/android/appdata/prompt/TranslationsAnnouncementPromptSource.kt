/*
 * Decides whether to show the translations announcement at startup by combining the user's app
 * language, whether they have already seen the announcement, and the translation feature config
 * into one Boolean flow. On every emission from any of these three sources, the device's current
 * system locales are read again.
 */
package se.torlenor.android.appdata.prompt

import android.content.res.Resources
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import se.torlenor.android.appdata.StartupUserPrompt
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.featureconfig.FeatureConfigKeys
import se.torlenor.android.core.models.Language
import se.torlenor.android.core.models.toLanguageTag

import unnamed.StartupPromptState

@Singleton
class TranslationsAnnouncementPromptSource @Inject constructor(
    userDao: UserDao,
    featureConfigManager: FeatureConfigManager,
) : StartupPromptState {

    override val prompt: StartupUserPrompt = StartupUserPrompt.TranslationsAnnouncement
    /**
     * Combine first emits once all three sources have emitted, then again whenever any of them
     * changes. System locales are only read at those moments, so a locale change by itself
     * triggers no new value. Only a null config value blocks the prompt, and its content is never
     * inspected. For example, with Swedish as the app language, en-US as the first remaining
     * locale and the announcement unseen, the result is true, while sv-SE first gives false. If
     * every locale is filtered out, firstOrNull is null, which differs from Swedish, so that check
     * passes.
     */
    override val shouldShow = combine(
        userDao.userProperties.map { it.implicitSettings.language },
        userDao.userProperties.map { it.usageMarkers.hasSeenTranslationAnnouncement },
        featureConfigManager.getFeatureConfig(FeatureConfigKeys.TRANSLATION_ENABLED),
    ) { language, translationAnnouncementShown, isFeatureEnabled ->
        // Extract system locales
        val systemLocales = Resources.getSystem().configuration.locales.let {
            (0 until it.size()).map { i -> it[i] }
        }

        // Filter out translated languages
        val userSystemLocales = systemLocales.filter { it.getExtension('x') != "torlenor" }

        // Requires a config value, Swedish as the app language, a first device locale (ignoring
        // "torlenor"-tagged ones) other than Swedish, and the announcement not yet seen.
        isFeatureEnabled != null &&
                language == Language.SWEDISH &&
                userSystemLocales.firstOrNull()?.language !=
                Locale.forLanguageTag(Language.SWEDISH.toLanguageTag()).language &&
                !translationAnnouncementShown
    }
}
