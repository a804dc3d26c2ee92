package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/**
 * Loads image.uri; painterFallback stands in while loading, on error and for an empty uri.
 */
@Composable
fun rememberIllustrationPainter(image: RemoteImage): Painter = rememberAsyncImagePainter(
    model = image.uri.ifEmpty { null },
    placeholder = image.painterFallback,
    error = image.painterFallback,
    fallback = image.painterFallback,
)

@Composable
@JvmName("rememberIllustrationPainterOf")
fun RemoteImage.rememberIllustrationPainter(): Painter = rememberIllustrationPainter(this)
