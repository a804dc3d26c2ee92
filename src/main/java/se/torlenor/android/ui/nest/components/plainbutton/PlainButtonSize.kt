package se.torlenor.android.ui.nest.components.plainbutton

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size configuration for plain button variants.
 *
 * Plain buttons have no horizontal padding, only vertical padding.
 */
enum class PlainButtonSize(
    val iconSize: Dp,
    val minHeight: Dp,
    val padding: PaddingValues,
) {
    /**
     * Regular size: 24dp icon, 44dp min height, 10dp vertical padding.
     */
    Regular(
        iconSize = 24.dp,
        minHeight = 44.dp,
        padding = PaddingValues(horizontal = 0.dp, vertical = 10.dp),
    ),

    /**
     * Small size: 20dp icon, 36dp min height, 8dp vertical padding.
     */
    Small(
        iconSize = 20.dp,
        minHeight = 36.dp,
        padding = PaddingValues(horizontal = 0.dp, vertical = 8.dp),
    ),
}
