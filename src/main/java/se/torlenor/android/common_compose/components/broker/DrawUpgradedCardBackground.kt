/*
 * Paints a white circle behind content using DrawScope's default centre, with half the shorter
 * side as its radius.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object DrawUpgradedCardBackground : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawCircle(color = Color.White)
    }
}
