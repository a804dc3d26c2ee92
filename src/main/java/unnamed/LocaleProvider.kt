package unnamed

import androidx.compose.ui.text.intl.LocaleList

/**
 * Provides the current [LocaleList].
 */
interface LocaleProvider {
    /**
     * Implementations may compute this on each read rather than store it.
     */
    val current: LocaleList
}
