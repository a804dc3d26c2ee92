/*
 * Pairs a border width in density-independent pixels with the brush that paints it.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

public data class BorderStroke(public val width: Dp, public val brush: Brush)
