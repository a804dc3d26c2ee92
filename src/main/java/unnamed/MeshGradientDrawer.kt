/*
 * Draws a mesh gradient described by a config into the receiving DrawScope.
 */
package unnamed

import androidx.compose.ui.graphics.MeshGradientConfig
import androidx.compose.ui.graphics.drawscope.DrawScope

interface MeshGradientDrawer {
    fun DrawScope.draw(config: MeshGradientConfig)
}
