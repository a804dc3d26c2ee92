/*
 * Declares an empty interface tagged with Compose's lazy grid DSL marker.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScopeMarker

@LazyGridScopeMarker
interface LazyGridScope
