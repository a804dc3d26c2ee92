/*
 * Declares setters for a border's color, width and brush, where the brush may be null.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

interface BorderSetters {

    fun borderColor(value: Color)

    fun borderWidth(value: Dp)

    fun borderBrush(value: Brush?)


}
