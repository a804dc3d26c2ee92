package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.g_2
import sf.Function1

class TextBelowImageConstraints(private val image: g_2) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // The 20.dp margin holds only on this link; the sides below take no margin.
        constrainAs.top.linkTo(image.e(), margin = 20.dp)
        // Both horizontal sides are linked, so the text centers between these two anchors.
        constrainAs.start.linkTo(image.d())
        constrainAs.end.linkTo(image.b())
    }
}
