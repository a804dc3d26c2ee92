/*
 * Sets the same links as RefTopConstraint: the child spans the parent from start to end, and its
 * top is linked to the bottom of ref.
 */
package se.torlenor.android.broker.search.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RefTopConstraintAlt(
    @JvmField val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    public override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.top.linkTo(ref.bottom)
    }
}
