/*
 * Holds a normal and a pressed outline shape, compared by value, with a copy helper that replaces
 * either one.
 */
package unnamed

class ButtonShapes4(val shape: OutlineProvider, val pressedShape: OutlineProvider) {
    /**
     * A null argument keeps this instance's current shape, so withShapes() with no arguments
     * yields an equal copy.
     */
    fun withShapes(
        shape: OutlineProvider? = null,
        pressedShape: OutlineProvider? = null
    ) = ButtonShapes4(
        shape.orDefault { this.shape },
        pressedShape.orDefault { this.pressedShape }
    )

    private fun OutlineProvider?.orDefault(shape: () -> OutlineProvider) = this ?: shape()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ButtonShapes4) return false
        if (shape != other.shape) return false
        if (pressedShape != other.pressedShape) return false
        return true
    }

    override fun hashCode(): Int {
        return shape.hashCode() * 31 + pressedShape.hashCode()
    }
}
