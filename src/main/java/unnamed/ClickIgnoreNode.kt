/*
 * Compose modifier node carrying two mutable flags for ignoring rage and dead clicks.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class ClickIgnoreNode(
    var ignoreRageClick: Boolean,
    var ignoreDeadClick: Boolean,
): Modifier.Node()
