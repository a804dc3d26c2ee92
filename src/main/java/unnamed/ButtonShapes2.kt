package unnamed

/**
 * Represents the shape of a button in different states, mainly default shape, pressed shape and
 * checked shape.
 *
 * @property checkedShape The shape this button will take on when checked.
 * @property shape The default shape of the button.
 * @property pressedShape The shape this button will take on when pressed.
 *
 */
class ButtonShapes(
    val shape: OutlineProvider,
    val pressedShape: OutlineProvider,
    val checkedShape: OutlineProvider
) {
    /**
     * Create a copy of these shapes with the same default, pressed and checked shapes, unless
     * other shapes are specified.
     */
    fun copyWith(
        shape: OutlineProvider?,
        pressedShape: OutlineProvider?,
        checkedShape: OutlineProvider?
    ): ButtonShapes =
        ButtonShapes(
            shape = shape.orDefault { this.shape },
            pressedShape = pressedShape.orDefault { this.pressedShape },
            checkedShape = checkedShape.orDefault { this.checkedShape }
        )

    /**
     * The default is evaluated only when the receiver is null, e.g. copyWith(null, p, null) keeps
     * shape and checkedShape and takes p as pressedShape.
     */
    fun OutlineProvider?.orDefault(default: () -> OutlineProvider): OutlineProvider =
        this ?: default()

    /**
     * Equal only when all three shapes are equal in matching roles.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ButtonShapes) return false
        if (shape != other.shape) return false
        if (pressedShape != other.pressedShape) return false
        if (checkedShape != other.checkedShape) return false
        return true
    }

    /**
     * Uses the same three fields as equals, so equal instances hash equally.
     */
    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + pressedShape.hashCode()
        result = 31 * result + checkedShape.hashCode()
        return result
    }
}
