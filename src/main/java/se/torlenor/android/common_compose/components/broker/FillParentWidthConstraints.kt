package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import sf.Function1

object FillParentWidthConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking all four sides centers the element on both axes.
        constrainAs.top.linkTo(constrainAs.parent.e())
        constrainAs.bottom.linkTo(constrainAs.parent.a())
        // The element stretches only if its width is set to fill constraints.
        constrainAs.start.linkTo(constrainAs.parent.d())
        constrainAs.end.linkTo(constrainAs.parent.b())
    }
}
