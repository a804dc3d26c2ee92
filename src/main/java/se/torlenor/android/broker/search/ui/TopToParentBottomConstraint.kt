package se.torlenor.android.broker.search.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * The object is stateless, so a single instance can stay remembered for the card's lifetime. The
 * top, end and start links all use default margins, and the bottom is left unlinked, so the height
 * follows the content.
 */
object TopToParentBottomConstraint : (ConstrainScope) -> Unit {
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
