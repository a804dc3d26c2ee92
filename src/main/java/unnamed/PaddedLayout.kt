package unnamed

import androidx.compose.foundation.layout.c1
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Plain holder. content and footer are both invoked with a ColumnScope receiver.
 */
class PaddedLayout(
    val modifier: Modifier,
    val containerColor: Color,
    val contentColor: Color,
    val content: @Composable ColumnScope.() -> Unit,
    val paddingValues: c1,
    val footer: @Composable ColumnScope.() -> Unit,
)
