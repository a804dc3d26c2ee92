/*
 * Compose modifier node that publishes its mutable tag as the semantics testTag, letting tests
 * locate the node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class TestTagModifier(
    var tag: String
) : Modifier.Node(), SemanticsApplier {
    override fun SemanticsPropertyReceiver.applySemantics() {
        testTag = this@TestTagModifier.tag
    }
}
