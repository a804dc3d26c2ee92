/*
 * Immutable UI state whose only field is a DarkMode setting.
 */
package unnamed

import se.torlenor.android.core.config.DarkMode

data class UiState(
    val darkMode: DarkMode,
)
