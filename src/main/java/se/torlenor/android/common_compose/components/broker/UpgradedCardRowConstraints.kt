/*
 * Constraint block that anchors a composable to the parent's end and the given row's top, each
 * with a 15 dp margin.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class UpgradedCardRowConstraints(private val row: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // With no start link, the element stays against the end edge rather than centering.
        constrainAs.end.linkTo(constrainAs.parent.end, 15.dp)
        constrainAs.top.linkTo(row.top, 15.dp)
    }
}
