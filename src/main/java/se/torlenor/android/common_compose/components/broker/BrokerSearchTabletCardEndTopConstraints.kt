package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.g_2
import kotlin.jvm.functions.Function1

class BrokerSearchTabletCardEndTopConstraints(
    private val ref: g_2,
    private val otherRef: g_2,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.d())
            top.linkTo(ref.a())
            // With start and end both linked, the element is centred horizontally between
            // parent.d() and otherRef.b() by default.
            end.linkTo(otherRef.b())
        }
    }
}
