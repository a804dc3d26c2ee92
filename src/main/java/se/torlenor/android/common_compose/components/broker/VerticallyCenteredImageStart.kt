package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.g_2
import sf.Function1

class VerticallyCenteredImageStart(
    private val image: g_2,
    private val margin: Dp,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking top and bottom centers the element vertically; margin affects only the start
        // link.
        constrainAs.top.linkTo(constrainAs.parent.e())
        constrainAs.bottom.linkTo(constrainAs.parent.a())
        // The margin passed in sets the start gap and can be zero.
        constrainAs.start.linkTo(
            anchor = image.d(),
            margin = margin,
        )
    }
}
