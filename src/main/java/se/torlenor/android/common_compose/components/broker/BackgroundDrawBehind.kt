/*
 * Paints the whole draw area with the theme background colour, as an object that can be passed to
 * Modifier.drawBehind in place of a lambda.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.graphics.drawscope.DrawScope
import se.torlenor.android.common_compose.theme.TorlenorColors
import kotlin.jvm.functions.Function1

object BackgroundDrawBehind : Function1<DrawScope, Unit> {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawRect(color = TorlenorColors.backgroundColor())
    }
}
