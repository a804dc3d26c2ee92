/*
 * Marks a column-based layout scope as a DSL receiver so that outer receivers are not used
 * implicitly.
 */
package unnamed

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.foundation.layout.ColumnScope

@LayoutScopeMarker
interface LayoutScope : ColumnScope
