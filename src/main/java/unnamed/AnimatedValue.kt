/*
 * Describes a value animated from its current state toward a target state.
 */
package unnamed

internal interface AnimatedValue {
    val currentValue: AnimatedValueState
    val targetValue: AnimatedValueState
    val isAnimating: Boolean

    suspend fun runAnimation()
    suspend fun stopAnimation()
}
