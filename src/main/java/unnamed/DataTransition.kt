/*
 * Exposes a fixed TransitionData, given at construction, as the overridden data property.
 */
package unnamed

internal class DataTransition(private val transitionData: TransitionData) : androidx.compose.animation.e() {

    override val data: TransitionData
        get() = transitionData
}
