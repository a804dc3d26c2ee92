/*
 * Bundles the settings for a padded column layout as fixed values: a modifier, container and
 * content colors, window insets, and two composable slots in ColumnScope for the body and the
 * footer.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.ColumnScope

class PaddedLayout(
    val modifier: Modifier,
    val containerColor: Color,
    val contentColor: Color,
    val content: @Composable ColumnScope.() -> Unit,
    val paddingValues: WindowInsets,
    val footer: @Composable ColumnScope.() -> Unit,
)
