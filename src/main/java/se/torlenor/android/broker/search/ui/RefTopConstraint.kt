package se.torlenor.android.broker.search.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * This holds the reference it anchors to, so a new instance is needed whenever that reference
 * changes, which the card does for its header. Both sides link to the parent and the top links to
 * ref.
 */
class RefTopConstraint(
    @JvmField val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    public override fun invoke(constrainScope: ConstrainScope) {
        VerticalAnchorable.`linkTo_VpY3zN4$default`(constrainScope.getEnd(),
            constrainScope.getParent().b(),
            0.0f,
            0.0f,
            6,
            null)
        VerticalAnchorable.`linkTo_VpY3zN4$default`(constrainScope.getStart(),
            constrainScope.getParent().c(),
            0.0f,
            0.0f,
            6,
            null)
        HorizontalAnchorable.`linkTo_VpY3zN4$default`(constrainScope.getTop(),
            ref.a(),
            0.0f,
            0.0f,
            6,
            null)
    }
}
