package se.torlenor.android.broker.search.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * This behaves the same as TopToParentBottomConstraint: it is stateless and safe to remember once.
 * It links top, end and start with default margins and leaves the bottom unlinked.
 */
object TopToParentBottomConstraintAlt : (ConstrainScope) -> Unit {
    public override fun invoke(constrainScope: ConstrainScope) {
        HorizontalAnchorable.`linkTo_VpY3zN4$default`(constrainScope.getTop(),
            constrainScope.getParent().d(),
            0.0f,
            0.0f,
            6,
            null)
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
    }
}
