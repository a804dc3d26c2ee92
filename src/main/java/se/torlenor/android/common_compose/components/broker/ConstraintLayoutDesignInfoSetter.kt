/*
 * Adapts a constraint layout measurer into a semantics block that attaches it as the design info
 * provider of the receiving node.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class ConstraintLayoutDesignInfoSetter(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(measurer)
    }
}
