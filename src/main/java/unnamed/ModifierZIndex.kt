package unnamed

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * Modifies the placement order of this layout node within its parent.
 */
@Stable
fun Modifier.zIndex(zIndex: Float) = this then androidx.compose.ui.h(zIndex)
