/*
 * Reports whether a semantics node's configuration holds the LinkTestMarker property.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

internal fun SemanticsNode.isAccessibilityIgnoredLink(): Boolean =
    config.contains(SemanticsProperties.LinkTestMarker)
