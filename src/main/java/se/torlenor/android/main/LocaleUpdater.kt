/*
 * Sets the app-wide locale through AppCompatDelegate from an optional Language. The Language is
 * compared with the first tag of the activity's current configuration locales. A chosen Language
 * that differs from that tag is applied. With no Language, Swedish is applied unless the locale
 * string resource already matches Swedish's language code. In every other case the locale is left
 * as it is.
 */
package se.torlenor.android.main

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import se.torlenor.android.core.models.Language
import se.torlenor.android.core.models.toLanguageTag
import unnamed.R
import java.util.Locale

internal class LocaleUpdater(private val activity: MainActivity) {
    fun updateLocale(language: Language?) {
        // True only for a non-null language whose tag differs from the first comma-separated
        // current tag; for example, tags "en-US,sv-SE" compare against "en-US". A null language
        // gives null, and == true turns that into false.
        fun isLanguageChanged(language: Language?) = language?.let {
            it.toLanguageTag() != activity.resources
                .configuration.locales.toLanguageTags()
                .split(",")
                .firstOrNull()
        } == true

        fun findSystemLanguage(): String {
            // This reads the string from the resources of the configuration currently applied to
            // the activity, not from the language argument.
            return activity.getString(R.string.locale)
        }

        fun isSwedishPreferred(): Boolean {
            // Locale reduces Swedish's tag to its bare language code, so a region part in the tag
            // cannot stop the match with the resource value.
            val swedishLanguageCode = Locale.forLanguageTag(Language.SWEDISH.toLanguageTag()).language
            return findSystemLanguage() == swedishLanguageCode
        }

        // With no language chosen, the app falls back to Swedish unless its resources already are Swedish.
        fun isSystemLanguageNotSwedish(language: Language?): Boolean {
            return language == null && !isSwedishPreferred()
        }

        // The !! below holds, because isLanguageChanged returns true only for a non-null language.
        if (isLanguageChanged(language)) {
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(language!!.toLanguageTag())
            )
        } else if (isSystemLanguageNotSwedish(language)) {
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(Language.SWEDISH.toLanguageTag())
            )
        }
    }
}
