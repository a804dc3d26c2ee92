package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.rememberAsyncImagePainter

val RemoteImage.painter: Painter
    @Composable
    get() {
        // A transparent painter stands in when painterFallback is null, also for fallback and
        // error.
        val fallbackPainter = painterFallback ?: ColorPainter(Color.Transparent)
        // A data URL in lqipPlaceholder is decoded as the placeholder; null or undecodable falls back.
        val placeholderPainter = lqipPlaceholder?.decodeDataUrlToBitmap()?.toBitmapPainter() ?: fallbackPainter
        return rememberAsyncImagePainter(
            model = uri,
            placeholder = placeholderPainter,
            fallback = fallbackPainter,
            error = fallbackPainter
        )
    }
