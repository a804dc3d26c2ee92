/*
 * Constraint block that places an element directly below ref, bounded horizontally by the parent's
 * start and end edges.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

class BrokerSearchTabletCardStartEndConstraints(
    private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            // With both horizontal edges linked, the element is centred horizontally within the
            // parent by default.
            end.linkTo(parent.end)
            top.linkTo(ref.bottom)
        }
    }
}
