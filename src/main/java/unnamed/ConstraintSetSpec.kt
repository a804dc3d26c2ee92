/*
 * Contract for applying constraints to a layout State from measured children. Only applyTo(state,
 * measurables) must be implemented; by default override returns the same instance, the transition
 * apply does nothing, and isDirty reports true.
 */
package unnamed

import androidx.constraintlayout.compose.State
import androidx.constraintlayout.compose.Transition
import androidx.compose.ui.layout.Measurable

interface ConstraintSetSpec {
    fun applyTo(state: State, measurables: List<Measurable>)
    fun override(name: String, value: Float): ConstraintSetSpec { return this }
    fun applyTo(transition: Transition, type: Int) { }
    fun isDirty(measurables: List<Measurable>): Boolean { return true }
}
