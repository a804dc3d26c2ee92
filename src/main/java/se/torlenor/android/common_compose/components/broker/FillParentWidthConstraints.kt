/*
 * Constraint block that pins an element's four edges to the parent's matching edges, centring it
 * both vertically and horizontally.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1

object FillParentWidthConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // With start and end both linked, the element stretches to the parent's width only if its
        // width is set to fill constraints elsewhere.
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
