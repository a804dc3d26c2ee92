/*
 * Each call flips the boolean requester state, so its readers see a changed value, then sets
 * knownDirty on the constraint set.
 */
package se.torlenor.android.broker.search.ui

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import unnamed.MutableStateHolder

internal class RemeasureRequestLambda(
	private val remeasureRequesterState: MutableStateHolder<Boolean>,
	private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

		override fun invoke() {
			remeasureRequesterState.value = !remeasureRequesterState.value
			// mark the constraint set as changed
			constraintSet.knownDirty = true
		}
}
