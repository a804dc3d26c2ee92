/*
 * When invoked on an attribute set, it registers the measurer as the design-info provider for
 * those attributes through the ConstraintLayout tooling helper.
 */
package se.torlenor.android.broker.search.ui

import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt
import kotlin.jvm.internal.Lambda
import unnamed.MutableAttributes

class AgentStrongCardDesignInfo(private val measurer: Measurer2) :
    Lambda<Unit>(1), (MutableAttributes) -> Unit {
    override fun invoke(attributes: MutableAttributes) {
        ToolingUtilsKt.setDesignInfoProvider(attributes, measurer)
    }
}
