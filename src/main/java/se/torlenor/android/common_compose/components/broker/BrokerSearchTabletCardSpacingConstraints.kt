/*
 * Constraint block that pins an element to the parent's top-start corner, inset horizontally by
 * space_normal and vertically by space_medium.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1
import se.torlenor.android.common_compose.theme.TorlenorSize

class BrokerSearchTabletCardSpacingConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start, margin = TorlenorSize.space_normal)
            top.linkTo(parent.top, margin = TorlenorSize.space_medium)
        }
    }

    companion object {
        /**
         * It holds no state, so this one shared instance serves every caller.
         */
        val instance = BrokerSearchTabletCardSpacingConstraints()
    }
}
