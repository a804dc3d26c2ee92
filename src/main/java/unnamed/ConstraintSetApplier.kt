/*
 * Constraint set spec that applies its container to a layout State through
 * ConstraintParser.parseInto; equality and hashing depend only on the container.
 */
package unnamed

import androidx.constraintlayout.compose.State

internal class ConstraintSetApplier(private val clObject: ConstraintContainer) : ConstraintSetSpec {
    /**
     * One parser Variables object per instance, reused on every applyTo call.
     */
    private val helper = ConstraintParser.Variables()

    override fun applyTo(state: State, measurables: List<MeasurableLayout?>) {
        ConstraintParser.parseInto(clObject, state, helper)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstraintSetApplier) return false

        return clObject == other.clObject
    }

    override fun hashCode(): Int {
        return clObject.hashCode()
    }
}
