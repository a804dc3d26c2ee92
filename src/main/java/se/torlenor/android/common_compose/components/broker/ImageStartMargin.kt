package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.g_2
import sf.Function1

class ImageStartMargin(
    private val image: g_2,
    private val margin: Dp,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // The vertical links center the element, and margin affects only the start link.
        constrainAs.top.linkTo(constrainAs.parent.e())
        constrainAs.bottom.linkTo(constrainAs.parent.a())
        constrainAs.start.linkTo(
            anchor = image.d(),
            margin = margin,
        )
    }
}
