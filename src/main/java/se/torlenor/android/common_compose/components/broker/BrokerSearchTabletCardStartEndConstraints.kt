package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.g_2
import kotlin.jvm.functions.Function1

class BrokerSearchTabletCardStartEndConstraints(
    private val ref: g_2,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.d())
            // Linking both start and end centres the element horizontally between them unless a
            // bias is set.
            end.linkTo(parent.b())
            top.linkTo(ref.a())
        }
    }
}
