/*
 * Bundles what one labeled composable item needs: click handler, modifier, label, shape, colors,
 * icon and content.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class LabeledContentItem(
    val onClick: ((Any) -> Unit)?,
    val modifier: Modifier,
    val label: String ,
    val shape: ItemShape ,
    val contentColor: Color,
    val containerColor: Color,
    val icon: Icon,
    val content: @Composable () -> Unit,
)
