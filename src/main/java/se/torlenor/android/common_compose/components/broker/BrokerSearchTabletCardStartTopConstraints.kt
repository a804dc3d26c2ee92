/*
 * Constraint block that places an element just after ref's end edge and just below otherRef's
 * bottom edge. Its end and bottom stay unlinked.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

class BrokerSearchTabletCardStartTopConstraints(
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
