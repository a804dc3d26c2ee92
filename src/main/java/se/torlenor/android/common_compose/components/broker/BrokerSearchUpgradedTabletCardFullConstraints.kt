/*
 * Constraint block that attaches an element to the parent's top, between the parent's start and
 * end. It is stateless, so a single shared instance is exposed.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1

class BrokerSearchUpgradedTabletCardFullConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }

    companion object {
        val instance = BrokerSearchUpgradedTabletCardFullConstraints()
    }
}
