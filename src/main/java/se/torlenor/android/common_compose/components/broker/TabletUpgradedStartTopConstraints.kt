/*
 * Places a composable just after startRef's end and just below topRef's bottom, without margins.
 * Unlike ConstrainStartTopBottom, its bottom is not linked, so it is not centred vertically.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TabletUpgradedStartTopConstraints(
    private val startRef: ConstrainedLayoutReference,
    private val topRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(startRef.end)
        constrainAs.top.linkTo(topRef.bottom)
    }
}
