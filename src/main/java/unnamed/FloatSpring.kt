/*
 * Creates a FloatValueProperty by passing the starting value to floatState.
 */
package unnamed

public fun floatSpring(value: Float): FloatValueProperty =
    floatState(value)
