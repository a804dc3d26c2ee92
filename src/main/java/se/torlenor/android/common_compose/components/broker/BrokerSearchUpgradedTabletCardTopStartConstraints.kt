/*
 * Constraint block that places an element at the parent's top and right after ref's end edge, with
 * its end and bottom left unlinked.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

class BrokerSearchUpgradedTabletCardTopStartConstraints(
    private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            start.linkTo(ref.end)
        }
    }
}
