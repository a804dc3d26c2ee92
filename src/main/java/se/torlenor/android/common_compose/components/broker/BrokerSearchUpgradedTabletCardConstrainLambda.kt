package se.torlenor.android.common_compose.components.broker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.g_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class BrokerSearchUpgradedTabletCardConstrainLambda(
    private val reference: g_2,
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    /**
     * Start and end attach to parent anchors and top to an anchor of the held reference.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.d())
        scope.end.linkTo(scope.parent.b())
        scope.top.linkTo(reference.a())
    }
}
