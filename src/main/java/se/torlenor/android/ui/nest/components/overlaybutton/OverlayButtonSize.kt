/*
 * Gives each overlay button size an outer diameter and an icon size in dp.
 */
package se.torlenor.android.ui.nest.components.overlaybutton

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class OverlayButtonSize(val size: Dp, val iconSize: Dp) {
    Regular(size = 44.dp, iconSize = 24.dp),
    Small(size = 32.dp, iconSize = 20.dp),
}
