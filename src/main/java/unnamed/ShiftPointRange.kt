/*
 * Data holder for two step indices and a float, compared by value.
 */
package unnamed

data class ShiftPointRange(
    val fromStepIndex: Int,
    val toStepIndex: Int,
    val steppedInterpolation: Float
)
