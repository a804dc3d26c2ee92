/*
 * Constraint block that centres an element vertically in its parent and bounds it horizontally
 * between an offset from the image's start edge and the parent's end.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

class ImageEndConstraints(
    private val image: ConstrainedLayoutReference,
    private val margin: Dp,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // With both horizontal sides linked, the element is centred between the two anchors unless
        // a bias or width rule set elsewhere changes that.
        constrainAs.end.linkTo(anchor = constrainAs.parent.end)
        // The start anchor is the image's start edge plus margin, so margin 12.dp puts the left
        // bound 12 dp after it.
        constrainAs.start.linkTo(
            anchor = image.start,
            margin = margin
        )
    }
}
