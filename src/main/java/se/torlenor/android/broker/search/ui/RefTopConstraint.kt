/*
 * Constraint block that spans a child from the parent's start to its end and places the child's
 * top at the bottom of the captured ref.
 */
package se.torlenor.android.broker.search.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RefTopConstraint(
    @JvmField val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    public override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.top.linkTo(ref.bottom)
    }
}
