/*
 * Declares composition locals for the accessibility manager and graphics context; reading either
 * where no value is provided yields null.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.platform.AccessibilityManager

internal val LocalAccessibilityManager: ProvidableCompositionLocal<AccessibilityManager?> =
    compositionLocalOf(defaultFactory = { null })

internal val LocalGraphicsContext: ProvidableCompositionLocal<GraphicsContext?> =
    compositionLocalOf(defaultFactory = { null })
