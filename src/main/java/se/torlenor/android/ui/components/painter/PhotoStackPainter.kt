package se.torlenor.android.ui.components.painter

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.util.lerp
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A [Painter] that renders a list of square images as a stack of white rounded cards,
 * each rotated and offset from the center.
 *
 * The cards can optionally animate from collapsed (all stacked at angle 0 with no
 * offset) to their fully-expanded state via [animationProgress].
 *
 * @param images           The images to display — only 3 are supported.
 * @param animationProgress 0 = collapsed, 1 = fully expanded.
 * @param config           Per-image rotation, size, and offset configuration.
 */
class PhotoStackPainter(
    private val images: List<ImageBitmap>,
    private val animationProgress: Float = 1f,
    private val config: List<ImagePlacement> = defaultConfig,
) : Painter() {

    /**
     * Internal representation of a single card after associating an image with its
     * placement configuration.
     */
    private data class ImageItem(
        val image: ImageBitmap,
        val rotation: Float,
        val sizeAsFractionOfScreenWidth: Float,
        val offset: DpOffset,
    )

    /**
     * Placement configuration for a single photo in the stack.
     *
     * @property rotation                     Static rotation angle in degrees.
     * @property sizeAsFractionOfScreenWidth  Card edge length expressed as a fraction of the minimum canvas side.
     * @property offset                       Static offset from the canvas center in density-independent pixels.
     */
    data class ImagePlacement(
        val rotation: Float,
        val sizeAsFractionOfScreenWidth: Float,
        val offset: DpOffset,
    )

    /**
     * Each image takes the placement at its index, so config needs at least as many entries as
     * images or construction throws.
     */
    private val items: List<ImageItem> = images.mapIndexed { i, image ->
        ImageItem(image, config[i].rotation, config[i].sizeAsFractionOfScreenWidth, config[i].offset)
    }

    /**
     * NaN width leaves the intrinsic width unspecified; height is twice the first image's height,
     * and an empty list throws here.
     */
    override val intrinsicSize: Size = Size(
        width = Float.NaN,
        height = images.first().height * 2f,
    )

    override fun DrawScope.onDraw() {
        // Fails at draw time unless exactly three images are given, even if config has more
        // entries.
        require(images.size == 3)

        // -- Corner radius constants --
        // Card corners use a larger radius for the outer shape; image corners line up with the cut.
        val cardCornerRadiusPx = 12.dp.toPx()
        val innerImageCornerRadiusPx = 3.dp.toPx()

        // The image inset equals innerImageCornerRadiusPx, so its corner is the card radius minus
        // that inset to follow the outer curve: 12dp - 3dp = 9dp.
        val imageCornerRadiusPx = (cardCornerRadiusPx - innerImageCornerRadiusPx).coerceAtLeast(0f)

        // Cards scale with the shorter canvas side: on a 400x300 px canvas a 0.51 card is 153 px.
        val minSide = min(size.width, size.height)

        // Cards are painted in list order, so the last item ends up on top.
        items.forEach { item ->
            val cardSizePx = item.sizeAsFractionOfScreenWidth * minSide
            val halfCardPx = cardSizePx / 2

            val staticOffset = item.offset
            // lerp does not clamp, so progress outside 0..1 over- or under-shoots. At 0.5 the
            // default first card turns 4.4 degrees and shifts 16dp right.
            val finalRotation = lerp(0f, item.rotation, animationProgress)
            val finalOffset = DpOffset(
                x = lerp(0.dp, staticOffset.x, animationProgress),
                y = lerp(0.dp, staticOffset.y, animationProgress),
            )

            // The card is centered on the canvas, then shifted by the interpolated offset.
            val cardLeft = center.x - halfCardPx + finalOffset.x.toPx()
            val cardTop = center.y - halfCardPx + finalOffset.y.toPx()
            val cardRect = Rect(Offset(cardLeft, cardTop), Size(cardSizePx, cardSizePx))

            val imageRect = Rect(
                left = cardRect.left + innerImageCornerRadiusPx,
                top = cardRect.top + innerImageCornerRadiusPx,
                right = cardRect.right - innerImageCornerRadiusPx,
                bottom = cardRect.bottom - innerImageCornerRadiusPx,
            )

            // Centered square crop of the source image.
            val cropSquare = computeSquareCrop(item.image)

            // Shadow, card and image turn together about the card's own center; the shadow sits
            // 0.6 of the inset (1.8dp) down and right.
            rotate(finalRotation, cardRect.center) {
                // Subtle drop shadow
                drawRoundRect(
                    color = Color.Black.copy(alpha = 0.12f),
                    topLeft = cardRect.topLeft +
                        Offset(innerImageCornerRadiusPx * 0.6f, innerImageCornerRadiusPx * 0.6f),
                    size = cardRect.size,
                    cornerRadius = CornerRadius(cardCornerRadiusPx),
                )
                // White card background
                drawRoundRect(
                    color = Color.White,
                    topLeft = cardRect.topLeft,
                    size = cardRect.size,
                    cornerRadius = CornerRadius(cardCornerRadiusPx),
                )

                // Clip to inner rounded rect and draw the image
                val clipPath = Path().apply {
                    addRoundRect(RoundRect(imageRect, CornerRadius(imageCornerRadiusPx)))
                }
                // Clipping rounds the image corners inside the white border left by the inset.
                clipPath(clipPath) {
                    // Destination bounds are rounded to whole pixels; both source and destination
                    // are square, so the crop scales without distortion.
                    drawImage(
                        image = item.image,
                        // Source: square region from the center of the original
                        srcOffset = IntOffset(cropSquare.left, cropSquare.top),
                        srcSize = IntSize(cropSquare.size, cropSquare.size),
                        // Destination: inner rect
                        dstOffset = IntOffset(imageRect.left.roundToInt(), imageRect.top.roundToInt()),
                        dstSize = IntSize(
                            width = (imageRect.right - imageRect.left).roundToInt(),
                            height = (imageRect.bottom - imageRect.top).roundToInt(),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Immutable result of a square crop — source offset and side length in pixels.
     *
     * @property left  Left edge of the crop region in the source image.
     * @property top   Top edge of the crop region in the source image.
     * @property size  Side length of the square crop region.
     */
    private data class CropSquare(
        val left: Int,
        val top: Int,
        val size: Int,
    )

    companion object {
        /** Default placement configuration. */
        private val defaultConfig = listOf(
            ImagePlacement(
                rotation = 8.8f,
                sizeAsFractionOfScreenWidth = 0.51f,
                offset = DpOffset(x = 32.dp, y = 0.dp),
            ),
            ImagePlacement(
                rotation = 4.95f,
                sizeAsFractionOfScreenWidth = 0.54f,
                offset = DpOffset(x = 0.dp, y = (-8).dp),
            ),
            ImagePlacement(
                rotation = -4.22f,
                sizeAsFractionOfScreenWidth = 0.57f,
                offset = DpOffset(x = (-36).dp, y = 12.dp),
            ),
        )

        /**
         * Computes the largest centered square that fits within [img], returning a
         * [CropSquare] with source coordinates and dimensions in pixels.
         */
        private fun computeSquareCrop(img: ImageBitmap): CropSquare {
            val width = img.width
            val height = img.height
            val side = min(width, height)
            // Integer division floors odd differences: 1200x800 gives side 800, left 200, top 0;
            // 801x800 gives left 0.
            val left = (width - side) / 2
            val top = (height - side) / 2
            return CropSquare(left, top, side)
        }
    }
}
