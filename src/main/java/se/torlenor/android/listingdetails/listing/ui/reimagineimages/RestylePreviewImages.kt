/*
 * Shows a list of images as a vertical, overlapping stack of alternately tilted cards and can
 * animate them in one at a time before they settle into a continuous gentle wobble. Each image has
 * two Animatables, one for reveal progress and one for the float cycle. Per-image coroutines drive
 * these values, and the layout block reads them and applies them as rotation and translation in a
 * graphics layer. The first image's measured height is shared state that later images use to
 * compute where they start sliding from. Two previews render stacks of two and four sample images.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.listingdetails.R
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp

private val ANIMATION_DELAY = 100.milliseconds
private val ANIMATION_DURATION = 300.milliseconds
/**
 * Image n starts after ANIMATION_DELAY + n * stagger, so image 2 starts at 100 + 200 = 300 ms.
 */
private val ANIMATION_STAGGER = 100.milliseconds // delay between each image in reveal animation
private val FLOAT_DURATION = 3.seconds
/**
 * Each float tween lasts 3 s plus 500 ms per index, so index 2 takes 4000 ms per half-cycle, which
 * keeps neighbouring images out of phase.
 */
private val FLOAT_STAGGER = 500.milliseconds // extra float duration added per image

private const val IMAGE_WIDTH_FRACTION = 0.7f
private const val LANDSCAPE_ASPECT_RATIO = 16f / 9f
private const val IMAGE_TILT_DEGREES = 4f

/**
 * These are the wobble amplitudes at the float extremes, ±0.67°, ±2.5 px horizontally and ±4 px
 * vertically, all in pixels because graphicsLayer works in pixels.
 */
private const val FLOAT_TILT_DEGREES = 0.67f
private const val FLOAT_TRANSLATE_X_PX = 2.5f
private const val FLOAT_TRANSLATE_Y_PX = 4f

/**
 * Preview images stacked vertically with slight overlap (like hand-fanned cards).
 * When [reveal] is true, each image animates in one by one, then floats/wobbles.
 * Renders nothing when [images] is empty.
 */
@Composable
fun RestylePreviewImages(
    images: List<Image>,
    modifier: Modifier = Modifier,
    reveal: Boolean = true,
    onImageClick: (index: Int, image: Image) -> Unit = { _, _ -> },
) {
    if (images.isEmpty()) return

    val haptic = LocalHapticFeedback.current
    val cornerRadius = NestTheme.shape.roundedCorners.xl
    val overlapOffset = NestTheme.size.imageOverlap
    val borderWidth = NestTheme.size.horizontalPadding
    // The overlap is converted to pixels here because the slide-in math inside graphicsLayer is
    // done in pixels, while offset() takes the dp value directly.
    val overlapPx = with(LocalDensity.current) { overlapOffset.toPx() }

    // Per-image animatables
    val imageAlphaAnims = remember(images.size) {
        // The lists are keyed on the image count, so reveal is only read when a list is created.
        // Starting at 1 without reveal leaves each card fully tilted and in its resting position.
        List(images.size) { Animatable(if (reveal) 0f else 1f) }
    }
    val imageScaleAnims = remember(images.size) {
        // A start value of 0.5 without reveal maps to a float offset of 0, so the cards do not
        // wobble.
        List(images.size) { Animatable(if (reveal) 0f else 0.5f) }
    }
    // The first image's height in pixels, which stays 0 until it is measured.
    var imageMeasuredHeight by remember { mutableFloatStateOf(0f) }

    // Reveal animation: stagger each image on entry
    if (reveal) {
        images.forEachIndexed { index, _ ->
            LaunchedEffect(index, imageAlphaAnims, imageScaleAnims) {
                delay(ANIMATION_DELAY + ANIMATION_STAGGER * index)
                // A haptic tick fires as the first card starts and again after the last card
                // finishes revealing.
                if (index == 0) haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                // Reveal animation
                imageAlphaAnims[index].animateTo(
                    targetValue = 1f,
                    animationSpec = tween(ANIMATION_DURATION.inWholeMilliseconds.toInt())
                )
                if (index == images.lastIndex) haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                // Float animation
                imageScaleAnims[index].animateTo(
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(
                        animation = tween((FLOAT_DURATION + FLOAT_STAGGER * index).inWholeMilliseconds.toInt()),
                        repeatMode = RepeatMode.Reverse
                    )
                )
            }
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = NestTheme.size.verticalPadding,
                bottom = NestTheme.size.verticalPadding
            )
            .padding(horizontal = NestTheme.size.horizontalPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        // Even indices get +1 and odd indices get -1, so adjacent cards tilt and wobble in
        // opposite directions.
        images.forEachIndexed { index, image ->
            val floatDirection = if (index % 2 == 0) 1f else -1f
            val tiltDegrees = floatDirection * IMAGE_TILT_DEGREES

            // Reading .value during composition recomposes on every animation frame, and the
            // lambda below captures these snapshots.
            val fadeValue = imageAlphaAnims[index].value
            val scaleValue = imageScaleAnims[index].value
            val contentDescriptionText = stringResource(
                R.string.restyle_preview_image_content_description,
                index + 1,
                images.size
            )

            // Shadow is applied before clip so the shadow draws outside the rounded clip, and
            // clickable comes last so its ripple stays clipped.
            val imageModifier = Modifier
                .fillMaxWidth(fraction = IMAGE_WIDTH_FRACTION)
                .aspectRatio(ratio = LANDSCAPE_ASPECT_RATIO)
                .then(
                    if (index == 0) {
                        // The first card draws on top of all others and reports the height used
                        // for the slide-in.
                        Modifier
                            .zIndex(images.size.toFloat())
                            .onSizeChanged { imageMeasuredHeight = it.height.toFloat() }
                    } else {
                        // Each later card is lifted by index times the overlap, and its lower
                        // zIndex places it beneath the card before it.
                        Modifier
                            .zIndex((images.size - index).toFloat())
                            .offset(y = (-overlapOffset) * index)
                    }
                )
                .graphicsLayer {
                    // Float progress mapped from 0..1 to -1..1
                    val floatOffset = scaleValue * 2f - 1f
                    // At rest the reveal progress is 1, giving a ±4° tilt plus up to ±0.67° of
                    // wobble. At progress 0 only the wobble remains.
                    rotationZ = tiltDegrees * fadeValue + FLOAT_TILT_DEGREES * floatDirection * floatOffset
                    translationX = -floatDirection * FLOAT_TRANSLATE_X_PX * floatOffset
                    val floatTranslationY = floatOffset * FLOAT_TRANSLATE_Y_PX
                    translationY = if (index > 0) {
                        // At progress 0 the card is shifted up by (height - overlap) * index. With
                        // a height of 300 px, an overlap of 40 px and index 2, that is -520 px,
                        // which lines it up with the first card. It then slides down to its offset
                        // slot as progress reaches 1.
                        floatTranslationY + -((imageMeasuredHeight - overlapPx) * index) * (1f - fadeValue)
                    } else floatTranslationY
                }
                .shadow(elevation = borderWidth, shape = cornerRadius)
                .clip(cornerRadius)
                .clickable { onImageClick(index, image) }
            ScalingImage(
                image = image,
                modifier = imageModifier,
                contentDescription = contentDescriptionText,
                false
            )
        }
    }
}

@ThemesPreview
@Composable
private fun RestylePreviewImagesTwoPreview() {
    // Two images show one card of each tilt direction.
    NestApp {
        RestylePreviewImages(
            images = listOf(
                Image.sample,
                Image.sample,
            ),
            reveal = true,
            onImageClick = { _, _ -> }
        )
    }
}

@ThemesPreview
@Composable
private fun RestylePreviewImagesFourPreview() {
    // Four images show the stagger and the alternating tilt across a longer stack.
    NestApp {
        RestylePreviewImages(
            images = listOf(
                Image.sample,
                Image.sample,
                Image.sample,
                Image.sample,
            ),
            reveal = true,
            onImageClick = { _, _ -> }
        )
    }
}
