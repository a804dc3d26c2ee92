/*
 * Bundles what a floating toolbar needs to draw itself. This covers composable content and action
 * slots, colors, shape, padding, elevation, spacing, window insets, a toolbar height held as a
 * plain Int, and the animation spec for its vertical offset. It stores values only and computes
 * nothing.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.FloatingToolbarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.animation.core.AnimationSpec

class FloatingToolbarConfig(
    val enabled: Boolean,
    val content: @Composable () -> Unit,
    val modifier: Modifier,
    val colors: FloatingToolbarColors,
    val contentPadding: PaddingValues,
    val shape: Shape,
    val windowInsets: WindowInsets,
    val toolbarHeight: Int,
    val verticalOffset: AnimationSpec<Float>,
    val elevation: Dp,
    val spacing: Dp,
    val actionContent: @Composable ColumnScope.() -> Unit,
)
