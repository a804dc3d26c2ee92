package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.g_2
import kotlin.jvm.functions.Function1

/**
 * ref sets the start edge and otherRef the top edge; passing them swapped changes the placement.
 */
class BrokerSearchUpgradedTabletCardStartTopConstraints(
    private val ref: g_2,
    private val otherRef: g_2,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(ref.b())
            top.linkTo(otherRef.a())
        }
    }
}
