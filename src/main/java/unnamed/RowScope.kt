package unnamed

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.ui.Modifier

/**
 * fraction scales the Row's available height; the default 1f uses all of it.
 */
@LayoutScopeMarker
interface RowScope : RowLayoutScope {

    /**
     * Fill the max height of the [Row].
     */
    fun Modifier.fillMaxRowHeight(fraction: Float = 1f): Modifier
}
