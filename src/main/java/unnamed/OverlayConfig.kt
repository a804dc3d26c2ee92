/*
 * Mutable overlay options; each stays off or null until a caller sets it.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

internal class OverlayConfig(
    var veilMatchParentSize: Boolean = false,
    var offsetVelocityProvider: (() -> Offset)? = null,
    var block: (Any.(IntSize) -> Unit)? = null,
)
