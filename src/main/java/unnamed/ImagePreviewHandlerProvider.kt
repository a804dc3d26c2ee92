package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import coil3.compose.AsyncImagePreviewHandler

/** Provides a [AsyncImagePreviewHandler] for a subtree. */

public val ImagePreviewHandlerProvider: ProvidableCompositionLocal<AsyncImagePreviewHandler> =
    staticCompositionLocalOf { AsyncImagePreviewHandler.Default }
