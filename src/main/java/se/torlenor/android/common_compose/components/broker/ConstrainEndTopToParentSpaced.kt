package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Anchors a composable to its parent's top-end corner, inset 15 dp from both the end and the top
 * edge; start and bottom stay unconstrained.
 */
private object ConstrainEndTopToParentSpaced : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val spacing = 15.dp
        constrainAs.end.linkTo(constrainAs.parent.end, margin = spacing)
        constrainAs.top.linkTo(constrainAs.parent.top, margin = spacing)
    }
}
