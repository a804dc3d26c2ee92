/*
 * Forces the layout to measure again: flipping the Boolean invalidates any measure that read it,
 * and knownDirty makes the constraint set count as changed.
 */
package se.torlenor.android.broker.search.ui

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlin.jvm.internal.Lambda
import unnamed.DelegatedState

class AgentStrongCardRemeasureRequest(
    private val remeasureRequesterState: DelegatedState,
    private val constraintSet: ConstraintSetForInlineDsl
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The value has to be a Boolean or the cast throws.
        remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
        constraintSet.knownDirty = true
    }
}
