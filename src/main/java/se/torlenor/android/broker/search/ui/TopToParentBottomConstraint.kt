/*
 * Constraint block that pins a child's top to the parent's top and its start and end to the
 * parent's edges.
 */
package se.torlenor.android.broker.search.ui

import androidx.constraintlayout.compose.ConstrainScope

object TopToParentBottomConstraint : (ConstrainScope) -> Unit {
    public override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
