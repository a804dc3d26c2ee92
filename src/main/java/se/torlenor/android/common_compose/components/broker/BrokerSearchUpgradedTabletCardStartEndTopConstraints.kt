/*
 * Constraint block that places an element below ref, bounded horizontally by the parent's start
 * and otherRef's end.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

class BrokerSearchUpgradedTabletCardStartEndTopConstraints(
    private val ref: ConstrainedLayoutReference,
    private val otherRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            top.linkTo(ref.bottom)
            // With both horizontal edges linked, the element is centred between the parent's start
            // and otherRef's end by default.
            end.linkTo(otherRef.end)
        }
    }
}
