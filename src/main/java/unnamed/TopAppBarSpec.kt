/*
 * Groups the slots, text styles, sizes, insets, colors and scroll behavior of a collapsing top app
 * bar into one holder. It has no logic, so readers use these properties directly.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * expandedHeight, collapsedHeight and horizontalPadding are plain Float rather than Dp, so they
 * carry no unit. content runs with a WeightScope receiver.
 */
class TopAppBarSpec(
    val modifier: Modifier,
    val navigationIcon: @Composable () -> Unit,
    val titleStyle: TextStyle,
    val expandedHeight: Float,
    val title: @Composable () -> Unit,
    val smallTitleStyle: TextStyle,
    val actions: @Composable () -> Unit,
    val largeTitleStyle: TextStyle,
    val subtitle: @Composable () -> Unit,
    val subtitleStyle: TextStyle,
    val verticalAlignment: androidx.compose.ui.Alignment.Vertical,
    val footer: @Composable () -> Unit,
    val content: @Composable WeightScope.() -> Unit,
    val horizontalPadding: Float,
    val collapsedHeight: Float,
    val windowInsets: WindowInsets,
    val colors: TopAppBarColors,
    val scrollBehavior: CollapsingTopAppBarScrollBehavior
)
