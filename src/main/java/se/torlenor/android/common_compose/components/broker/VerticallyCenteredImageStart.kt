/*
 * Constraint block that centres an element vertically in its parent and places its start edge a
 * given margin after the start edge of an image reference.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

class VerticallyCenteredImageStart(
    private val image: ConstrainedLayoutReference,
    private val margin: Dp,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Only the start side is constrained horizontally, so margin 4.dp puts the element's start
        // 4 dp after the image's start edge.
        constrainAs.start.linkTo(
            anchor = image.start,
            margin = margin,
        )
    }
}
