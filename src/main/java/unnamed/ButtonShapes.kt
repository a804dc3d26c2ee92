package unnamed

/**
 * Shapes container for shapes to apply to a button with different interaction states
 */
class ButtonShapes(
    /** Default shape. */
    val shape: OutlineProvider,
    /** Shape to use when selected. */
    val selectedShape: OutlineProvider,
    /** Shape to use when pressed. */
    val pressedShape: OutlineProvider
) {
    /**
     * Each null argument keeps this instance's current shape, so copy(null, null, null) yields an
     * equal but distinct instance.
     */
    fun copy(
        shape: OutlineProvider?,
        selectedShape: OutlineProvider?,
        pressedShape: OutlineProvider?,
    ) = ButtonShapes(
        shape.takeOrElse { this.shape },
        selectedShape.takeOrElse { this.selectedShape },
        pressedShape.takeOrElse { this.pressedShape }
    )

    /**
     * Equality compares all three shapes, matching hashCode, so instances with the same shapes
     * work interchangeably as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonShapes) return false

        if (shape != other.shape) return false
        if (selectedShape != other.selectedShape) return false
        if (pressedShape != other.pressedShape) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + selectedShape.hashCode()
        result = 31 * result + pressedShape.hashCode()
        return result
    }

    /** Returns this shape, or the result of [block] when it is null. */
    fun OutlineProvider?.takeOrElse(block: () -> OutlineProvider): OutlineProvider = this ?: block()
}
