/*
 * Shows a remote image at the full width of its container, can size the container to the image's
 * aspect ratio, and clips it to rounded corners. ScalingImage builds the modifier chain from
 * sharedClip and an optional aspect ratio, then passes the laid-out maximum width in pixels to
 * AnimatingImage, which loads the image through Coil. Sharing happens only when enabled and when
 * the shared transition scope, a visibility scope and the radius registry are all provided. In
 * that case the clip joins a shared-element transition keyed by the file name, and its corner
 * radius animates against the radius its peer registered.
 */
package se.torlenor.android.ui.components.image

import android.graphics.drawable.BitmapDrawable

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.animateDp
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.placeholder

import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.domain.imageloading.getUrl
import se.torlenor.android.ui.utils.fallbackImagePainter

import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.LocalAnimatedVisibilityScope
import unnamed.LocalModalBottomSheetTransitionScope
import unnamed.LocalSharedRadiusRegistry
import unnamed.LocalSharedTransitionScope

@Composable
fun ScalingImage(
    image: Image,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    resizeParentToImageAspectRatio: Boolean = true,
    sharedElementEnabled: Boolean = true,
    clipRadius: Dp = 0.dp,
    fallbackImagePainter: Painter = fallbackImagePainter(),
    showBlurredFallBackImage: Boolean = false,
) {
    // A null key when sharing is disabled sends sharedClip down its plain-clip branch.
    val sharedClipModifier = Modifier.sharedClip(
        sharedKey = if (sharedElementEnabled) image.fileName else null,
        clipRadius = clipRadius,
    )
    // Keyed on the original dimensions so the ratio is recomputed only when they change. A null
    // ratio leaves the size to the caller's modifier.
    val aspectRatio = remember(image.originalWidth, image.originalHeight) { image.aspectRatio }
    val aspectRatioModifier = if (resizeParentToImageAspectRatio && aspectRatio != null) {
        Modifier.aspectRatio(ratio = aspectRatio)
    } else {
        Modifier
    }
    // The caller's modifier comes first, so its fixed width or height bounds the aspect ratio that
    // follows. The file name test tag lets tests locate the image.
    BoxWithConstraints(
        modifier = modifier
            .then(sharedClipModifier)
            .then(aspectRatioModifier)
            .testTag(image.fileName)
    ) {
        // maxWidth is rounded to whole pixels before it reaches getUrl. For example, 200.dp at
        // density 2.0 becomes 400.
        AnimatingImage(
            image = image,
            width = with(LocalDensity.current) { maxWidth.roundToPx() },
            contentDescription = contentDescription,
            fallbackImagePainter = fallbackImagePainter,
            showBlurredFallBackImage = showBlurredFallBackImage,
        )
    }
}

// Clips to rounded corners. Inside a shared transition the element is shared under [sharedKey]
// and its corner radius animates between this radius and the one registered by its peer.
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun Modifier.sharedClip(
    sharedKey: Any?,
    clipRadius: Dp,
): Modifier {
    val sharedTransitionScope = LocalSharedTransitionScope.current
    // Falls back to the modal bottom sheet's scope when no animated visibility scope is provided.
    val animatedVisibilityScope =
        LocalAnimatedVisibilityScope.current ?: LocalModalBottomSheetTransitionScope.current
    val registry = LocalSharedRadiusRegistry.current
    // All four values are required. If any one is missing, the result is a static clip.
    return if (
        sharedKey != null &&
        sharedTransitionScope != null &&
        animatedVisibilityScope != null &&
        registry != null
    ) {
        with(sharedTransitionScope) {
            // A fresh object identifies this instance, so the registry can tell it apart from the
            // peer that shares the same key.
            val owner = remember { Any() }
            // Re-runs when the key, owner or radius changes, disposing (unregistering) the old
            // entry before registering again.
            DisposableEffect(sharedKey, owner, clipRadius) {
                registry.register(sharedKey, owner, clipRadius)
                onDispose {
                    registry.unregister(
                        sharedKey,
                        owner,
                    )
                }
            }
            // This element's own radius is passed in alongside its owner. The returned value is
            // the target for every state other than Visible.
            val peerRadius = registry.peerRadius(
                sharedKey,
                owner,
                clipRadius,
            )
            // While Visible the corners target this element's radius; otherwise they target the
            // peer's, so the shape morphs between the two during the transition.
            val animatedRadius by animatedVisibilityScope.transition.animateDp(
                label = "sharedCornerRadius",
            ) { targetValue ->
                if (targetValue == EnterExitState.Visible) clipRadius else peerRadius
            }
            // Sharing comes before clipping, and the radius is kept non-negative before it builds
            // the shape.
            this@sharedClip
                .sharedElement(
                    rememberSharedContentState(key = sharedKey),
                    animatedVisibilityScope,
                )
                .clip(
                    shape = RoundedCornerShape(
                        animatedRadius.coerceAtLeast(0.dp)
                    )
                )
        }
    } else {
        // With a zero radius the modifier is returned unchanged instead of adding a clip.
        if (clipRadius > 0.dp) {
            clip(
                shape = RoundedCornerShape(clipRadius)
            )
        } else {
            this
        }
    }
}

@ThemesPreview
@Composable
private fun ConstrainWidthAndHeight() {
    NestApp {
        ScalingImage(
            modifier = Modifier.width(200.dp),
            contentDescription = "${Image.sample.fileName} and a forked path",
            image = Image.sample,
        )
    }
}

@ThemesPreview
@Composable
private fun RetainAspectRatioWithConstrainedHeight() {
    NestApp {
        // Width and height are both fixed at 200.dp, so the aspect ratio has to fit inside that
        // square.
        ScalingImage(
            modifier = Modifier
                .width(200.dp)
                .height(200.dp),
            contentDescription = "${Image.sample.fileName} and a forked path",
            resizeParentToImageAspectRatio = true,
            image = Image.sample,
        )
    }
}

@ThemesPreview
@Composable
private fun RetainAspectRatioWithConstrainedWidth() {
    NestApp {
        // Only the height is fixed, so the width follows from the image's aspect ratio.
        ScalingImage(
            modifier = Modifier
                .height(200.dp),
            contentDescription = "${Image.sample.fileName} and a forked path",
            resizeParentToImageAspectRatio = true,
            image = Image.sample,
        )
    }
}

@Composable
private fun AnimatingImage(
    image: Image,
    width: Int,
    contentDescription: String?,
    fallbackImagePainter: Painter = fallbackImagePainter(),
    showBlurredFallBackImage: Boolean = false,
) {
    val resources = LocalResources.current
    // Shown while the full image loads
    val placeholderDrawable = remember(image.lowQualityImagePlaceholder) {
        // If there is no low-quality bitmap, the placeholder is null and nothing is drawn before
        // the load.
        val bitmap = image.lowQualityBitmap
        if (bitmap != null) {
            BitmapDrawable(resources, bitmap)
        } else {
            null
        }
    }
    // Blurred and sharp variants get separate memory-cache keys, so "a.jpg" and "a.jpg_blur" never
    // replace each other.
    val cacheKey = if (showBlurredFallBackImage) "${image.fileName}_blur" else image.fileName
    // The placeholder crossfades into the loaded image, the fallback painter is shown on error,
    // and Crop fills the width while trimming any overflow.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(image.getUrl(width, showBlurredFallBackImage))
            .memoryCacheKey(cacheKey)
            .placeholderMemoryCacheKey(cacheKey)
            .placeholder(placeholderDrawable)
            .crossfade(true)
            .build(),
        contentDescription = contentDescription,
        modifier = Modifier.fillMaxWidth(),
        error = fallbackImagePainter,
        contentScale = ContentScale.Crop,
    )
}
