/*
 * Constraint block for ConstraintLayout's constrainAs that centres an element vertically in its
 * parent and offsets its start edge from the start edge of a given image reference.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

class CenteredStartToImage(private val image: ConstrainedLayoutReference, private val margin: Dp) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // The anchor is the image's start edge, not its end, so with margin 8.dp the element
        // begins 8 dp after the image's leading edge.
        constrainAs.start.linkTo(image.start, margin = margin)
    }
}
