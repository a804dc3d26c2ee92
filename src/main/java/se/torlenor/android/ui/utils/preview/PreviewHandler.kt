/*
 * Supplies an image preview handler so async images render in previews without running their real
 * request.
 */
package se.torlenor.android.ui.utils.preview

import androidx.compose.runtime.Composable
import coil3.ColorImage
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.request.SuccessResult
import coil3.compose.asPainter

@Composable
fun previewHandler(): AsyncImagePreviewHandler {
    // Ignores the first argument and answers every request with the same success state.
    return AsyncImagePreviewHandler { _, request ->
        val image = ColorImage(0)
        // The single-colour image is passed both as the painter and inside the success result,
        // which keeps the original request.
        AsyncImagePainter.State.Success(image.asPainter(request.context), SuccessResult(image, request))
    }
}
