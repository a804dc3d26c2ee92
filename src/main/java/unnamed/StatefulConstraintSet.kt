/*
 * Constraint set that applies its optional fallback first, then its own constraints, so the local
 * ones come last.
 */
package unnamed

import androidx.constraintlayout.compose.State

interface StatefulConstraintSet : ConstraintSetSpec {
    fun applyLocal(state: State)

    val fallback: ConstraintSetSpec?

    override fun applyTo(
        state: State,
        measurables: List<MeasurableLayout>,
    ) {
        fallback?.applyTo(state, measurables)
        applyLocal(state)
    }
}
