/*
 * Builds a Compose Painter that draws three bitmaps through PhotoStackPainter, with an offset that
 * animates once from 0 to 1. Both public functions pass their bitmaps to the private helper, which
 * owns the animation state. The async variant first shows low-quality bitmaps or blank squares. It
 * then swaps in the bitmaps loaded through Coil and uses fallback resources for any that fail. In
 * inspection mode, both variants skip the animation and draw at offset 1.
 */
package se.torlenor.android.ui.components.painter

import android.graphics.drawable.BitmapDrawable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.Dp
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.domain.imageloading.getUrl
import unnamed.MotionEasings

@Composable
private fun rememberAnimatedPhotoStackPainter(
    bitmaps: List<ImageBitmap>,
    animationSpec: AnimationSpec<Float>? = null,
    skipAnimation: Boolean = false
): Painter {
    require(bitmaps.size == 3) { "PhotoStackPainter requires 3 images" }
    // Saved across recreation, so a restored screen targets 1 at once instead of replaying the
    // animation.
    val skipped = rememberSaveable { mutableStateOf(skipAnimation) }
    // The target starts at 0, and the effect below flips it to 1. With the default spec, that
    // moves the offset over 2000 ms after a 400 ms delay. When skipAnimation is true, the target
    // is 1 from the start and nothing animates.
    val offset by animateFloatAsState(
        targetValue = if (skipped.value) 1f else 0f,
        animationSpec = animationSpec ?: tween(
            durationMillis = 2000,
            delayMillis = 400,
            easing = MotionEasings.Standard
        ),
        label = "photoStack"
    )
    LaunchedEffect(Unit) {
        skipped.value = true
    }
    // Keyed on offset, so a new PhotoStackPainter is built on every animation frame and whenever
    // the bitmap list changes.
    return remember(bitmaps, offset) {
        PhotoStackPainter(bitmaps, offset)
    }
}

@Composable
fun rememberAsyncAnimatedPhotoStackPainter(
    images: List<Image>,
    fallbackImagesRes: List<Int>,
    imageWidth: Dp
): Painter {
    // Indices 0 to 2 of this list are read below, both as error drawables and as replacement
    // bitmaps.
    require(fallbackImagesRes.size >= 3) { "At least 3 fallback images are required" }
    val context = LocalContext.current
    val resources = LocalResources.current
    val coroutineScope = rememberCoroutineScope()
    // The pixel width sizes the blank placeholders (width by width) and is passed to getUrl.
    val width = with(LocalDensity.current) { imageWidth.roundToPx() }
    val fallbacks = fallbackImagesRes.map { ImageBitmap.imageResource(id = it) }
    // Keyed on the first three file names, so new Image objects with the same names keep the
    // current bitmaps.
    val imageUrls = remember(
        key1 = images.take(3).map { it.fileName }
    ) {
        mutableStateOf(
            (2 downTo 0).map {
                images.getOrNull(it)?.lowQualityBitmap?.asImageBitmap()
                    ?: ImageBitmap(width, width)
            }
        )
    }
    var imageBitmaps by imageUrls
    // Previews draw the fallback resources at the final offset without loading anything.
    if (LocalInspectionMode.current) {
        return rememberAnimatedPhotoStackPainter(
            bitmaps = fallbacks,
            animationSpec = snap(0),
            skipAnimation = true
        )
    }
    LaunchedEffect(key1 = images) {
        coroutineScope.launch {
            // The three requests run concurrently, and an index past the end of the list yields
            // null.
            val bitmaps = (0..2).map { index ->
                async {
                    val image = images.getOrNull(index) ?: return@async null
                    val placeholderDrawable = image.lowQualityBitmap?.let {
                        BitmapDrawable(resources, it)
                    }
                    // The file name is the cache key for both the image and its placeholder.
                    val request = ImageRequest.Builder(context)
                        .data(image.getUrl(width))
                        .allowHardware(false)
                        .placeholder(placeholderDrawable)
                        .error(fallbackImagesRes[index])
                        .crossfade(true)
                        .memoryCacheKey(image.fileName)
                        .placeholderMemoryCacheKey(image.fileName)
                        .build()
                    val result = SingletonImageLoader.get(context).execute(request)
                    // Any result that is not a BitmapDrawable becomes null here and is replaced by
                    // a fallback.
                    val asDrawable = result.image?.asDrawable(resources)
                    (asDrawable as? BitmapDrawable)?.bitmap?.asImageBitmap()
                }
            }.awaitAll()
            if (bitmaps.size != 3) return@launch
            // A null at an index takes the fallback at that index. Reversing gives the same [C, B,
            // A] order as the initial state.
            imageBitmaps = bitmaps.mapIndexed { index, imageBitmap ->
                if (imageBitmap != null) return@mapIndexed imageBitmap
                return@mapIndexed fallbacks[index]
            }.reversed()
        }
    }
    // The placeholder list is replaced only after all three loads have finished.
    return rememberAnimatedPhotoStackPainter(imageBitmaps)
}

@Composable
fun rememberAnimatedPhotoStackPainter(left: Int, center: Int, right: Int): Painter {
    val themeImages = listOf(left, center, right).map { ImageBitmap.imageResource(it) }
    return if (LocalInspectionMode.current) {
        rememberAnimatedPhotoStackPainter(
            bitmaps = themeImages,
            animationSpec = snap(),
            skipAnimation = true
        )
    } else {
        // Outside previews, the stack animates with the default tween.
        rememberAnimatedPhotoStackPainter(bitmaps = themeImages)
    }
}
