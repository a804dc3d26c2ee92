/*
 * Forwards to createImageBitmap, filling in the Offscreen strategy, an alpha channel and a default
 * color space when these are omitted.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace

fun createBitmap(
    width: Int,
    height: Int,
    config: RenderingStrategy = RenderingStrategy.Offscreen,
    hasAlpha: Boolean = true,
    colorSpace: ColorSpace = androidx.compose.ui.graphics.colorspace.b.a.A()
): RenderSurface = createImageBitmap(width, height, config, hasAlpha, colorSpace)
