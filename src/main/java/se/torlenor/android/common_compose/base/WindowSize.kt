package se.torlenor.android.common_compose.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import se.torlenor.android.common_compose.base.WindowSize

/**
 * Determine the size on the device. Currently we only support 3 sizes Compact, Medium, Expanded
 * @return a type used to determine the window size of the device
 */

private fun getScreenWidth(widthInDp: Int): WindowType = when {
    // Exactly 600 dp is Medium and exactly 840 dp is Expanded.
    widthInDp < 600 -> WindowType.Compact
    widthInDp < 840 -> WindowType.Medium
    else -> WindowType.Expanded
}

private fun getScreenHeight(heightInDp: Int): WindowType = when {
    // Height uses its own cutoffs, 430 and 900 dp, separate from the width cutoffs.
    heightInDp < 430 -> WindowType.Compact
    heightInDp < 900 -> WindowType.Medium
    else -> WindowType.Expanded
}

@Composable
fun rememberWindowSize(): WindowSize {
    val configuration = LocalConfiguration.current

    // Keyed on the configuration, so a rotation or resize reads fresh dimensions.
    val widthState = remember(configuration) {
        mutableStateOf(configuration.screenWidthDp)
    }
    val heightState = remember(configuration) {
        mutableStateOf(configuration.screenHeightDp)
    }

    // The last flag is true only when width exceeds height; a square screen gives false.
    return WindowSize(
        getScreenWidth(widthState.value),
        getScreenHeight(heightState.value),
        heightState.value < widthState.value
    )
}

/**
 * The window's width and height classes; layouts choose by the width class (type).
 */
data class WindowSize(
    val type: WindowType,
    val heightType: WindowType,
    val isLandscape: Boolean,
) {
    val windowType: WindowType get() = type

    val isExpanded: Boolean get() = type == WindowType.Expanded
}
