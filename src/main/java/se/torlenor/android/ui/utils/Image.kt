/*
 * Supplies placeholder painters from drawable resources. The general fallback wraps the image
 * placeholder in a forwarding painter that can first fill the area with a solid color, then draws
 * the placeholder scaled to 80% about its center. The broker and avatar fallbacks both return the
 * same il_avatar resource.
 */
package se.torlenor.android.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource

import unnamed.R

@Composable
fun fallbackImagePainter(color: Color? = null) = painterResource(R.drawable.il_image_placeholder).let {
    // Keyed on color, so the draw lambda is rebuilt only when the color changes.
    val onDraw: DrawScope.(PainterDrawInfo) -> Unit = remember(color) {
        {
            if (color != null) {
                with(ColorPainter(color)) { draw(size) }
            }
            // The alpha and color filter from the draw info are passed to the placeholder, so any
            // values the caller applies still take effect on the shrunken image.
            withTransform(
                transformBlock = { scale(0.8f, center) },
                drawBlock = { with(it.painter) { draw(size, it.alpha, it.colorFilter) } },
            )
        }
    }
    it.forwardingPainter(onDraw = onDraw)
}

@Composable
fun fallbackBrokerImagePainter() = painterResource(R.drawable.il_avatar)

@Composable
fun fallbackAvatarImagePainter() = painterResource(R.drawable.il_avatar)
@Composable
fun fallbackAvatarImageLoading() = painterResource(R.drawable.il_avatar_loading)
