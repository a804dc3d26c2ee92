package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.g_2
import kotlin.jvm.functions.Function1

class BrokerSearchUpgradedTabletCardStartTopBottomConstraints(
    private val ref: g_2,
    private val otherRef: g_2,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(ref.b())
            top.linkTo(otherRef.a())
            // ref anchors both start and bottom; with top on otherRef, the element centres
            // vertically between the two anchors.
            bottom.linkTo(ref.a())
        }
    }
}
