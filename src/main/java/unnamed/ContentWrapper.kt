/*
 * Wraps a TransitionData and returns that same instance from the overridden b().
 */
package unnamed

class ContentWrapper(@JvmField val data: TransitionData) : androidx.compose.animation.d() {
    override fun b(): TransitionData = data
}
