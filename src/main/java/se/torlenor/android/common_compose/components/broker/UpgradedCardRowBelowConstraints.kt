/*
 * Constraint block that centers a composable horizontally in the parent and places it below the
 * given row.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class UpgradedCardRowBelowConstraints(private val row: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.start.linkTo(constrainAs.parent.start)
        // No margin is passed, so the top sits flush against the row's bottom edge.
        constrainAs.top.linkTo(row.bottom)
    }
}
