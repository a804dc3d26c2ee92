/*
 * Supplies fallback painters from drawable resources for avatars, loading avatars, brokers, icons
 * and generic images. The broker painter uses the same avatar drawable as the plain avatar
 * painter. fallbackImagePainter wraps the camera drawable with a draw callback. That callback
 * first fills the whole area with an optional color, then draws the drawable at thirty percent
 * scale around the center.
 */
package se.torlenor.android.ui.components.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import kv.R.drawable as DrawableRes
import se.torlenor.android.ui.utils.PainterDrawInfo
import se.torlenor.android.ui.utils.forwardingPainter

@Composable
fun fallbackAvatarImageLoading() = painterResource(DrawableRes.ic_avatar_loading)

@Composable
fun fallbackAvatarImagePainter() = painterResource(DrawableRes.ic_avatar)

@Composable
fun fallbackBrokerImagePainter(): Painter = painterResource(DrawableRes.ic_avatar)

@Composable
fun fallbackIconPainter(): Painter {
    return painterResource(DrawableRes.ic_not_available)
}

@Composable
fun fallbackImagePainter(color: Color? = null): Painter {
    val myLogo = painterResource(DrawableRes.ic_camera)

    // Keying on color rebuilds the callback only when the color changes.
    val myDrawScope = remember(color) {
        { drawScope: DrawScope,
          drawInfo: PainterDrawInfo ->
            color?.let {
                val colorPainter = ColorPainter(it)

                with(colorPainter) {
                    // The fill is drawn before the logo, so the logo stays on top of it.
                    drawScope.draw(drawScope.size)
                }

            }
            // Draw the logo shrunk around the center
            drawScope.scale(0.3f) {
                with(drawInfo.painter) {
                    draw(
                        size,
                        alpha = drawInfo.alpha,
                        colorFilter = drawInfo.colorFilter
                    )
                }
            }
        }
    }
    return myLogo.forwardingPainter(
        onDraw = myDrawScope
    )
}
