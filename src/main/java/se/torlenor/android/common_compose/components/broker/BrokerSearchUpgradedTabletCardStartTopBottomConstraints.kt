/*
 * Constraint block that places an element after ref's end edge, bounded vertically by otherRef's
 * bottom above and ref's bottom below.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

class BrokerSearchUpgradedTabletCardStartTopBottomConstraints(
    private val ref: ConstrainedLayoutReference,
    private val otherRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(ref.end)
            top.linkTo(otherRef.bottom)
            // With top and bottom both linked, the default bias centres the element within that
            // vertical range.
            bottom.linkTo(ref.bottom)
        }
    }
}
