/*
 * Holds a measurer and, when invoked on a semantics receiver, assigns it as that node's design
 * info provider.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

// Exposes the layout's measurer to tooling through the semantics tree.
internal class DesignInfoSemantics(private val measurer: Measurer) : Lambda<Unit>(1),
Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Every invocation hands over the same measurer captured at construction.
        semantics.designInfoProvider = measurer
    }
}
