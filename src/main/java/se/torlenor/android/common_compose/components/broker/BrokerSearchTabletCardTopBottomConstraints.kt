/*
 * Constraint block that places an element after ref's end edge, bounded vertically by the parent's
 * top and ref's bottom.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

class BrokerSearchTabletCardTopBottomConstraints(
    private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            start.linkTo(ref.end)
            // With both vertical edges linked, the default bias centres the element within that
            // vertical range.
            bottom.linkTo(ref.bottom)
        }
    }
}
