/*
 * Places a composable at the parent's start, inset by normal spacing, and aligns its top to the
 * given reference's top offset by medium spacing, so it starts slightly below that element's top.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import se.torlenor.android.common_compose.theme.TorlenorSize

internal class ConstrainStartToParentSpaced(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = TorlenorSize.space_normal)
        constrainAs.top.linkTo(ref.top, margin = TorlenorSize.space_medium)
    }
}
