/*
 * Draws a horizontal divider line along the top edge of the area, in the theme divider colour, for
 * use with Modifier.drawBehind.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import se.torlenor.android.common_compose.theme.TorlenorColors
import kotlin.jvm.functions.Function1

object DividerDrawBehind : Function1<DrawScope, Unit> {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawLine(
            color = TorlenorColors.dividerColor(),
            start = Offset(0f, 0f),
            end = Offset(drawBehind.size.width - 2, 0f),
            strokeWidth = 6f,
        )
    }
}
