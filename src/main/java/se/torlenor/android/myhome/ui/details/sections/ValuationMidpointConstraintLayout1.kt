/*
 * Each call offers the fixed constraint set to the channel with trySend, and the result of that
 * attempt is ignored.
 */
package se.torlenor.android.myhome.ui.details.sections

import unnamed.Channel2
import unnamed.ConstraintSetSpec

class ValuationMidpointConstraintLayout1(
    private val channel: Channel2,
    private val constraintSet: ConstraintSetSpec,
) : Function0<Unit> {
    override fun invoke() {
        channel.trySend(constraintSet)
    }
}
