package unnamed

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Receiver scope for [Modifier.align] and [Modifier.matchParentSize].
 */
@LayoutScopeMarker
interface AlignmentScope {
    /**
     * Position the element by the given [alignment].
     */
    fun Modifier.align(alignment: Alignment): Modifier

    /**
     * Size the element to match the size of its parent.
     */
    fun Modifier.matchParentSize(): Modifier
}
