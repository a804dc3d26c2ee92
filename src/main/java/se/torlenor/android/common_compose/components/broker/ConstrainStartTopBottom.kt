/*
 * Positions a composable after startRef's end and below topRef's bottom, with its bottom tied to
 * startRef's bottom. Because both top and bottom are linked, it is centred vertically between
 * those two edges.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainStartTopBottom(
    private val startRef: ConstrainedLayoutReference,
    private val topRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(startRef.end)
        constrainAs.top.linkTo(topRef.bottom)
        constrainAs.bottom.linkTo(startRef.bottom)
    }
}
