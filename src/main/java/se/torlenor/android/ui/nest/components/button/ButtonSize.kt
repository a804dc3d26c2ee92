/*
 * Pairs each button size with an icon size, a minimum height and content padding, so choosing one
 * value sets all three together.
 */
package se.torlenor.android.ui.nest.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.icons.IconSize

enum class ButtonSize(val iconSize: IconSize, val minHeight: Dp, val padding: PaddingValues) {
    Regular(
        iconSize = IconSize.Medium,
        minHeight = 48.dp,
        padding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)
    ),
    /**
     * Small is 8.dp shorter than Regular and trims padding by 4.dp horizontally and 2.dp
     * vertically.
     */
    Small(
        iconSize = IconSize.Small,
        minHeight = 40.dp,
        padding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
    ),
}
