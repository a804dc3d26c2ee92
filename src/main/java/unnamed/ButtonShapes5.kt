package unnamed

/**
 * Shapes of a button in its different states.
 *
 * @param shape shape to be used when button is in resting state
 * @param pressedShape shape to be used when button is in pressed state
 * @param draggedShape shape to be used when button is in dragged state
 */
class ButtonShapes5(
    val shape: OutlineProvider,
    val pressedShape: OutlineProvider,
    val draggedShape: OutlineProvider,
) {
    /**
     * Two instances are equal only when all three shapes are equal; sharing an identity
     * short-circuits the check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonShapes5) return false
        if (shape != other.shape) return false
        if (pressedShape != other.pressedShape) return false
        if (draggedShape != other.draggedShape) return false
        return true
    }

    /**
     * Hashes the same three fields as equals so that the two stay consistent.
     */
    override fun hashCode(): Int {
        return (shape.hashCode() * 31 + pressedShape.hashCode()) * 31 + draggedShape.hashCode()
    }
}
