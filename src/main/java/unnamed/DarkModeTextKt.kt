/*
 * Turns a stored dark mode string into its localized label, and any unrecognized value falls back
 * to follow-system.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import se.torlenor.android.core.config.DarkMode

/**
 * It is composable because stringResource reads resources from the composition.
 */
@Composable
fun String.getDarkModeDisplayText(): String {
    return when (this) {
        DarkMode.OFF.value -> stringResource(StringResources.darkmode_off)
        DarkMode.ON.value -> stringResource(StringResources.darkmode_on)
        else -> stringResource(StringResources.darkmode_follow_system)
    }
}
