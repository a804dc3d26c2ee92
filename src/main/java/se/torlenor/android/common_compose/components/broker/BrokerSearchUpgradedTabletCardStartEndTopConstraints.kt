package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.g_2
import kotlin.jvm.functions.Function1

class BrokerSearchUpgradedTabletCardStartEndTopConstraints(
    private val ref: g_2,
    private val otherRef: g_2,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.d())
            top.linkTo(ref.a())
            // With start and end both linked, the element centres horizontally between the two
            // anchors unless a bias is set.
            end.linkTo(otherRef.b())
        }
    }
}
