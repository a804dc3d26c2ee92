/*
 * Constraint block that centres an element vertically in its parent and aligns its start edge with
 * the parent's start edge.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1

object ParentStartConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Without an end constraint the element is placed flush against the parent's start edge.
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
