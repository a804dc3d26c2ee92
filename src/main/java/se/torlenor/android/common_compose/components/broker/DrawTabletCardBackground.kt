/*
 * Draws a white circle behind content, centred in the draw area with a radius of half its shorter
 * side.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object DrawTabletCardBackground : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawCircle(color = Color.White)
    }
}
