/*
 * Groups the shape providers for a control's normal, pressed and checked states, with copying and
 * value equality over all three.
 */
package unnamed

class ThreeStateShapes(
    val shape: OutlineShapeProvider,
    val pressedShape: OutlineShapeProvider,
    val checkedShape: OutlineShapeProvider,
) {
    /**
     * A null argument keeps the current shape, so copyWith(pressedShape = p) changes only the
     * pressed shape.
     */
    fun copyWith(
        shape: OutlineShapeProvider? = null,
        pressedShape: OutlineShapeProvider? = null,
        checkedShape: OutlineShapeProvider? = null,
    ): ThreeStateShapes = ThreeStateShapes(
        shape = shape.orDefault { this.shape },
        pressedShape = pressedShape.orDefault { this.pressedShape },
        checkedShape = checkedShape.orDefault { this.checkedShape },
    )

    /**
     * The default lambda runs only when the receiver is null.
     */
    fun OutlineShapeProvider?.orDefault(
        default: () -> OutlineShapeProvider
    ): OutlineShapeProvider = this ?: default()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreeStateShapes) return false
        if (shape != other.shape) return false
        if (pressedShape != other.pressedShape) return false
        if (checkedShape != other.checkedShape) return false
        return true
    }

    /**
     * Combines the three shapes in order with a factor of 31, matching the fields that equals
     * checks.
     */
    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + pressedShape.hashCode()
        result = 31 * result + checkedShape.hashCode()
        return result
    }
}
