/*
 * Wraps a platform RenderEffect as a Compose RenderEffect using AndroidRenderEffect.
 */
package unnamed

import androidx.compose.ui.graphics.AndroidRenderEffect
import androidx.compose.ui.graphics.RenderEffect

public fun android.graphics.RenderEffect.asComposeRenderEffect(): RenderEffect =
    AndroidRenderEffect(this)
