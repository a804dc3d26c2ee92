package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

class BrokerSearchTabletCardEndTopConstraints(
    private val ref: ConstrainedLayoutReference,
    private val otherRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            top.linkTo(ref.bottom)
            // With start and end both linked, the element is centred horizontally between
            // parent.start and otherRef.end by default.
            end.linkTo(otherRef.end)
        }
    }
}
