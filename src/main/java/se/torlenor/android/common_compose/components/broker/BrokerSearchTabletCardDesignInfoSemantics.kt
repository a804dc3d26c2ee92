/*
 * Adapts a ConstraintLayout Measurer into a semantics block that registers the Measurer as the
 * design info provider on the semantics receiver it is applied to.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider
import kotlin.jvm.functions.Function1

class BrokerSearchTabletCardDesignInfoSemantics(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(measurer)
    }
}
