package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.g_2
import kotlin.jvm.functions.Function1

class BrokerSearchTabletCardTopBottomConstraints(
    private val ref: g_2,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.e())
            start.linkTo(ref.b())
            // Constraining both top and bottom centres the element vertically between the two
            // anchors unless a bias is set.
            bottom.linkTo(ref.a())
        }
    }
}
