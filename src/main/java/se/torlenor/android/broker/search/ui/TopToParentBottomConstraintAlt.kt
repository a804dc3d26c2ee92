/*
 * Stateless constraint that links a child's top, end and start to the matching parent edges and
 * leaves its bottom unconstrained.
 */
package se.torlenor.android.broker.search.ui

import androidx.constraintlayout.compose.ConstrainScope

object TopToParentBottomConstraintAlt : (ConstrainScope) -> Unit {
    public override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
