/*
 * Constraint block that places an element right after ref's end and just below otherRef's bottom.
 * Its end and bottom are left unlinked, so its position rests on those two anchors.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

class BrokerSearchUpgradedTabletCardStartTopConstraints(
    private val ref: ConstrainedLayoutReference,
    private val otherRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(ref.end)
            top.linkTo(otherRef.bottom)
        }
    }
}
