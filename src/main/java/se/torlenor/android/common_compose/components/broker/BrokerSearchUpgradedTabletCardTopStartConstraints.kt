package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.g_2
import kotlin.jvm.functions.Function1

/**
 * Only top and start are linked, so the end and bottom edges carry no constraint here.
 */
class BrokerSearchUpgradedTabletCardTopStartConstraints(
    private val ref: g_2,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.e())
            start.linkTo(ref.b())
        }
    }
}
