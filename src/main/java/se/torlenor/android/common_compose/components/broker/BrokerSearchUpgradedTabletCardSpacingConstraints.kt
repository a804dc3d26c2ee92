/*
 * Constraint block that places an element space_normal from the parent's start and space_medium
 * below ref's top edge. Unlike the parent-top variant, the vertical anchor comes from the passed
 * reference.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1
import se.torlenor.android.common_compose.theme.TorlenorSize

class BrokerSearchUpgradedTabletCardSpacingConstraints(
    private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start, margin = TorlenorSize.space_normal)
            top.linkTo(ref.top, margin = TorlenorSize.space_medium)
        }
    }
}
