/*
 * Exposes the color scheme provided by the current composition local.
 */
package se.torlenor.android.ui.theme

import androidx.compose.runtime.Composable

object TorlenorTheme {
    val colors: TorlenorColors.ColorScheme
        @Composable
        get() = TorlenorColors.LocalColors.current
}
