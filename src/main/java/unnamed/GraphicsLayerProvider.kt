package unnamed

import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.shadow.ShadowContext

/**
 * Creates and releases [GraphicsLayer] instances and provides the shadow context.
 */
interface GraphicsLayerProvider {

    /**
     * Creates a new GraphicsLayer instance.
     * @return A GraphicsLayer implementation
     */
    fun createGraphicsLayer(): GraphicsLayer

    /**
     * Releases a GraphicsLayer instance.
     * @param graphicsLayer The GraphicsLayer instance to release
     */
    fun releaseGraphicsLayer(graphicsLayer: GraphicsLayer)

    /**
     * Provides the shadow context.
     * @return A new default shadow context unless overridden
     */
    val shadowContext: ShadowContext
        get() = DefaultShadowContext()

    /**
     * Default implementation of [ShadowContext].
     */
    class DefaultShadowContext : ShadowContext
}
