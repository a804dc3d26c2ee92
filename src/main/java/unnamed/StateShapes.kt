/*
 * Holds one outline shape for each interaction state: default, selected, pressed, focused, hovered
 * and dragged. It has hand-written copy, equals and hashCode in place of a data class. copy
 * accepts nulls, and each null falls back to the current shape through the orElse helper. equals
 * and hashCode compare the same six fields in the same order.
 */
package unnamed

class StateShapes(
    val shape: OutlineProvider,
    val selectedShape: OutlineProvider,
    val pressedShape: OutlineProvider,
    val focusedShape: OutlineProvider,
    val hoveredShape: OutlineProvider,
    val draggedShape: OutlineProvider
) {
    // A null argument keeps the current shape for that state.
    fun copy(
        shape: OutlineProvider? = this.shape,
        selectedShape: OutlineProvider? = this.selectedShape,
        pressedShape: OutlineProvider? = this.pressedShape,
        focusedShape: OutlineProvider? = this.focusedShape,
        hoveredShape: OutlineProvider? = this.hoveredShape,
        draggedShape: OutlineProvider? = this.draggedShape
    ): StateShapes {
        // Each lambda runs only when its argument is null, so copy(pressedShape = p) keeps the
        // other five shapes.
        return StateShapes(
            shape.orElse { this.shape },
            selectedShape.orElse { this.selectedShape },
            pressedShape.orElse { this.pressedShape },
            focusedShape.orElse { this.focusedShape },
            hoveredShape.orElse { this.hoveredShape },
            draggedShape.orElse { this.draggedShape }
        )
    }

    /**
     * This is a member extension, so it is usable only inside StateShapes or within its scope.
     */
    fun OutlineProvider?.orElse(block: () -> OutlineProvider): OutlineProvider {
        return this ?: block()
    }

    override fun hashCode(): Int {
        // Standard base-31 fold in field order. For example, with hashes 1,0,0,0,0,0 the result is
        // 31^5 = 28629151. Any added field must go here and into equals alike.
        return ((((shape.hashCode() * 31 +
            selectedShape.hashCode()) * 31 +
            pressedShape.hashCode()) * 31 +
            focusedShape.hashCode()) * 31 +
            hoveredShape.hashCode()) * 31 +
            draggedShape.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits first. The type check then lets the smart cast reach the field
        // comparisons below.
        if (this === other) return true
        if (other == null) return false
        if (other !is StateShapes) return false
        if (shape != other.shape) return false
        if (selectedShape != other.selectedShape) return false
        if (pressedShape != other.pressedShape) return false
        if (focusedShape != other.focusedShape) return false
        if (hoveredShape != other.hoveredShape) return false
        if (draggedShape != other.draggedShape) return false
        return true
    }
}
