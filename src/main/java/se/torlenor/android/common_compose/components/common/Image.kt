/*
 * Builds a fallback Painter by wrapping a drawable resource with forwardingPainter, whose draw
 * lambda shrinks the drawing area before it hands drawing back to the wrapped painter.
 */
package se.torlenor.android.common_compose.components.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import resources.R.drawable as DrawableIds
import se.torlenor.android.ui.utils.forwardingPainter

// Camera icon drawn at 30% of its size, scaled around the center.
@Composable
fun fallbackImagePainter(): Painter =
        painterResource(id = DrawableIds.ic_camera).forwardingPainter { info ->
            scale(scaleX = 0.3f, scaleY = 0.3f, pivot = center) {
                with(info.painter) {
                    // Draws at the full size inside the scaled scope, so a 100x100 area shows the
                    // icon at 30x30 in the middle; the alpha and color filter in info are passed
                    // on unchanged.
                    draw(size, info.alpha, info.colorFilter)
                }
            }
        }
