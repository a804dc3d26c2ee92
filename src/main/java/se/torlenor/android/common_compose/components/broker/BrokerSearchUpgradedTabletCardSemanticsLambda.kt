/*
 * A semantics block as a function object: it attaches the Measurer given at construction to the
 * node's semantics as its designInfoProvider, and sets that same measurer on every call.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class BrokerSearchUpgradedTabletCardSemanticsLambda(
    private val measurer: Measurer,
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.designInfoProvider = measurer
    }
}
