package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import sf.Function1

object ParentStartConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Top and bottom links center the element vertically at the default bias.
        constrainAs.top.linkTo(constrainAs.parent.e())
        constrainAs.bottom.linkTo(constrainAs.parent.a())
        constrainAs.start.linkTo(constrainAs.parent.d())
    }
}
