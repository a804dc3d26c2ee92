package se.torlenor.android.broker.search.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * This behaves the same as RefTopConstraint: it captures its reference, so callers must rebuild it
 * when the reference changes. Both sides link to the parent and the top links to ref.
 */
class RefTopConstraintAlt(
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
