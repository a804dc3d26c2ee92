/*
 * Owns one graphics layer, created with the holder. It returns the layer to the provider when the
 * holder is forgotten, or abandoned without ever being remembered.
 */
package unnamed

class GraphicsLayerHolder(
    private val graphicsContext: GraphicsLayerProvider,
) : RememberObserver {
    val graphicsLayer = graphicsContext.createGraphicsLayer()

    override fun onAbandoned() {
        graphicsContext.releaseGraphicsLayer(graphicsLayer)
    }

    override fun onForgotten() {
        graphicsContext.releaseGraphicsLayer(graphicsLayer)
    }

    override fun onRemembered() {
        // NOP
    }
}
