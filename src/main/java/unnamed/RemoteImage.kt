/*
 * Describes an image to load by URI, with optional placeholder and fallback painter.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

data class RemoteImage(
    val uri: String,
    val lqipPlaceholder: String? = null,
    val painterFallback: Painter? = null,
)
