/*
 * Records a float position per key through a member extension setter.
 */
package unnamed

class PositionMap<T> {

    val positions = mutableMapOf<T, Float>()

    fun T.setPosition(
        position: Float,
    ) {
        positions[this] = position
    }
}
