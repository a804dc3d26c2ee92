package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.g_2
import sf.Function1

class ImageEndConstraints(
    private val image: g_2,
    private val margin: Dp,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.e())
        constrainAs.bottom.linkTo(constrainAs.parent.a())
        // With start also linked, the element centers between these anchors, the start side offset
        // by margin.
        constrainAs.end.linkTo(anchor = constrainAs.parent.b())
        // margin applies to this link alone; the end link has no gap.
        constrainAs.start.linkTo(
            anchor = image.d(),
            margin = margin
        )
    }
}
