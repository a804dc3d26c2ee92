/*
 * Registers the given Measurer as the design-info provider on a semantics receiver, so
 * ConstraintLayout's measurement information can be read through the semantics tree.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class SetDesignInfoProvider(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        setDesignInfoProvider(semantics, measurer)
    }
}
