package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineContext.Element] that carries a scale factor.
 */
interface ScaleFactorElement : CoroutineContext.Element {

    /**
     * The scale factor carried by this element.
     */
    val scaleFactor: Float

    /**
     * Key for [ScaleFactorElement] instances.
     */
    companion object Key : CoroutineContext.Key<ScaleFactorElement>

    /**
     * [CoroutineContext.Key] for retrieving a [ScaleFactorElement] from a
     * [CoroutineContext].
     *
     * @see ScaleFactorElement.Key
     */
    override val key get() = Key
}
