/*
 * Declares composable color lookups for the container, leading icon and icon. Each is keyed by
 * enabled and selected and returns a Color State.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

interface IconColors {

    @Composable
    fun containerColor(enabled: Boolean, selected: Boolean): State<Color>

    @Composable
    fun leadingIconColor(enabled: Boolean, selected: Boolean): State<Color>

    @Composable
    fun iconColor(enabled: Boolean, selected: Boolean): State<Color>
}
