package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A [DrawScope] that can also draw the original content.
 */
public interface DrawContentScope : DrawScope {

    /**
     * Draws the original content.
     */
    public fun drawContent()
}
