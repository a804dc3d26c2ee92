/*
 * Bundles a Scaffold's modifier, colours, window insets, an integer flags field and its composable
 * content into one object of read-only properties.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ScaffoldParams(
    val modifier: Modifier,
    val backgroundColor: Color,
    val contentColor: Color,
    val contentPadding: WindowInsets,
    val flags: Int,
    val content: @Composable () -> Unit
)
